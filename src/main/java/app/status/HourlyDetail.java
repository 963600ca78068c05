package app.status;

import app.annotation.Alias;
import app.data2.IndexInfo;
import app.data2.Reading;
import app.model.data.Sample;
import app.model.data.Summary;
import config.model.SettingsPayload;

public class HourlyDetail {

    @Alias("sep")
    private String note;

    @Alias("onhp")
    private boolean daytime;

    @Alias("iw")
    private SettingsPayload icon;

    @Alias("wate")
    private Summary waterState;

    @Alias("was")
    private Sample warning;

    @Alias("bain")
    private Reading summary;

    @Alias("idto")
    private IndexInfo indexInfo;

    @Alias("drw")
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
