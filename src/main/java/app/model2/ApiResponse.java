/*
 * Gson-mapped reply carrying a result code, a message, and branch and master strings.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class ApiResponse {

    @SerializedName("result")
    private int result;

    @SerializedName("message")
    private String message;

    @SerializedName("branch")
    private String branch;

    @SerializedName("master")
    private String master;

    public ApiResponse() {
    }

    /**
     * Success means exactly 200. Any other value, including the default 0 when the key is absent
     * from the JSON, counts as failure.
     */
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
