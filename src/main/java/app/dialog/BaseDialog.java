/*
 * Base for the app's dialogs. onCreate inflates the subclass layout, clears the window background,
 * applies the subclass gravity, blocks cancelling by back press or outside touch, stretches the
 * window to the screen width, and only then calls initViews. Subclasses supply getLayoutId and
 * initViews and may override getGravity.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import app.dynamite.DynamiteLoaderHelper;

public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        Window window = getWindow();
        window.setBackgroundDrawable(null);
        window.setGravity(getGravity());
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Full width
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = DynamiteLoaderHelper.getScreenWidth();
        window.setAttributes(params);

        // initViews runs after setContentView, so findViewById calls in subclasses find the
        // inflated views.
        initViews();
    }

    public abstract int getLayoutId();

    public int getGravity() {
        return Gravity.CENTER;
    }

    public abstract void initViews();
}
