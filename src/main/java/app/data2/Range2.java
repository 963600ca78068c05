package app.data2;

import com.google.gson.annotations.SerializedName;

/**
 * Nothing here checks that minValue is not greater than maxValue.
 */
public class Range2 {
   @SerializedName("deta")
   private double minValue;

   @SerializedName("deog")
   private double maxValue;

   public double getMinValue() {
      return minValue;
   }

   public double getMaxValue() {
      return maxValue;
   }
}
