/*
 * Integer vector with one slot per UsageType, compared slot by slot with another vector into a
 * bitmask.
 */
package app.config;

import analytics.cloud.CloudBridgeManager;
import com.google.gson.annotations.SerializedName;
import usage.UsageType;

import java.util.Arrays;

public class ScoreVector {

  /**
   * Sized to the number of UsageType constants unless JSON or setValues replaces it.
   */
  @SerializedName("values")
  private int[] values = new int[UsageType.values().length];

  public void setValues(int[] values) {
    this.values = values;
  }

  public int[] getValues() {
    return values;
  }


  // Sets bit i for every index where this vector's value is at least the other's.
  public int score(ScoreVector feed) {
    // A null feed gives -1, a value no bitmask built here can take.
    if (feed == null) return -1;
    int[] v = values;
    int[] f = feed.values;
    int score = 0;
    for (int i = 0; i < v.length; i++) {
      // Indices past the end of the feed array are skipped, so their bits stay clear. Example:
      // values [3,1] against feed [2,5] gives only bit 0, so the result is 1.
      if (f.length > i && v[i] >= f[i]) score += Math.pow(2, i);
    }
    return score;
  }

  @Override
  public String toString() {
    return CloudBridgeManager.decodeBase64("") + Arrays.toString(values) + "}";
  }
}
