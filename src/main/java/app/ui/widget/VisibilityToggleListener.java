/*
 * Click listener for LockableCard's content area that reports the opposite of the overlay image's
 * visibility. It calls onEnter(true) when the image is not VISIBLE, such as GONE after
 * setLocked(false), and onEnter(false) when the image is shown. It does not change any visibility
 * itself.
 */
package app.ui.widget;

import android.view.View;

public final class VisibilityToggleListener implements View.OnClickListener {
    public final LockableCard view;
    
    public final LockableCard.EnterCallback callback;

    @Override
    public final void onClick(View v) {
        LockableCard view = this.view;
        LockableCard.EnterCallback callback = this.callback;

        boolean isVisible = view.binding.image.getVisibility() == 0;
        boolean newState = !isVisible;
        callback.onEnter(newState);
    }

    public VisibilityToggleListener(LockableCard view, LockableCard.EnterCallback callback) {
        this.view = view;
        this.callback = callback;
    }
    
}
