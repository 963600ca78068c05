package app.model2;

import app.annotation.Alias;

import app.thread.EventLogger;

public class ErrorResponse implements EventLogger.ResponseCodeProvider {
    @Alias("httpCode")
    private Integer httpCode;

    @Alias("errorCode")
    private Integer errorCode;

    @Alias("errorMsg")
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
    public int getStatus() {
        return 0;
    }
}
