package app.status;

import com.google.gson.annotations.SerializedName;

public class TimeRange {

    @SerializedName("toe")
    private long startTime;

    @SerializedName("seEp")
    private long endTime;
}
