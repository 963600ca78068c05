/*
 * Only declares the hooks. The behaviour lives in whichever implementation a build supplies, and
 * getAdLoaders returns a raw Map.
 */
package config;

import android.app.Activity;

import java.util.Map;

/**
 * Build-dependent behaviour: log output, the offline notice and extra (test) ad loaders.
 */
public interface AppConfig {

    void println(String s);

    void loadConfig();

    String getMessage();

    void showNotice(Activity activity);

    Map getAdLoaders();
}
