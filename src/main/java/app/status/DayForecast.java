package app.status;

import com.google.gson.annotations.SerializedName;
import app.data2.StatusInfo;
import app.data2.Tagged;
import config.model.ClientConfig;

import java.util.List;

public class DayForecast {

    @SerializedName("rpt")
    private ClientConfig report;

    @SerializedName("tn")
    private TimeRange timeRange;

    @SerializedName("enai")
    private List<Tagged> entries;

    @SerializedName("ba")
    private HourlyDetail baseDetail;

    @SerializedName("htn")
    private DailyDetail dailyDetail;

    @SerializedName("top")
    private long peakTime;

    @SerializedName("ss")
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

    public long getEpochDate() {
        return peakTime;
    }

    public ClientConfig getTemperature() {
        return report;
    }

    public HourlyDetail getDay() {
        return baseDetail;
    }

    public List<Tagged> getSummaries() {
        return entries;
    }

    public TimeRange getSun() {
        return timeRange;
    }
}
