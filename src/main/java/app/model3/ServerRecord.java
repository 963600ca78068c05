/*
 * Read-only JSON model of a record with bucket id, group id, level, name and active flag, which
 * can build a composite key from three of those values.
 */
package app.model3;

import analytics.cloud.CloudBridgeManager;

import com.google.gson.annotations.SerializedName;

public class ServerRecord {
    @SerializedName("bId")
    private String bucketId;

    @SerializedName("gId")
    private int groupId;
    @SerializedName("y")
    private int level;
    @SerializedName("nm")
    private String name;
    @SerializedName("act")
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

    public String describeKey() {
        // Joins level, bucketId and groupId in that order, with the same decoded separator between
        // each pair; the separator is decoded again on every call.
        return level + CloudBridgeManager.decodeBase64("iA==") + bucketId + CloudBridgeManager.decodeBase64("iA==") + groupId;
    }

}
