/*
 * Shared focus listener for EditText fields that hides the hint while the field has focus and
 * restores it afterwards. The hint text is parked in the view's tag in between.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import analytics.cloud.CloudBridgeManager;

public final class HintToggleFocusListener  implements View.OnFocusChangeListener{

    public final static HintToggleFocusListener INSTANCE = new HintToggleFocusListener();

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (view == null) {
            throw new NullPointerException(CloudBridgeManager.decodeBase64(""));
        }
        EditText editText = (EditText) view;

        // Restoring relies on the tag holding the hint that was saved when the field gained focus.
        if (!hasFocus) {
            editText.setHint(editText.getTag().toString());
        } else {
            editText.setTag(editText.getHint().toString());
            editText.setHint("");
        }
    }
}
