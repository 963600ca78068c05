/*
 * Gson-mapped holder of two strings, with no accessors.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

public class TextPair {
   @SerializedName("mees")
   private String first;

   @SerializedName("mnl")
   private String second;
}
