/*
 * Routes a click to one of two actions chosen by the kind fixed at construction, keeping the
 * target untyped and casting it on every click. Kind 0 starts SubscribeActivityPage from the
 * MainActivity target and closes its drawer. Any other kind reaches the owning MainActivity
 * through the RateDialog's listener and dismisses that activity's exit dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.valremex.forecast.weather.properties.SubscribeActivityPage;

import ui.ViewBinderCallback;

import R.MainDrawerBinding;

import checks.ArgumentChecks;

import analytics.cloud.CloudBridgeManager;

import app.dialog.RateDialog;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    // 0: target is a MainActivity, otherwise a RateDialog
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The cast runs on each click, so a target of the wrong type fails here with
                // ClassCastException, not in the constructor.
                MainActivity mainActivity = (MainActivity) this.target;
                Objects.requireNonNull(mainActivity);
                mainActivity.startActivity(new Intent(mainActivity, SubscribeActivityPage.class));
                ((MainDrawerBinding) mainActivity.binding).drawerLayout.closeDrawers();
                return;
            }
            default: {
                RateDialog rateDialog = (RateDialog) this.target;
                ViewBinderCallback viewBinderCallback = RateDialog.layoutConfig;
                ArgumentChecks.checkNotNull(rateDialog, CloudBridgeManager.decodeBase64(""));
                RateDialog.RateListener listener = rateDialog.listener;
                if (listener == null) return;
                // A null listener has already ended the click above. A listener of any other class
                // than MainActivity.RateDialogListener throws ClassCastException here.
                MainActivity ac = ((MainActivity.RateDialogListener) listener).mainActivity;
                Dialog dialog = ac.exitDialog;
                if (dialog != null) dialog.dismiss();
            }
        }
    }
}
