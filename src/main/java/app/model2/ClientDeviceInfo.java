/*
 * Gson payload describing the client device, with short JSON keys mapped by SerializedName. The
 * model and build id are captured from Build when the object is constructed. The other fields stay
 * null until their setters run, and Gson omits null fields by default.
 */
package app.model2;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

import app.text.StringResolver;

public class ClientDeviceInfo {
    @SerializedName("vn")
    private String versionName = StringResolver.resolve("");

    @SerializedName("model")
    private String model = Build.MODEL;

    @SerializedName("buildId")
    private String buildId = StringResolver.resolve("") + Build.ID;

    @SerializedName("ad")
    private String ad;

    @SerializedName("sysVersion")
    private String sysVersion;

    @SerializedName("txt")
    private String txt;

    @SerializedName("rad")
    private String rad;

    @SerializedName("analyticsType")
    private String analyticsType;

    @SerializedName("customer")
    private String customer;

    @SerializedName("limitAdTrack")
    private String limitAdTrack;

    public ClientDeviceInfo() {
    }

    public void setLimitAdTrack(int limitAdTrack) {
        // Stored as text, so 1 becomes "1" and the JSON carries a string rather than a number.
        this.limitAdTrack = String.valueOf(limitAdTrack);
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getAd() {
        return ad;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public void setRad(String rad) {
        this.rad = rad;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }
    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setAnalyticsType(String analyticsType) {
        this.analyticsType = analyticsType;
    }
}
