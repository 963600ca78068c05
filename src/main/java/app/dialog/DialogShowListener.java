/*
 * Starts a banner ad load when the rate dialog appears, unless the given state flag is set. It
 * finds the banner container and logs an event. It then builds a DialogPresenterFactory from the
 * shared ad engine and the dialog's activity, and subscribes AdBannerLoader to the result, with
 * ErrorLogger handling failures.
 */
package app.dialog;

import analytics.cloud.CloudBridgeManager;

import ads.cache.DialogPresenterFactory;
import app.popup.EventLogger;
import rewardedads.AdManager;
import state.StateFlag;

import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;

import com.valremex.forecast.weather.R;

/** Loads a banner ad into the rate dialog when it is shown, unless the state flag is set. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final StateFlag callback;
    public final RateDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        StateFlag callback = this.callback;
        RateDialog rateDialog = this.dialog;

        // The flag object is captured when the listener is built, but isSet is read on every show,
        // so each show checks the flag's current value.
        if (callback.isSet()) {
            return;
        }

        ViewGroup container = (ViewGroup) rateDialog.findViewById(R.id.flBanner);
        EventLogger logger = rateDialog.logger;
        logger.logQuiet(CloudBridgeManager.decodeBase64(""));

        AdManager manager = AdManager.Holder.INSTANCE;
        ComponentActivity activity = rateDialog.activity;
        String adUnit = CloudBridgeManager.decodeBase64("");
        ads.cache.AdManager engine = manager.engine;

        DialogPresenterFactory factory = new DialogPresenterFactory(engine, activity);
        // The returned subscription is not kept, so a load can finish after the dialog closes;
        // AdBannerLoader covers this by checking isShowing before it attaches the ad.
        engine.loadAd(adUnit, factory).subscribe(new AdBannerLoader(rateDialog, container), ErrorLogger.INSTANCE);
    }

    public DialogShowListener(StateFlag callback, RateDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }
}
