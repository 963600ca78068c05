/*
 * Gson-mapped holder of a float weight and a string label.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

public class Measurement {
   @SerializedName("ue")
   private float weight;

   @SerializedName("itu")
   private String label;

   public float getWeight() {
      return weight;
   }

   public String getLabel() {
      return label;
   }
}
