/*
 * Gson target for the config response: each top-level JSON key maps to a typed section, and a
 * section absent from the JSON stays null.
 */
package config.model;

import adconfig.SplashAdConfig;
import app.config.PopupConfig;
import com.google.gson.annotations.SerializedName;
import config.ConfigState;
import image.config.ConfigProvider;

/**
 * The remote configuration as the config endpoint sends it.
 */
public class RemoteConfig {
    @SerializedName("params")
    public ConfigState params;

    @SerializedName("splash")
    public SplashAdConfig splash;

    @SerializedName("popup")
    public PopupConfig popup;

    /** The ad placements, the frequency cap and the daily floors that the ad engine reads. */
    @SerializedName("ads")
    public ConfigProvider.ConfigMaps ads;
}
