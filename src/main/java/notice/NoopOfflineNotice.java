/*
 * Fulfils the config and notice contract with empty bodies: nothing is printed, loaded or shown,
 * and getMessage and getAdLoaders return null, so callers must cope with null.
 */
package notice;

import android.app.Activity;

import java.util.Map;

import config.AppConfig;

public class NoopOfflineNotice implements AppConfig {

    @Override
    public void println(String s) {

    }

    @Override
    public void loadConfig() {

    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public void showNotice(Activity activity) {

    }

    @Override
    public Map getAdLoaders() {
        return null;
    }
}
