// Stand-in for Google Mobile Ads (play-services-ads, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
