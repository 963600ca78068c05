package app.status;

import app.annotation.Alias;
import app.model.data.Holder;
import app.model.data.Record;
import config.model.SettingsPayload;

public class ForecastItem {

    @Alias("dhm")
    private int index;

    @Alias("dyw")
    private boolean visible;

    @Alias("xtid")
    private String stationId;

    @Alias("xtwa")
    private String timeLabel;

    @Alias("me")
    private long timestamp;

    @Alias("onhp")
    private boolean daytime;

    @Alias("pepp")
    private String description;

    @Alias("tetf")
    private Holder temperature;

    @Alias("rpt")
    private Record precipitation;

    @Alias("urp")
    private Humidity humidity;

    @Alias("syv")
    private Wind wind;

    @Alias("oWt")
    private int count;

    @Alias("iw")
    private SettingsPayload iconInfo;

    @Alias("xu")
    private int code;

    public int getIndex() {
        return index;
    }

    public boolean isVisible() {
        return visible;
    }

    public String getStationId() {
        return stationId;
    }

    public String getTimeLabel() {
        return timeLabel;
    }

    public Holder getTemperature() {
        return temperature;
    }

    public Record getPrecipitation() {
        return precipitation;
    }

    public Humidity getHumidity() {
        return humidity;
    }

    public Wind getWind() {
        return wind;
    }

    public int getCount() {
        return count;
    }
}
