/*
 * Gson fills this reply body through short JSON keys: a message, an integer result code and an
 * extra string.
 */
package app.network.payload;

import com.google.gson.annotations.SerializedName;

public class ApiResult {

    @SerializedName(value = "smg")
    private String message;

    @SerializedName(value = "ke")
    private int code;

    @SerializedName(value = "infos")
    private String infos;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getInfos() {
        return infos;
    }

    /**
     * A reply missing "ke" leaves code at its default 0, which also counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
