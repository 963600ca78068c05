package app.model2;

import app.annotation.Alias;

public class StatusResponse {
    @Alias("result")
    private int result;

    @Alias("message")
    private String message;

    public StatusResponse() {
    }

    public int getResult() {
        return result;
    }
}
