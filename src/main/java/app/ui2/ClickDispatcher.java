/*
 * Handles a click according to the kind given at construction. Kind 0 finishes the
 * ClickableImageActivity target. Any other kind forwards the clicked view to the
 * DetailedItemFactory's clickListener.
 */
package app.ui2;

import android.view.View;

import ui.listitem.DetailedItemFactory;

public final class ClickDispatcher implements View.OnClickListener {
    // 0: target is a ClickableImageActivity, otherwise a DetailedItemFactory
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ((ClickableImageActivity) this.target).finish();
                return;
            }
            default: {
                DetailedItemFactory factory = (DetailedItemFactory) this.target;
                View.OnClickListener onClickListener = factory.clickListener;
                // The listener is read at click time, so one assigned after this dispatcher was
                // built is still used. While it is null the click does nothing.
                if (onClickListener == null) return;
                onClickListener.onClick(view);
            }
        }
    }
}
