package app.model2;

import app.annotation.Alias;

public class ApiResponse {

    @Alias("result")
    private int result;

    @Alias("message")
    private String message;

    @Alias("branch")
    private String branch;

    @Alias("master")
    private String master;

    public ApiResponse() {
    }

    public boolean isSuccess() {
        return result == 200;
    }

    public String getBranch() {
        return branch;
    }

    public String getMaster() {
        return master;
    }
}
