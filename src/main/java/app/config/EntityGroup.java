/*
 * Wraps the array of ad units that one placement group lists under "valueEntities".
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public class EntityGroup {

  @SerializedName("valueEntities")
  private AdUnit[] valueEntities;

  /**
   * Stores the caller's array reference as given.
   */
  public void setValueEntities(AdUnit[] valueUnits) {
    this.valueEntities = valueUnits;
  }

  public AdUnit[] getValueEntities() {
    return valueEntities;
  }
}
