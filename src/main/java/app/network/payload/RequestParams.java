package app.network.payload;

import app.annotation.Alias;

/**
 * All values are held as strings, including version code and timestamp, so callers convert numbers
 * before setting them.
 */
public class RequestParams {

    @Alias(value = "olpck")
    private String packageName;

    /**
     * Operation, source, sources, timestamp, search query and client session id have no setter
     * here, so they stay null unless assigned from outside this class.
     */
    @Alias(value = "olop")
    private String operation;

    @Alias(value = "olabr")
    private String abbr;

    @Alias(value = "olso")
    private String source;

    @Alias(value = "olsos")
    private String sources;

    @Alias(value = "olts")
    private String timestamp;

    @Alias(value = "olsq")
    private String searchQuery;

    @Alias(value = "olang")
    private String lang;

    @Alias(value = "olpj")
    private String payloadJson;

    @Alias(value = "olSid")
    private String sid;

    @Alias(value = "olPsid")
    private String psid;

    @Alias(value = "olCsid")
    private String clientSessionId;

    @Alias(value = "olCid")
    private String clientId;

    @Alias(value = "olVn")
    private String versionName;

    @Alias(value = "olVc")
    private String versionCode;

    /**
     * Every field starts null, and the setters may be called in any order.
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
}
