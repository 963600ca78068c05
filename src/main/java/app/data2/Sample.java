package app.data2;

import app.annotation.Alias;

import java.io.Serializable;

/**
 * amount defaults to 0.0f and unit to null until populated.
 */
public class Sample implements Serializable {
   @Alias("ue")
   private float amount;

   @Alias("itu")
   private String unit;

   public float getAmount() {
      return amount;
   }

   public String getUnit() {
      return unit;
   }
}
