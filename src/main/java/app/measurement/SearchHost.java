// Written as a stand-in for a Play-services measurement internal (not served; nothing in the app reaches it):
// the bound measurement service, with the two calls the service tasks make.
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Both calls declare RemoteException, so callers must handle a failed remote call;
 * ServiceClient.service holds the instance and is null until set.
 */
public interface SearchHost {
    void setDefaultEventParameters(Bundle parameters, AppMetadata metadata) throws RemoteException;

    void setConsent(AppMetadata metadata) throws RemoteException;
}
