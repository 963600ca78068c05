package app.status;

import com.google.gson.annotations.SerializedName;
import app.data2.IndexInfo;
import app.data2.Quantity;
import app.model.data.Sample;
import app.model.data.Summary;
import config.model.SettingsPayload;

public class HourlyDetail {

    @SerializedName("sep")
    private String note;

    @SerializedName("onhp")
    private boolean daytime;

    @SerializedName("iw")
    private SettingsPayload icon;

    @SerializedName("wate")
    private Summary waterState;

    @SerializedName("was")
    private Sample warning;

    @SerializedName("bain")
    private Quantity summary;

    @SerializedName("idto")
    private IndexInfo indexInfo;

    @SerializedName("drw")
    private int level;

    public SettingsPayload getIcon() {
        return icon;
    }

    public IndexInfo getIndexInfo() {
        return indexInfo;
    }

    public int getLevel() {
        return level;
    }

    public String getNote() {
        return note;
    }

    public Sample getWarning() {
        return warning;
    }

    public int getIconCode() {
        return level;
    }

    public int getWeatherCode() {
        return level;
    }

    public String getSummary() {
        return note;
    }

    public String getText() {
        return note;
    }

    public SettingsPayload getWind() {
        return icon;
    }

    public Quantity getIntensity() {
        return summary;
    }

    public Quantity getValue() {
        return summary;
    }

    public Sample getPrecipitation() {
        return warning;
    }

    public Sample getExtra() {
        return warning;
    }

    public Quantity getCode() {
        return summary;
    }

    public Quantity getStatus() {
        return summary;
    }

    public Quantity getWidgetType() {
        return summary;
    }

    public Quantity getCloudiness() {
        return summary;
    }

    public Sample getSeverity() {
        return warning;
    }

    public Sample getIconSize() {
        return warning;
    }
}
