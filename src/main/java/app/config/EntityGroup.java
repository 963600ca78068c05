package app.config;

import app.annotation.Alias;

public class EntityGroup {

  @Alias("valueEntities")
  private AdUnit[] valueEntities;

  public void setValueEntities(AdUnit[] valueUnits) {
    this.valueEntities = valueUnits;
  }

  public AdUnit[] getValueEntities() {
    return valueEntities;
  }
}
