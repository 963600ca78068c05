package app.model2;

import app.annotation.Alias;

public class DeviceInfo {
    @Alias("vn")
    private String versionName;

    @Alias("model")
    private String model;

    @Alias("vc")
    private String vc;

    @Alias("sysVersion")
    private String sysVersion;

    @Alias("customer")
    private String customer;

    @Alias("branch")
    private String branch;

    @Alias("brand")
    private String brand;

    @Alias("master")
    private String master;

    @Alias("screen")
    private String screen;

    @Alias("device")
    private String device;

    @Alias("txt")
    private String txt;

    @Alias("ad")
    private String ad;

    public DeviceInfo() {
    }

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
