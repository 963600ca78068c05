package app.data2;

import app.annotation.Alias;

/**
 * Fields stay at their defaults, 0.0f and null, until populated; this class never assigns them.
 */
public class Measurement {
   @Alias("ue")
   private float weight;

   @Alias("itu")
   private String label;

   public float getWeight() {
      return weight;
   }

   public String getLabel() {
      return label;
   }
}
