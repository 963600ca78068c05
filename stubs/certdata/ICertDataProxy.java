// Stand-in for Play services' ICertData remote proxy (obfuscated in the served play-services-basement): the
// constructor and the two calls playservices.CertificateParcelable uses, sent over the binder.
package certdata;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import wrapper.ObjectWrapper;

/**
 * Sends each call over the binder under the ICertData token; code 1 reads back a wrapped binder,
 * code 2 an int hash.
 */
public final class ICertDataProxy implements ICertData {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICertData";

    public final IBinder remote;

    public ICertDataProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public ObjectWrapper getObjectWrapper() throws RemoteException {
        Parcel reply = call(1);
        try {
            return ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            reply.recycle();
        }
    }

    @Override
    public int getHash() throws RemoteException {
        Parcel reply = call(2);
        try {
            return reply.readInt();
        } finally {
            reply.recycle();
        }
    }

    public Parcel call(int code) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
