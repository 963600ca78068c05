/*
 * Client-side proxy for the IDynamiteLoaderV2 binder interface. Both methods send the same layout
 * (wrapper, name, int, fallback wrapper) and differ only in transaction code, 3 versus 2. Each
 * reply is read back as an ObjectWrapper.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.binder.ParcelWrappers;
import app.stub.ObjectWrapperHelper;
import app.wrapper.ObjectWrapper;

public final class DynamiteLoaderV2Proxy extends BinderProxy {
    public DynamiteLoaderV2Proxy(IBinder binder) 
    {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final ObjectWrapper createModuleContextWithFallback( ObjectWrapper wrapper,  String name,  int value,  ObjectWrapper fallbackWrapper) throws RemoteException
    {
        Parcel parcel = this.obtainParcel();
        ParcelWrappers.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelWrappers.writeInterface(parcel, fallbackWrapper);
        return ObjectWrapperHelper.readWrapper(this.performTransaction(3, parcel));
    }

    public final ObjectWrapper getModuleVersionWithFallback( ObjectWrapper wrapper,  String name,  int value,  ObjectWrapper fallbackWrapper) throws RemoteException
    {
        Parcel parcel = this.obtainParcel();
        ParcelWrappers.writeInterface(parcel, wrapper);
        parcel.writeString(name);
        parcel.writeInt(value);
        ParcelWrappers.writeInterface(parcel, fallbackWrapper);
        // Transaction codes are scoped to the interface descriptor, so this 2 is independent of
        // code 2 in DynamiteLoaderProxy.
        return ObjectWrapperHelper.readWrapper(this.performTransaction(2, parcel));
    }
}
