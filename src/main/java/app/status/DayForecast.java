package app.status;

import app.annotation.Alias;
import app.data2.StatusInfo;
import app.data2.Tagged;
import config.model.ClientConfig;

import java.util.List;

public class DayForecast {

    @Alias("rpt")
    private ClientConfig report;

    @Alias("tn")
    private TimeRange timeRange;

    @Alias("enai")
    private List<Tagged> entries;

    @Alias("ba")
    private HourlyDetail baseDetail;

    @Alias("htn")
    private DailyDetail dailyDetail;

    @Alias("top")
    private long peakTime;

    @Alias("ss")
    private StatusInfo status;

    public ClientConfig getReport() {
        return report;
    }

    public List<Tagged> getEntries() {
        return entries;
    }

    public HourlyDetail getBaseDetail() {
        return baseDetail;
    }

    public StatusInfo getStatus() {
        return status;
    }

    public long getPeakTime() {
        return peakTime;
    }
}
