package app.model2;

import app.annotation.Alias;

import app.thread.EventLogger;

public class MasterBranchInfo implements EventLogger.ResponseCodeProvider {
    @Alias("oriMaster")
    private final String oriMaster;
    @Alias("oriBranch")
    private final String oriBranch;

    @Alias("master")
    private final String master;

    @Alias("branch")
    private final String branch;

    public MasterBranchInfo(String oriMaster, String oriBranch, String master, String branch) {
        this.oriMaster = oriMaster;
        this.oriBranch = oriBranch;
        this.master = master;
        this.branch = branch;
    }

    @Override
    public int getStatus() {
        return 0;
    }
}
