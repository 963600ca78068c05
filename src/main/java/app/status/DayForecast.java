/*
 * Gson model of one day's forecast, binding each field to a short JSON key. getEntries and
 * getSummaries return the same list, and getSun exposes the TimeRange whose getRise and getSet
 * give its two instants. The dailyDetail field has no accessor.
 */
package app.status;

import com.google.gson.annotations.SerializedName;
import app.data2.StatusInfo;
import app.data2.Tagged;
import config.model.ClientConfig;

import java.util.List;

public class DayForecast {

    @SerializedName("rpt")
    private ClientConfig temperature;

    @SerializedName("tn")
    private TimeRange timeRange;

    @SerializedName("enai")
    private List<Tagged> entries;

    @SerializedName("ba")
    private HourlyDetail day;

    @SerializedName("htn")
    private DailyDetail dailyDetail;

    /**
     * A long read as is from the top key; nothing here converts its unit.
     */
    @SerializedName("top")
    private long epochDate;

    @SerializedName("ss")
    private StatusInfo status;

    public ClientConfig getTemperature() {
        return temperature;
    }

    public List<Tagged> getEntries() {
        return entries;
    }

    public HourlyDetail getDay() {
        return day;
    }

    public StatusInfo getStatus() {
        return status;
    }

    public long getEpochDate() {
        return epochDate;
    }

    public List<Tagged> getSummaries() {
        return entries;
    }

    public TimeRange getSun() {
        return timeRange;
    }
}
