/*
 * Receives the Play install-referrer connection result. On a successful setup it stores the
 * referrer string in Prefs when one is present, then asks the EventLogger to flush its events. Any
 * failure is printed and swallowed, which also skips the flush. A disconnect is ignored, with no
 * reconnect attempt.
 */
package app.popup;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import analytics.cloud.CloudBridgeManager;
import device.util.Prefs;

public class InstallReferrerListener implements InstallReferrerStateListener {
    public final EventLogger logger;
    public final InstallReferrerClient referrerClient;

    public InstallReferrerListener(EventLogger logger, InstallReferrerClient installReferrerClient) {
        this.logger = logger;
        this.referrerClient = installReferrerClient;
    }

    @Override
    public void onInstallReferrerSetupFinished(int i) {
        // 0 is InstallReferrerClient's OK response; every other setup result skips both storing
        // and flushing.
        if (i == 0) {
            try {
                String installReferrer = referrerClient.getInstallReferrer().mOriginalBundle.getString("install_referrer");
                if (installReferrer != null) {
                    Prefs.putString(CloudBridgeManager.decode(""), installReferrer);
                }
                // Runs even when no referrer string was stored, but not when reading the referrer
                // threw.
                logger.flushEvents();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
