/*
 * Eagerly created singleton whose public config field starts as a NoopOfflineNotice and is typed
 * Object, so readers must cast it.
 */
package appconfig;

import notice.NoopOfflineNotice;

/**
 * Holds the build's AppConfig.
 */
public class AppConfigHolder {

    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    public Object config = new NoopOfflineNotice();

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }
}
