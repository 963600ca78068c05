/*
 * Both objects are static and built once when the class loads; the repository is given the same
 * UnlockState.
 */
package state;

/** Holds the app-wide unlock state and the weather repository built on it. */
public class NetworkState {
    private static final UnlockState UNLOCK_STATE = new UnlockState();
    private static final WeatherRepository REPOSITORY = new WeatherRepository(UNLOCK_STATE);

    public static UnlockState unlockState() {
        return UNLOCK_STATE;
    }

    public static WeatherRepository weatherRepository() {
        return REPOSITORY;
    }

    /**
     * Returns the same object as unlockState(), typed only as a StateFlag.
     */
    public static StateFlag current() {
        return UNLOCK_STATE;
    }
}
