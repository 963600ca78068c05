/*
 * Gson model holding a name and two long values mapped as start and end fields; it has no
 * accessors.
 */
package app.model.data;

import com.google.gson.annotations.SerializedName;

public class Timing {
    @SerializedName("tefe")
    private long   endMillis;

    @SerializedName("tee")
    private long   startMillis;

    @SerializedName("wrd")
    private String name;

}
