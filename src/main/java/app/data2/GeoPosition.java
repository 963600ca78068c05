/*
 * Gson fills latitude from "deta" and longitude from "deog". An absent key leaves 0.0, which the
 * getters return as is.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

/**
 * A place's position in degrees.
 */
public class GeoPosition {
   @SerializedName("deta")
   private double latitude;

   @SerializedName("deog")
   private double longitude;

   public double getLatitude() {
      return latitude;
   }

   public double getLongitude() {
      return longitude;
   }
}
