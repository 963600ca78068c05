package app.status;

import app.annotation.Alias;

public class TimeRange {

    @Alias("toe")
    private long startTime;

    @Alias("seEp")
    private long endTime;
}
