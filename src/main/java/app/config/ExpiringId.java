package app.config;

import app.annotation.Alias;

public class ExpiringId {

  @Alias("minutes")
  private long minutes;
  @Alias("id")
  private int id;

  public void setId(int id) {
    this.id = id;
  }

  public long getMinutes() {
    return minutes;
  }

  public int getId() {
    return id;
  }

  public void setMinutes(long minutes) {
    this.minutes = minutes;
  }
}
