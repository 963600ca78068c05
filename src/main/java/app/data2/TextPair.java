package app.data2;

import app.annotation.Alias;

/**
 * Both fields stay null until populated; this class never assigns them.
 */
public class TextPair {
   @Alias("mees")
   private String first;

   @Alias("mnl")
   private String second;
}
