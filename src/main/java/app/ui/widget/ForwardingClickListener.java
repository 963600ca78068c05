/*
 * Forwards a click to a listener stored on its container, chosen by an integer kind. Kind 0 treats
 * the container as a RefreshView and uses its refreshListener; any other kind treats it as a
 * SimpleItemFactory and uses its clickListener. The target is read at click time, so a listener
 * set after attachment still takes effect, and a null target makes the click do nothing.
 */
package app.ui.widget;

import android.view.View;

import ui.listitem.SimpleItemFactory;

public final class ForwardingClickListener implements View.OnClickListener {

    public final int       kind;
    
    public final Object container;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RefreshView rv = (RefreshView) container;
                View.OnClickListener listener = rv.refreshListener;
                if (listener != null) {
                    listener.onClick(view);
                    return;
                }
                break;
            }
            default: {
                SimpleItemFactory factory = (SimpleItemFactory) container;
                View.OnClickListener listener = factory.clickListener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
        }
    }

    public ForwardingClickListener(Object container, int kind) {
        this.kind = kind;
        this.container = container;
    }


    
}
