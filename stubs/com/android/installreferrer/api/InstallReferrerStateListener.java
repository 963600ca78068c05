/*
 * Stands in for the Play Install Referrer library's connection listener
 * (com.android.installreferrer.api.InstallReferrerStateListener, not served).
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {

    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
