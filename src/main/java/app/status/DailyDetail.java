package app.status;

import app.annotation.Alias;
import app.model.data.Sample;
import app.model.data.Summary;
import app.data2.IndexInfo;
import app.data2.Reading;
import config.model.SettingsPayload;

public class DailyDetail {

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
}
