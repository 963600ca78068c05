/*
 * Entry carries one read-only flag, which stays false unless it is filled in from outside.
 */
package adconfig;

/**
 * Remote on/off switches for ad placements.
 */
public class AdSwitch {

    public static class Entry {

        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }
    }
}
