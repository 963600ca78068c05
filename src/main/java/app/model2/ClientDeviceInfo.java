package app.model2;

import android.os.Build;

import app.annotation.Alias;

import app.text.StringResolver;

public class ClientDeviceInfo {
    @Alias("vn")
    private String versionName = StringResolver.resolve("");

    @Alias("model")
    private String model = Build.MODEL;

    @Alias("buildId")
    private String buildId = StringResolver.resolve("") + Build.ID;

    @Alias("ad")
    private String ad;

    @Alias("sysVersion")
    private String sysVersion;

    @Alias("txt")
    private String txt;

    @Alias("rad")
    private String rad;

    @Alias("analyticsType")
    private String analyticsType;

    @Alias("customer")
    private String customer;

    @Alias("limitAdTrack")
    private String limitAdTrack;

    public ClientDeviceInfo() {
    }

    public void setLimitAdTrack(int limitAdTrack) {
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
