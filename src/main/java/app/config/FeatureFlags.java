package app.config;

import app.annotation.Alias;

public class FeatureFlags {

  @Alias("fast")
  private boolean fast = true;
  @Alias("apl")
  private boolean apl = true;

  public boolean isFast() {
    return fast;
  }

  public boolean isApl() {
    return apl;
  }
}
