/*
 * Plain data holders for ad placement settings that Gson fills from JSON keys named by each
 * SerializedName. A placement holds groups of ad units, weights, an expiring id and feature flags.
 */
package app.config;

import ads.ui.Category;
import com.google.gson.annotations.SerializedName;

public class AdUnit {

  /**
   * Read by Gson only; no accessor exposes it.
   */
  @SerializedName("customLayout")
  private boolean customLayout;
  /**
   * Gson maps this JSON value onto the Category type.
   */
  @SerializedName("platform")
  private Category platform;
  @SerializedName("unitId")
  private String unitId;
  @SerializedName("autoSizeHeight")
  private boolean autoSizeHeight;
  /**
   * Has a getter but no setter, so only deserialization sets it; zero when the key is absent.
   */
  @SerializedName("mediaClickableChange")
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
