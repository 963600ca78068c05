/*
 * Holds two switch entries behind getters only. Either one is null until it is filled, so callers
 * must check it before calling isEnabled.
 */
package adconfig;

/**
 * Remote setting of the start-screen ad: one switch for attributed installs, one for the others.
 */
public class SplashAdConfig {

    private AdSwitch.Entry attributedEntry;

    private AdSwitch.Entry defaultEntry;

    public AdSwitch.Entry getAttributedEntry() {
        return attributedEntry;
    }

    public AdSwitch.Entry getDefaultEntry() {
        return defaultEntry;
    }
}
