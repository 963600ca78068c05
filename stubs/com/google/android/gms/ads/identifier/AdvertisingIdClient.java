/*
 * Stands in for Google Play services' advertising-id client
 * (com.google.android.gms.ads.identifier.AdvertisingIdClient, play-services-ads-identifier, not served).
 * Only the members the app calls. There are no Play services here, so getAdvertisingIdInfo fails the
 * way the real client does when it cannot reach them: with an IOException.
 */
package com.google.android.gms.ads.identifier;

import android.content.Context;

import java.io.IOException;

import ui.dialogs.ErrorCodeException;

public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) throws IOException, ErrorCodeException {
        // No main-thread check here, unlike the SDK, which throws IllegalStateException when
        // called on the main thread.
        throw new IOException("Google Play services are not available");
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTrackingEnabled;

        public Info(String id, boolean limitAdTrackingEnabled) {
            this.id = id;
            this.limitAdTrackingEnabled = limitAdTrackingEnabled;
        }

        public String getId() {
            return id;
        }

        public boolean isLimitAdTrackingEnabled() {
            return limitAdTrackingEnabled;
        }
    }
}
