/*
 * Gson-mapped error record built from either a message or an HTTP code. The other values stay null
 * until set.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import app.thread.EventLogger;

public class ErrorResponse implements EventLogger.ResponseCodeProvider {
    @SerializedName("httpCode")
    private Integer httpCode;

    @SerializedName("errorCode")
    private Integer errorCode;

    @SerializedName("errorMsg")
    private String errorMsg;


    public ErrorResponse(String error) {
        this.errorMsg = error;
    }

    public ErrorResponse(Integer httpCode) {
        this.httpCode = httpCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public int getResponseCode() {
        // Always reports 0, whatever httpCode or errorCode hold.
        return 0;
    }
}
