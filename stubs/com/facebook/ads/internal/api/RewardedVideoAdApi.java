// Stand-in for the Facebook Audience Network SDK (com.facebook.ads, not served here): only the members the app calls.
package com.facebook.ads.internal.api;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;

public interface RewardedVideoAdApi {

    FullScreenAd.ShowConfigBuilder buildShowAdConfig();

    Ad.LoadConfigBuilder buildLoadAdConfig();
}
