/*
 * Carries one event's fields for Gson, with several fields mapped to one-letter JSON keys through
 * SerializedName. Every private field has a plain getter and setter that neither checks nor
 * converts its value, so nulls pass through unchanged. The public timestamp field is marked as a
 * Room primary key and has no SerializedName. toString joins field values with separator text
 * obtained at run time from two decoding helpers.
 */
package app.model;

import util.StringDecoder;

import analytics.cloud.CloudBridgeManager;


public class EventPayload {

    /**
     * Changing a SerializedName value changes the JSON key Gson reads and writes, while renaming
     * the Java field does not.
     */
    @com.google.gson.annotations.SerializedName("logStamp")
    private long logStamp;

    /**
     * Stored under the single-letter key a; b, c, d, e and f follow the same scheme for label,
     * code, detail, eventKey and flag.
     */
    @com.google.gson.annotations.SerializedName("a")
    private String alias;

    @com.google.gson.annotations.SerializedName("b")
    private String label;

    @com.google.gson.annotations.SerializedName("c")
    private String code;

    @com.google.gson.annotations.SerializedName("d")
    private String detail;

    @com.google.gson.annotations.SerializedName("e")
    private String eventKey;

    @com.google.gson.annotations.SerializedName("key")
    private String key;

    @com.google.gson.annotations.SerializedName("task")
    private String task;

    /**
     * An int, so a missing extraType key leaves it at 0 after Gson parsing, while absent String
     * fields stay null.
     */
    @com.google.gson.annotations.SerializedName("extraType")
    private int extraType;

    @com.google.gson.annotations.SerializedName("type")
    private String type;

    @com.google.gson.annotations.SerializedName("source")
    private String source;

    @com.google.gson.annotations.SerializedName("value")
    private String value;

    @com.google.gson.annotations.SerializedName("revenue")
    private String revenue;

    @com.google.gson.annotations.SerializedName("uniqueTag")
    private String uniqueTag;

    @com.google.gson.annotations.SerializedName("revenueUnit")
    private String revenueUnit;

    @com.google.gson.annotations.SerializedName("f")
    private String flag;

    /**
     * Primary key for Room storage; it carries no SerializedName, so Gson maps it under its own
     * field name, timestamp.
     */
    @androidx.room.PrimaryKey
    public long timestamp;

    /**
     * Gson and Room can create instances through this no-argument constructor, leaving every field
     * at its default until set.
     */
    public EventPayload() {

    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public String getCode() {
        return this.code;
    }

    public void setLogStamp(long logStamp) {
        this.logStamp = logStamp;
    }

    public long getLogStamp() {
        return this.logStamp;
    }

    public String getLabel() {
        return this.label;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public String getTask() {
        return this.task;
    }

    public void setRevenue(String revenue) {
        this.revenue = revenue;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setExtraType(int extraType) {
        this.extraType = extraType;
    }

    public String getType() {
        return this.type;
    }

    public String getUniqueTag() {
        return this.uniqueTag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRevenueUnit() {
        return this.revenueUnit;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getValue() {
        return this.value;
    }

    public void setUniqueTag(String uniqueTag) {
        this.uniqueTag = uniqueTag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getAlias() {
        return this.alias;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setRevenueUnit(String revenueUnit) {
        this.revenueUnit = revenueUnit;
    }

    public int getExtraType() {
        return this.extraType;
    }

    public String getDetail() {
        return this.detail;
    }

    public String getEventKey() {
        return this.eventKey;
    }

    public String getKey() {
        return this.key;
    }

    public String getRevenue() {
        return this.revenue;
    }

    public String getFlag() {
        return this.flag;
    }

    public String getSource() {
        return this.source;
    }

    /**
     * Concatenates logStamp, key, type, task, alias, label, code, detail, eventKey, flag,
     * extraType, uniqueTag, revenueUnit, source and value in that order, each after a separator
     * returned by CloudBridgeManager.decodeBase64 or StringDecoder.decode. String values are
     * followed by a single quote, the two numbers are not, and the result ends with a quote and a
     * closing brace.
     */
    @Override
    public String toString() {
        return CloudBridgeManager.decodeBase64("") + this.logStamp + CloudBridgeManager.decodeBase64("") + this.key + "'" +
                StringDecoder.decode("") + this.type + "'" +
                StringDecoder.decode("") + this.task + "'" +
                StringDecoder.decode("") + this.alias + "'" +
                StringDecoder.decode("") + this.label + "'" +
                StringDecoder.decode("") + this.code + "'" +
                StringDecoder.decode("") + this.detail + "'" +
                StringDecoder.decode("") + this.eventKey + "'" +
                StringDecoder.decode("") + this.flag + "'" +
                CloudBridgeManager.decodeBase64("") + this.extraType + CloudBridgeManager.decodeBase64("") + this.uniqueTag + "'" +
                StringDecoder.decode("") + this.revenueUnit + "'" +
                StringDecoder.decode("") + this.source + "'"
                + StringDecoder.decode("") + this.value + "'}";
    }
}
