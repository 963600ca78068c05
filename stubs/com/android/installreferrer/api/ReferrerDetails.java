/*
 * Stands in for the Play Install Referrer library's answer
 * (com.android.installreferrer.api.ReferrerDetails, not served): the raw bundle the app reads.
 */
package com.android.installreferrer.api;

import android.os.Bundle;

public class ReferrerDetails {
    public final Bundle mOriginalBundle;

    public ReferrerDetails(Bundle originalBundle) {
        this.mOriginalBundle = originalBundle;
    }
}
