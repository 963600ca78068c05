// Stand-in for the IronSource (LevelPlay) SDK (com.ironsource.mediationsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/** A blank banner layout. */
public class IronSourceBannerLayout extends FrameLayout {

    LevelPlayBannerListener listener;

    public IronSourceBannerLayout(Context context) {
        super(context);
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }
}
