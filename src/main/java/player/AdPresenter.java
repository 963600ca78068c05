/*
 * Contract for an ad presenter that is bound to a data model, shown, dismissed and exposes its
 * root view; ViewOption lists display flags for the close, back and more buttons, media view and
 * fixed size.
 */
package player;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import util.BaseListener;

public interface AdPresenter<T> extends BaseListener {
    void show();

    void setBackground(Drawable drawable);

    /**
     * The context arrives as a WeakReference, so holding it does not by itself keep the context
     * alive.
     */
    void bind(T dataModel, WeakReference<Context> weakContext, boolean filled);

    void setCloseVisible(boolean visible);

    void dismiss();

    enum ViewOption {
        hideCloseBtn, alwayShowBackBtn, alwayShowMediaView, fixedSize, hideBackBtn, hideTopMoreBtn
    }

    View getView();
}
