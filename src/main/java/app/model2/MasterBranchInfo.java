/*
 * Immutable Gson record pairing original master and branch values with current ones, all fixed in
 * the constructor.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

import app.thread.EventLogger;

public class MasterBranchInfo implements EventLogger.ResponseCodeProvider {
    @SerializedName("oriMaster")
    private final String oriMaster;
    @SerializedName("oriBranch")
    private final String oriBranch;

    @SerializedName("master")
    private final String master;

    @SerializedName("branch")
    private final String branch;

    public MasterBranchInfo(String oriMaster, String oriBranch, String master, String branch) {
        this.oriMaster = oriMaster;
        this.oriBranch = oriBranch;
        this.master = master;
        this.branch = branch;
    }

    @Override
    public int getResponseCode() {
        // Reports 0 whatever the stored values are, the same as ErrorResponse.
        return 0;
    }
}
