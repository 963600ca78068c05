// Stand-in for the Anythink (TopOn) SDK (com.anythink, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.anythink.nativead.api;

import android.view.View;

/** Never made by the stand-in (no fill). */
public abstract class NativeAd {

    public abstract void setNativeEventListener(ATNativeEventExListener listener);

    public abstract ATNativeMaterial getAdMaterial();

    public abstract void renderAdContainer(ATNativeAdView view, View content);

    public abstract void prepare(ATNativeAdView view, ATNativePrepareInfo info);

    public abstract void destory();
}
