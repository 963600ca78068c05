package app.data2;

import app.annotation.Alias;

/**
 * score is a primitive float and reads 0.0f when never set.
 */
public class Tagged {
   @Alias("ryo")
   private String tag;

   @Alias("ean")
   private String code;

   @Alias("ue")
   private float score;

   public String getTag() {
      return tag;
   }
}
