/*
 * Immutable view holder for the settings layout. The constructor takes every view in one fixed
 * parameter order, stores each in the field of the same name and never replaces it. getRoot hands
 * back the ConstraintLayout root. Nothing here inflates, finds or listens to views: callers build
 * it from views already looked up and attach behaviour themselves. The per-field notes give each
 * view's role, so pick fields by those notes when wiring option clicks or selected states.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the settings screen (layout activity_settings), in id order. The option views use the
 * selected state; labelText and modeRow are looked up but not used.
 */
public final class ActivitySettingsBinding implements viewbinding.ViewBinding {
    /**
     * Top of the bound hierarchy and the view getRoot returns.
     */
    public final ConstraintLayout rootView;
    /** Back. */
    public final ImageView contentFrame;
    /** Date format 1. */
    public final TextView adFrame;
    /** Distance 1. */
    public final TextView topBar;
    /** Date format 0. */
    public final TextView navHost;
    /** Distance 0. */
    public final TextView drawerLayout;
    /** Notification style 9000. */
    public final ImageView navHeader;
    /** Notification style 9001. */
    public final ImageView loadingAnim;
    /** Daily toggle state. */
    public final ImageView emptyAnim;
    /** Pressure 2. */
    public final TextView menuIcon;
    /** Pressure 0. */
    public final TextView avatarIcon;
    /** Pressure 1. */
    public final TextView footerBar;
    /** Wind 0. */
    public final TextView logoIcon;
    /** Wind 1. */
    public final TextView bottomRow;
    public final TextView labelText;
    /** Check mark of style 9000. */
    public final ImageView sideRow;
    /** Check mark of style 9001. */
    public final ImageView titleText;
    /** Daily toggle row. */
    public final LinearLayout extraView;
    /** Time format 0 and 1. */
    public final TextView volumeFirstButton;
    public final TextView volumeSecondButton;
    public final LinearLayout modeRow;
    public final TextView temperatureFirstButton;
    public final TextView temperatureSecondButton;
    public final TextView speedThirdButton;
    public final TextView speedFirstButton;
    public final TextView speedSecondButton;

    /**
     * The parameters are positional and many share a type, mostly TextView or ImageView. Swapping
     * two of them still compiles and binds the wrong view without any error. Keep every call in
     * exactly the order of the parameter list.
     */
    public ActivitySettingsBinding(ConstraintLayout rootView, ImageView contentFrame, TextView adFrame,
            TextView topBar, TextView navHost, TextView drawerLayout, ImageView navHeader, ImageView loadingAnim,
            ImageView emptyAnim, TextView menuIcon, TextView avatarIcon, TextView footerBar, TextView logoIcon,
            TextView bottomRow, TextView labelText, ImageView sideRow, ImageView titleText, LinearLayout extraView,
            TextView volumeFirstButton, TextView volumeSecondButton, LinearLayout modeRow,
            TextView temperatureFirstButton, TextView temperatureSecondButton, TextView speedThirdButton,
            TextView speedFirstButton, TextView speedSecondButton) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.adFrame = adFrame;
        this.topBar = topBar;
        this.navHost = navHost;
        this.drawerLayout = drawerLayout;
        this.navHeader = navHeader;
        this.loadingAnim = loadingAnim;
        this.emptyAnim = emptyAnim;
        this.menuIcon = menuIcon;
        this.avatarIcon = avatarIcon;
        this.footerBar = footerBar;
        this.logoIcon = logoIcon;
        this.bottomRow = bottomRow;
        this.labelText = labelText;
        this.sideRow = sideRow;
        this.titleText = titleText;
        this.extraView = extraView;
        this.volumeFirstButton = volumeFirstButton;
        this.volumeSecondButton = volumeSecondButton;
        this.modeRow = modeRow;
        this.temperatureFirstButton = temperatureFirstButton;
        this.temperatureSecondButton = temperatureSecondButton;
        this.speedThirdButton = speedThirdButton;
        this.speedFirstButton = speedFirstButton;
        this.speedSecondButton = speedSecondButton;
    }

    /**
     * Returns the root given to the constructor unchanged.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
