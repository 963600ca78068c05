/*
 * Static pass-throughs to CommonUtils for time formatting and for temperature, speed and pressure
 * conversion, with no state or logic of their own.
 */
package app.settings;

import app.units.CommonUtils;

/** The user's unit settings as WidgetUpdater names them; each member is CommonUtils' own. */
public class UnitSettings {

    /**
     * Returns CommonUtils' current time format index as is.
     */
    public static int getTimeFormat() {
        return CommonUtils.getTimeFormatIndex();
    }

    /**
     * All four arguments go unchanged to CommonUtils.formatValue.
     */
    public static String formatHour(long millis, int format, String zone, boolean applyZone) {
        return CommonUtils.formatValue(millis, format, zone, applyZone);
    }

    public static String formatTime(long millis, int format) {
        return CommonUtils.formatTime(millis, format);
    }

    /**
     * unit is the int produced by temperatureUnitOf, not a label; the daily page parses each day's
     * label and then converts with it.
     */
    public static float convertTemperature(float value, int unit) {
        return CommonUtils.convertTemperature(value, unit);
    }

    /**
     * Turns a unit label, such as a forecast measurement's label, into the int that
     * convertTemperature takes.
     */
    public static int temperatureUnitOf(String unit) {
        return CommonUtils.parseTemperatureUnit(unit);
    }

    /**
     * Reads the label of the user's current temperature unit; no argument is needed.
     */
    public static String temperatureSymbol() {
        return CommonUtils.getTemperatureUnitLabel();
    }

    /**
     * Converts with the given unit index as CommonUtils defines it.
     */
    public static float convertSpeed(float value, int unit) {
        return CommonUtils.convertSpeed(value, unit);
    }

    public static int speedUnitOf(String unit) {
        return CommonUtils.parseSpeedUnit(unit);
    }

    public static String speedSymbol() {
        return CommonUtils.getSpeedUnitName();
    }

    /**
     * Same pattern as temperature: the index comes from pressureUnitOf.
     */
    public static float convertPressure(float value, int unit) {
        return CommonUtils.convertPressure(value, unit);
    }

    public static int pressureUnitOf(String unit) {
        return CommonUtils.parsePressureUnit(unit);
    }

    public static String pressureSymbol() {
        return CommonUtils.getPressureUnitName();
    }
}
