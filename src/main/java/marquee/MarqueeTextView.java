/*
 * Text view that sets single line, marquee ellipsizing and endless repeat in its constructor, so
 * layouts need no extra attributes for this.
 */
package marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A single-line text view that scrolls its text as a marquee; it reports itself focused so the
 * marquee keeps running while other views hold the focus.
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee indefinitely instead of stopping after a few passes.
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        // TextView scrolls a marquee only while it is focused or selected. Always answering true
        // keeps it moving no matter where the real focus is.
        return true;
    }
}
