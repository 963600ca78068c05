/*
 * Serializable Gson-mapped pair of a float amount and a string unit, read through two getters.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Sample implements Serializable {
   @SerializedName("ue")
   private float amount;

   @SerializedName("itu")
   private String unit;

   public float getAmount() {
      return amount;
   }

   public String getUnit() {
      return unit;
   }
}
