/*
 * Gson-mapped pair of a float value and a label, with no accessors.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

public class Reading {
   @SerializedName("ue")
   private float value;

   @SerializedName("itu")
   private String label;
}
