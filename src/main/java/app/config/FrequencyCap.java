package app.config;

import app.annotation.Alias;

public class FrequencyCap {

  @Alias("afterMinutes")
  private int afterMinutes;
  @Alias("minutes")
  private int minutes;

  @Alias("count")
  private int count = Integer.MAX_VALUE;

  public int getMinutes() {
    return minutes;
  }

  public int getCount() {
    return count;
  }

  public int getAfterMinutes() {
    return afterMinutes;
  }

  public void setMinutes(int minutes) {
    this.minutes = minutes;
  }

  public void setAfterMinutes(int afterMinutes) {
    this.afterMinutes = afterMinutes;
  }

  public void setCount(int count) {
    this.count = count;
  }
}
