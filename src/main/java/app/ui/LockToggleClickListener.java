/*
 * Relays a click to an EnterCardView.OnToggleListener, taking the flag from the owning card's lock
 * image.
 */
package app.ui;

import android.view.View;

public final class LockToggleClickListener implements View.OnClickListener {

    public final EnterCardView owner;
    public final EnterCardView.OnToggleListener callback;

    @Override
    public final void onClick(View view) {
        EnterCardView owner = this.owner;
        // Passes true when the image is not visible, so an unlocked card reports true and a locked
        // card reports false.
        callback.onToggle(owner.binding.image.getVisibility() != View.VISIBLE);
    }

    public LockToggleClickListener(EnterCardView owner, EnterCardView.OnToggleListener callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
