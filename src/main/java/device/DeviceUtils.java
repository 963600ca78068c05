/*
 * Inherits every DeviceInfo method unchanged and adds getAndroidId, which returns
 * getSecureSetting's value as is.
 */
package device;

import device.util.DeviceInfo;

/**
 * Device facts under the name the telemetry classes use; the work is device.util.DeviceInfo's.
 */
public class DeviceUtils extends DeviceInfo {

    /** The Settings.Secure id that getDeviceId also starts from. */
    public static String getAndroidId() {
        return getSecureSetting();
    }
}
