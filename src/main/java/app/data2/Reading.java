package app.data2;

import app.annotation.Alias;

/**
 * value defaults to 0.0f and label to null; this class never assigns either.
 */
public class Reading {
   @Alias("ue")
   private float value;

   @Alias("itu")
   private String label;
}
