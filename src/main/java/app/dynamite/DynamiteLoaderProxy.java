/*
 * Client-side proxy for the IDynamiteLoader binder interface, whose descriptor is handed to
 * BinderProxy together with the binder. Each method writes its arguments into a parcel from
 * obtainParcel, sends it with a fixed transaction code through performTransaction, and reads the
 * reply back as an ObjectWrapper. Binder failures surface as RemoteException.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BinderProxy;
import app.binder.ParcelWrappers;
import app.stub.ObjectWrapperHelper;
import app.wrapper.ObjectWrapper;

    public final class DynamiteLoaderProxy extends BinderProxy {
        public DynamiteLoaderProxy( IBinder binder) 
        {
            super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
        }

        public final ObjectWrapper createModuleContext( ObjectWrapper wrapper,  String name,  int value) throws RemoteException
        {
            // The order and types of these writes are the wire format the remote side reads.
            // Reordering them or changing a type breaks the exchange.
            Parcel parcel = this.obtainParcel();
            ParcelWrappers.writeInterface(parcel, wrapper);
            parcel.writeString(name);
            parcel.writeInt(value);
            // Transaction code 4 selects this operation. The methods here use codes 2, 4, 7 and 8,
            // and each must match the remote side.
            return ObjectWrapperHelper.readWrapper(this.performTransaction(4, parcel));
        }

        public final ObjectWrapper createModuleWithFallback( ObjectWrapper wrapper,  String name,  int value,  ObjectWrapper fallbackWrapper) throws RemoteException
        {
            Parcel parcel = this.obtainParcel();
            ParcelWrappers.writeInterface(parcel, wrapper);
            parcel.writeString(name);
            parcel.writeInt(value);
            ParcelWrappers.writeInterface(parcel, fallbackWrapper);
            return ObjectWrapperHelper.readWrapper(this.performTransaction(8, parcel));
        }

        public final ObjectWrapper createModuleWithFlag( ObjectWrapper wrapper,  String name,  boolean flag,  long longValue) throws RemoteException
        {
            Parcel parcel = this.obtainParcel();
            ParcelWrappers.writeInterface(parcel, wrapper);
            parcel.writeString(name);
            // The boolean travels as an int, 1 for true and 0 for false, followed by the long.
            parcel.writeInt(flag ? 1 : 0);
            parcel.writeLong(longValue);
            return ObjectWrapperHelper.readWrapper(this.performTransaction(7, parcel));
        }

        public final ObjectWrapper getModuleVersion( ObjectWrapper wrapper,  String name,  int value) throws RemoteException
        {
            Parcel parcel = this.obtainParcel();

            ParcelWrappers.writeInterface(parcel, wrapper);

            parcel.writeString(name);
            parcel.writeInt(value);

            // Same argument layout as createModuleContext. Only the transaction code, 2 versus 4,
            // tells the two calls apart.
            return ObjectWrapperHelper.readWrapper(this.performTransaction(2, parcel));
        }
    }
