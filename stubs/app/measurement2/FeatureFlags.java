// Stand-in for a Play-services measurement flag holder (not served): only what
// app.measurement.RemoteConfigProvider reads. No flag is set here.
package app.measurement2;

public final class FeatureFlags {
    public static final FeatureFlags instance = new FeatureFlags();

    public final Flag flag = new Flag();

    public Flag get() {
        return flag;
    }

    public static final class Flag {
        public Object enabled() {
            return Boolean.FALSE;
        }
    }
}
