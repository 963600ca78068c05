package app.config;

import app.annotation.Alias;

public class PlacementConfig {

  @Alias("valueFlows")
  private EntityGroup[] valueFlows;
  @Alias("weights")
  private int[] weights;
  @Alias("temp")
  private ExpiringId temp;
  @Alias("boundEnable")
  private FeatureFlags boundEnable;
  @Alias("channelUserOnly")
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

  public void setWeights(int[] weights) {
    this.weights = weights;
  }


  public void setValueFlows(EntityGroup[] valueFlows) {
    this.valueFlows = valueFlows;
  }
}
