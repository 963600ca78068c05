/*
 * Stands in for the Play Install Referrer library's client
 * (com.android.installreferrer.api.InstallReferrerClient, not served). Only the member the app
 * calls; there is no Play Store here, so there is no referrer: the details' bundle is empty.
 */
package com.android.installreferrer.api;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class InstallReferrerClient {

    /**
     * Always gives an empty bundle with no connection needed, unlike the library, which asks the
     * Play Store.
     */
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return new ReferrerDetails(new Bundle());
    }
}
