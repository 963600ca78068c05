/*
 * Holds a point read from JSON keys lat and lon, both treated as degrees, and computes the
 * great-circle distance from it to another point.
 */
package app.model3;

import com.google.gson.annotations.SerializedName;

public class GeoPoint {

    @SerializedName("lat")
    private double latitude;

    @SerializedName("lon")
    private double longitude;

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Haversine distance to {@code other} in kilometres (earth radius 6378.137 km), rounded to four decimals.
     */
    public float distanceTo(GeoPoint other) {
        // Rounds the kilometre figure times 10000 to a long and divides back, so 1.23456 km gives
        // 12345.6, then 12346, then 1.2346, before narrowing to float.
        float spherSin = (float) (Math.round(Math.asin(
                Math.sqrt(Math.pow(Math.sin((toRadians(latitude) - toRadians(other.latitude)) / 2), 2.0D) +
                        Math.pow(Math.sin((toRadians(longitude) - toRadians(other.longitude)) / 2), 2.0D) *
                                (Math.cos(toRadians(other.latitude)) * Math.cos(toRadians(latitude)))))
                * 2 * 6378.137 * 10000) / 10000.0);
        return spherSin;
    }

    public GeoPoint() {

    }

    public GeoPoint(double latitude,double longitude) {

        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Multiplies by pi/180, so 180 gives pi; distanceTo converts every coordinate with it before
     * taking sines and cosines.
     */
    public static double toRadians(double degrees) {
        return degrees * Math.PI / 180;
    }
}
