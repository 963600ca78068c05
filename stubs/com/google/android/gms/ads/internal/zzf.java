// Stand-in for Google Mobile Ads (play-services-ads, not served here): an internal click/impression listener (used by app.adloader.AdSignalRequester); only the called members.
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzf {

    void zza(View view);

    void zzb();

    void zzc();
}
