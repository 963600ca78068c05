package app.network.payload;

import app.annotation.Alias;

public class ApiResult {

    @Alias(value = "smg")
    private String message;

    @Alias(value = "ke")
    private int code;

    @Alias(value = "infos")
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
     * Only a code of zero counts as success, and an int that is never assigned also stays zero.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
