/*
 * Frequency cap settings read from JSON, with count defaulting to effectively unlimited.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public class FrequencyCap {

  @SerializedName("afterMinutes")
  private int afterMinutes;
  @SerializedName("minutes")
  private int minutes;

  /**
   * Stays Integer.MAX_VALUE when JSON omits "count", because Gson keeps field initializers through
   * the no-argument constructor.
   */
  @SerializedName("count")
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
