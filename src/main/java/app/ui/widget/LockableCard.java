/*
 * Card that inflates its own layout, binds a content area and an overlay image, and shows or hides
 * that image as a lock. Clicks on the content area go through a VisibilityToggleListener, which
 * tells the EnterCallback whether the image is currently not shown.
 */
package app.ui.widget;

import analytics.cloud.CloudBridgeManager;

import R.ImageFrameBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import com.valremex.forecast.weather.R;


public class LockableCard extends CardView {
    public final ImageFrameBinding binding;

    public LockableCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // The layout is inflated with attachToRoot false and then added by hand, so root is the
        // layout's own top view, which the binding casts to FrameLayout.
        View root = LayoutInflater.from(context).inflate(2131427722, this, false);
        addView(root);

        LinearLayout contentLayout = (LinearLayout) views.ViewFinder.findChildViewById(root,
                R.id.content_layout);
        // Each required child is checked. A missing one throws NullPointerException with that
        // view's resource name appended to the message.
        if (contentLayout == null) {
            String resName = root.getResources().getResourceName(R.id.content_layout);
            throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resName));
        }

        ImageView image = (ImageView) views.ViewFinder.findChildViewById(root, R.id.image);
        if (image == null) {
            String resName = root.getResources().getResourceName(R.id.image);
            throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resName));
        }

        binding = new ImageFrameBinding((FrameLayout) root, contentLayout, image);
    }

    /**
     * 给被锁的view设置覆盖全部
     */
    public void setLocked(boolean isLocked) {
        // Locking shows the overlay (VISIBLE). Unlocking uses GONE, which removes the overlay from
        // layout instead of only hiding it.
        int visibility = isLocked ? View.VISIBLE : View.GONE;
        binding.image.setVisibility(visibility);
    }

    public void setOnEnterClickListener(EnterCallback callback) {
        // A null callback clears the content click listener. Otherwise each call replaces it with
        // a new toggle listener bound to this card.
        View.OnClickListener listener = callback == null ? null : new VisibilityToggleListener(this, callback);
        binding.contentLayout.setOnClickListener(listener);
    }

    public interface EnterCallback {
        void onEnter(boolean isVisible);
    }
}
