// Stand-in for a Play-services measurement flag holder (not served): only what
// analytics.cloud.CloudBridgeManager reads. No flag is set here.
package app.measurement2;

public final class MeasurementHub {
    public static final MeasurementHub instance = new MeasurementHub();

    public final Flag flag = new Flag();

    public Flag provider() {
        return flag;
    }

    public static final class Flag {
        public Object readFlag() {
            return Boolean.FALSE;
        }
    }
}
