/*
 * Gson model whose fields bind to short JSON keys. Only count has a getter; the other fields have
 * no accessor here.
 */
package config.model;

import com.google.gson.annotations.SerializedName;

public class AdMetadata {

    @SerializedName("ecd")
    private String code;

    @SerializedName("ean")
    private String application;

    @SerializedName("ogn")
    private String reason;

    @SerializedName("sia")
    private boolean active;

    @SerializedName("smg")
    private int count;

    public int getCount() {
        return count;
    }
}
