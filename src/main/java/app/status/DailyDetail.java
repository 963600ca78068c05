/*
 * Gson-mapped day-part detail: each private field binds to a short JSON key through
 * SerializedName. The class declares no methods, so outside code reaches these values only through
 * reflection such as Gson's.
 */
package app.status;

import com.google.gson.annotations.SerializedName;
import app.model.data.Sample;
import app.model.data.Summary;
import app.data2.IndexInfo;
import app.data2.Reading;
import config.model.SettingsPayload;

public class DailyDetail {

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
}
