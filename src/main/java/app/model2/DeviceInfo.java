/*
 * Gson-mapped device description with short keys such as vn and vc. Unlike ClientDeviceInfo,
 * nothing is filled from Build here, so every field stays null until a caller sets it. Only
 * customer and sysVersion have getters; the other fields are set through setters and leave the
 * object only through serialization.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class DeviceInfo {
    /**
     * The JSON key comes from the annotation, so renaming the Java field leaves the output
     * unchanged, while editing the annotation changes it.
     */
    @SerializedName("vn")
    private String versionName;

    @SerializedName("model")
    private String model;

    @SerializedName("vc")
    private String vc;

    @SerializedName("sysVersion")
    private String sysVersion;

    @SerializedName("customer")
    private String customer;

    @SerializedName("branch")
    private String branch;

    @SerializedName("brand")
    private String brand;

    @SerializedName("master")
    private String master;

    @SerializedName("screen")
    private String screen;

    @SerializedName("device")
    private String device;

    @SerializedName("txt")
    private String txt;

    @SerializedName("ad")
    private String ad;

    public DeviceInfo() {
    }

    /**
     * vc is held as a string, so a numeric version code must be converted by the caller.
     */
    public void setVc(String vc) {
        this.vc = vc;
    }

    public void setAd(String ad) {
        this.ad = ad;
    }

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setMaster(String master) {
        this.master = master;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public String getSysVersion() {
        return sysVersion;
    }
}
