/*
 * Gson turns this object into a request body whose JSON keys are the short names in the
 * annotations, not the Java field names. A caller builds it with the no-argument constructor and
 * then calls only the setters it needs, so the fields can be filled in any order. Every field is a
 * String, so numbers such as a version code go out as quoted JSON strings.
 */
package app.network.payload;

import com.google.gson.annotations.SerializedName;

public class RequestParams {

    @SerializedName(value = "olpck")
    private String packageName;

    @SerializedName(value = "olop")
    private String operation;

    @SerializedName(value = "olabr")
    private String abbr;

    @SerializedName(value = "olso")
    private String source;

    @SerializedName(value = "olsos")
    private String sources;

    @SerializedName(value = "olts")
    private String timestamp;

    @SerializedName(value = "olsq")
    private String searchQuery;

    @SerializedName(value = "olang")
    private String lang;

    /**
     * The value is itself JSON text, but as a String it is written as one escaped string value, so
     * {"a":1} becomes "{\"a\":1}" rather than a nested object.
     */
    @SerializedName(value = "olpj")
    private String payloadJson;

    /**
     * Keys are case sensitive, so olSid, olPsid and olCsid must match the receiver's spelling
     * exactly, unlike the all-lowercase keys above.
     */
    @SerializedName(value = "olSid")
    private String sid;

    @SerializedName(value = "olPsid")
    private String psid;

    @SerializedName(value = "olCsid")
    private String clientSessionId;

    @SerializedName(value = "olCid")
    private String clientId;

    @SerializedName(value = "olVn")
    private String versionName;

    @SerializedName(value = "olVc")
    private String versionCode;

    @SerializedName(value = "olDid")
    private String deviceId;

    @SerializedName(value = "olOs")
    private String osVersion;

    @SerializedName(value = "olMd")
    private String model;

    @SerializedName(value = "olDt")
    private String deviceType;

    @SerializedName(value = "olTk")
    private String token;

    @SerializedName(value = "olBr")
    private String brand;

    @SerializedName(value = "olAn")
    private String appName;

    /**
     * All fields start null, and with Gson's default settings a null field is left out of the
     * JSON, so values that are never set are not sent at all.
     */
    public RequestParams() {

    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setPayloadJson(String payloadJson) {
        this.payloadJson = payloadJson;
    }

    public void setPsid(String psid) {
        this.psid = psid;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }
}
