// Stand-in for Google Mobile Ads (play-services-ads, not served here): an internal load error (used by app.adloader.AppOpenLoadListener); only the called members.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.LoadAdError;

public class zze {

    public final int code;
    public final String message;

    public zze(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error as a LoadAdError. */
    public LoadAdError zzb() {
        return new LoadAdError(code, message);
    }
}
