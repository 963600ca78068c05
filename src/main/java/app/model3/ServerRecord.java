package app.model3;

import analytics.cloud.CloudBridgeManager;

import app.annotation.Alias;

public class ServerRecord {
    @Alias("bId")
    private String bucketId;

    @Alias("gId")
    private int groupId;
    @Alias("y")
    private int level;
    @Alias("nm")
    private String name;
    @Alias("act")
    private boolean active;

    public int getGroupId() {
        return groupId;
    }

    public int getLevel() {
        return level;
    }

    public String getBucketId() {
        return bucketId;
    }

    public String getName() {
        return name;
    }

    /**
     * Joins level, bucket id and group id in that order, with the same decoded separator between
     * each. A null bucketId appears as "null".
     */
    public String describeKey() {
        return level + CloudBridgeManager.decodeBase64("iA==") + bucketId + CloudBridgeManager.decodeBase64("iA==") + groupId;
    }

}
