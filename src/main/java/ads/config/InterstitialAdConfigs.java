package ads.config;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.InterstitialAdApi;

/**
 * Builds the show and load configurations of an interstitial ad through its {@link InterstitialAdApi}.
 */
public final class InterstitialAdConfigs {

    /**
     * Forwards to the API on every call. No builder is kept here, and load and show configs are
     * built independently.
     */
    public static FullScreenAd.ShowConfigBuilder buildShowConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildShowAdConfig();
    }

    public static Ad.LoadConfigBuilder buildLoadConfig(InterstitialAdApi interstitialAdApi) {
        return interstitialAdApi.buildLoadAdConfig();
    }
}
