/*
 * Pairs an integer id with a duration in minutes, both read from JSON.
 */
package app.config;

import com.google.gson.annotations.SerializedName;

public class ExpiringId {

  /**
   * A long, unlike the int minute fields in FrequencyCap.
   */
  @SerializedName("minutes")
  private long minutes;
  @SerializedName("id")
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
