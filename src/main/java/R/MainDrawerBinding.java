/*
 * Gathers the views of the main screen's drawer layout: a root ConstraintLayout, its DrawerLayout,
 * frames for hosted content, two Lottie animations, icons, rows and bars, and a title. The
 * navHeader field holds a nested DetailPanelBinding rather than a raw view, so header views are
 * reached through that second binding. Every field is final and set only in the constructor, and
 * getRoot returns the root layout.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

public final class MainDrawerBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final ImageView avatarIcon;

    public final LinearLayout bottomRow;

    public final DrawerLayout drawerLayout;

    public final FrameLayout navHost;

    public final DetailPanelBinding navHeader;

    public final LottieAnimationView loadingAnim;

    public final ImageView logoIcon;

    public final LinearLayout sideRow;

    public final FrameLayout adFrame;

    public final FrameLayout contentFrame;

    public final LottieAnimationView emptyAnim;

    public final ImageView menuIcon;

    public final LinearLayout topBar;

    public final LinearLayout footerBar;

    public final TextView titleText;

    /**
     * The sixteen arguments are bound by position and their order differs from the field order, so
     * adding or reordering a view means changing every caller that builds this binding.
     */
    public MainDrawerBinding(ConstraintLayout rootView,
            FrameLayout navHost,
            FrameLayout adFrame,
            LinearLayout bottomRow,
            FrameLayout contentFrame,
            DrawerLayout drawerLayout,
            DetailPanelBinding navHeader,
            LottieAnimationView emptyAnim,
            LottieAnimationView loadingAnim,
            ImageView logoIcon,
            ImageView menuIcon,
            LinearLayout sideRow,
            ImageView avatarIcon,
            LinearLayout topBar,
            LinearLayout footerBar,
            TextView titleText) {
        this.rootView = rootView;
        this.avatarIcon = avatarIcon;
        this.bottomRow = bottomRow;
        this.drawerLayout = drawerLayout;
        this.navHost = navHost;
        this.navHeader = navHeader;
        this.loadingAnim = loadingAnim;
        this.logoIcon = logoIcon;
        this.sideRow = sideRow;
        this.adFrame = adFrame;
        this.contentFrame = contentFrame;
        this.emptyAnim = emptyAnim;
        this.menuIcon = menuIcon;
        this.topBar = topBar;
        this.footerBar = footerBar;
        this.titleText = titleText;
    }

    /**
     * Returns the outer ConstraintLayout, not drawerLayout.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
