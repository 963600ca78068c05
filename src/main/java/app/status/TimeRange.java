/*
 * Gson model of two long instants; getRise returns the toe value and getSet returns seEp.
 */
package app.status;

import com.google.gson.annotations.SerializedName;

public class TimeRange {

    @SerializedName("toe")
    private long startTime;

    @SerializedName("seEp")
    private long endTime;

    public long getRise() {
        return startTime;
    }

    public long getSet() {
        return endTime;
    }
}
