/*
 * Gson-mapped pair of long timestamps, where a missing key leaves that time at 0.
 */
package app.data2;

import com.google.gson.annotations.SerializedName;

public class TimeRange {
   @SerializedName("seEp")
   private long endTime;

   @SerializedName("toe")
   private long startTime;

   public long getStartTime() {
      return startTime;
   }

   public long getEndTime() {
      return endTime;
   }
}
