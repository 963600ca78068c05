/*
 * TextWatcher whose three callbacks do nothing beyond a non-null check on their text argument, so
 * it can be attached wherever a watcher is required. afterTextChanged can still be overridden by
 * subclasses, while the other two callbacks are final.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import checks.ArgumentChecks;
import analytics.cloud.CloudBridgeManager;

public class NoOpTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable s) {
        ArgumentChecks.checkNotNull(s, CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        ArgumentChecks.checkNotNull(charSequence, CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ArgumentChecks.checkNotNull(charSequence, CloudBridgeManager.decodeBase64(""));
    }
}
