/*
 * Full-width dialog with a banner slot and two buttons. initViews registers DialogShowListener, so
 * a banner loads on each show unless the current network state flag is set. Positive clicks go
 * through DialogClickListener to MainActivity; negative clicks go to ActionClickListener with code
 * 1.
 */
package app.dialog;

import android.widget.TextView;

import app.popup.EventLogger;
import app.ui2.ActionClickListener;
import state.NetworkState;
import state.StateFlag;

import androidx.activity.ComponentActivity;

import com.valremex.forecast.weather.R;

public final class RateDialog extends BaseDialog {
    /**
     * Layout and view ids that AdBannerLoader hands to attachView; the field is static, so every
     * dialog instance shares this configuration.
     */
    public static final ui.ViewBinderCallback layoutConfig = new ui.ViewBinderCallback(
            R.layout.activity_map, new ui.ViewBinderCallback.ViewIds(
                    R.id.main, R.id.content, R.id.cardI, R.id.cardH, R.id.cardD, R.id.cardW, R.id.menuIcon, R.id.airStatusIcon));
    /**
     * Kept for DialogShowListener, which passes it to the ad presenter factory.
     */
    public final ComponentActivity activity;

    public final RateListener listener;

    public final EventLogger logger;

    public RateDialog(ComponentActivity context, RateListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
        logger = EventLogger.getInstance();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_banner_ad;
    }

    @Override
    public void initViews() {
        // The flag object is fetched once per onCreate, and DialogShowListener reads its value on
        // each show.
        StateFlag callback = NetworkState.current();
        setOnShowListener(new DialogShowListener(callback, this));

        TextView positive = findViewById(R.id.tv_save);
        TextView negative = findViewById(R.id.tv_later);

        positive.setOnClickListener(new DialogClickListener(this));
        negative.setOnClickListener(new ActionClickListener(this, 1));
    }

    public interface RateListener {

    }
}
