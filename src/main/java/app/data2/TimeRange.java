package app.data2;

import app.annotation.Alias;

/**
 * Nothing here checks that startTime is not after endTime.
 */
public class TimeRange {
   @Alias("seEp")
   private long endTime;

   @Alias("toe")
   private long startTime;

   public long getStartTime() {
      return startTime;
   }

   public long getEndTime() {
      return endTime;
   }
}
