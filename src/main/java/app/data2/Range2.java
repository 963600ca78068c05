package app.data2;

import app.annotation.Alias;

/**
 * Nothing here checks that minValue is not greater than maxValue.
 */
public class Range2 {
   @Alias("deta")
   private double minValue;

   @Alias("deog")
   private double maxValue;

   public double getMinValue() {
      return minValue;
   }

   public double getMaxValue() {
      return maxValue;
   }
}
