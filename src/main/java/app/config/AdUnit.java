package app.config;

import ads.ui.Category;
import app.annotation.Alias;

public class AdUnit {

  @Alias("customLayout")
  private boolean customLayout;
  @Alias("platform")
  private Category platform;
  @Alias("unitId")
  private String unitId;
  @Alias("autoSizeHeight")
  private boolean autoSizeHeight;
  @Alias("mediaClickableChange")
  private int mediaClickableChange;

  public String getUnitId() {
    return unitId;
  }

  public Category getPlatform() {
    return platform;
  }

  public int getMediaClickableChange() {
    return mediaClickableChange;
  }


  public void setPlatform(Category platform) {
    this.platform = platform;
  }


  public boolean isAutoSizeHeight() {
    return autoSizeHeight;
  }

  public void setAutoSizeHeight(boolean autoSizeHeight) {
    this.autoSizeHeight = autoSizeHeight;
  }

  public void setUnitId(String unitId) {
    this.unitId = unitId;
  }
}
