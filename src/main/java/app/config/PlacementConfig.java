/*
 * Top-level placement settings: groups of ad units, integer weights, an ExpiringId and
 * FeatureFlags. Each nested object is null when its JSON key is absent, except channelUserOnly,
 * which defaults to false.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public class PlacementConfig {

  /**
   * Each element is an EntityGroup holding its own AdUnit array.
   */
  @SerializedName("valueFlows")
  private EntityGroup[] valueFlows;
  @SerializedName("weights")
  private int[] weights;
  @SerializedName("temp")
  private ExpiringId temp;
  @SerializedName("boundEnable")
  private FeatureFlags boundEnable;
  @SerializedName("channelUserOnly")
  private boolean channelUserOnly = false;

  public EntityGroup[] getValueFlows() {
    return valueFlows;
  }

  public ExpiringId getTemp() {
    return temp;
  }

  public FeatureFlags getBoundEnable() {
    return boundEnable;
  }

  public void setTemp(ExpiringId temp) {
    this.temp = temp;
  }


  public int[] getWeights() {
    return weights;
  }

  public boolean isChannelUserOnly() {
    return channelUserOnly;
  }

  /**
   * Stores the caller's array reference as given.
   */
  public void setWeights(int[] weights) {
    this.weights = weights;
  }


  public void setValueFlows(EntityGroup[] valueFlows) {
    this.valueFlows = valueFlows;
  }
}
