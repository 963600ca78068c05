/*
 * Runnable that sends a bundle of default event parameters, along with app metadata, to the
 * service bound in a ServiceClient. It logs an error instead when no service is bound or when the
 * remote call throws RemoteException.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.Objects;

public final class DefaultParamsSender implements Runnable {
    public final Bundle bundle;
    public final AppMetadata params;
    public final ServiceClient owner;

    public DefaultParamsSender(ServiceClient owner, AppMetadata params, Bundle bundle) {
        this.owner = owner;
        this.params = params;
        this.bundle = bundle;
    }

    @Override
    public final void run() {
        ServiceClient owner = this.owner;
        // The service is read once into a local, so the null check and the call use the same
        // reference.
        SearchHost searchHost = owner.service;
        if (searchHost == null) {
            owner.core.logger().error.log(
                "Failed to send default event parameters to service");
            return;
        }
        try {
            Objects.requireNonNull(params, "null reference");
            searchHost.setDefaultEventParameters(bundle, params);
        } catch (RemoteException e) {
            owner.core.logger().error.log(
                "Failed to send default event parameters to service", e);
        }
    }
}
