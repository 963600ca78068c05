/*
 * Converts a length to millimetres when its unit matches INCH_UNIT, ignoring case; 2 becomes 50.8,
 * and other units pass through unchanged.
 */
package device.util;

import analytics.cloud.CloudBridgeManager;

public class UnitConverter {

    public static final String INCH_UNIT = CloudBridgeManager.decodeBase64("");

    public static float toMillimetres(float value, String unit) {
        return unit.equalsIgnoreCase(INCH_UNIT) ? (float) (value * 25.4D) : value;
    }
}
