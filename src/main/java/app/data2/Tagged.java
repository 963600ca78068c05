/*
 * Gson-mapped tag, code and float score, of which only the tag has a getter.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

public class Tagged {
   @SerializedName("ryo")
   private String tag;

   @SerializedName("ean")
   private String code;

   @SerializedName("ue")
   private float score;

   public String getTag() {
      return tag;
   }
}
