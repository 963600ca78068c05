package app.status;

import com.google.gson.annotations.SerializedName;
import app.data2.IndexInfo;
import app.data2.Reading;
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
    private Reading summary;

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
}
