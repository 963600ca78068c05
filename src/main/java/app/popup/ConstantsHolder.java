package app.popup;

import analytics.cloud.CloudBridgeManager;

public class ConstantsHolder {
    public static volatile ConstantsHolder instance;

    static {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
    }

    public static ConstantsHolder getInstance() {
        if (instance == null) {
            synchronized (ConstantsHolder.class) {
                if (instance == null) {
                    instance = new ConstantsHolder();
                }
            }
        }
        return instance;
    }

}
