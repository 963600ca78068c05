// Stand-in for Play services' ICertData binder interface (obfuscated in the served play-services-basement): the
// two members playservices/ calls.
package certdata;

import android.os.IInterface;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

public interface ICertData extends IInterface {
    int getHash() throws RemoteException;

    ObjectWrapper getObjectWrapper() throws RemoteException;
}
