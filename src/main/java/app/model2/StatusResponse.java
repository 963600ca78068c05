/*
 * Gson reply that exposes only its result code. The message is mapped but has no getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class StatusResponse {
    @SerializedName("result")
    private int result;

    @SerializedName("message")
    private String message;

    public StatusResponse() {
    }

    public int getResult() {
        return result;
    }
}
