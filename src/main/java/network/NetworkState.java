/*
 * Holds one StateLiveData and one DataStore, both created when the class loads. getInstance and
 * getMonitor return the very same object, so state changed through either one is shared.
 */
package network;

// Service locator for the app-wide network state and the storm data store.
public class NetworkState {
    private static final StateLiveData INSTANCE = new StateLiveData();
    private static final DataStore DATA_STORE = new DataStore();

    public static StateLiveData getInstance() {
        return INSTANCE;
    }

    public static StateLiveData getMonitor() {
        return INSTANCE;
    }

    public static DataStore getDataStore() {
        return DATA_STORE;
    }
}
