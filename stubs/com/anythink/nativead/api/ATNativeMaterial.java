// Stand-in for the Anythink (TopOn) SDK (com.anythink, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

public interface ATNativeMaterial {

    String getTitle();

    String getDescriptionText();

    String getAdFrom();

    View getAdIconView();

    String getIconImageUrl();

    View getAdMediaView(ViewGroup parent);

    int getMainImageHeight();

    int getMainImageWidth();

    String getMainImageUrl();

    String getCallToActionText();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();
}
