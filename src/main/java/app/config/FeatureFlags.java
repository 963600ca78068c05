/*
 * Two JSON flags that default to true and have no setters.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public class FeatureFlags {

  /**
   * Gson builds the object through its no-argument constructor, so a missing key keeps true.
   */
  @SerializedName("fast")
  private boolean fast = true;
  @SerializedName("apl")
  private boolean apl = true;

  public boolean isFast() {
    return fast;
  }

  public boolean isApl() {
    return apl;
  }
}
