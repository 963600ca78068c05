// Stand-in for Play services' IObjectWrapper reader (obfuscated in the served play-services-basement): only the
// member app.dynamite's loader proxies call; the reply's binder comes back wrapped.
package app.stub;

import android.os.IBinder;
import android.os.Parcel;

import app.wrapper.ObjectWrapper;

public final class ObjectWrapperHelper {
    public static ObjectWrapper readWrapper(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        parcel.recycle();
        if (binder == null) {
            return null;
        }
        if (binder instanceof ObjectWrapper) {
            return (ObjectWrapper) binder;
        }
        return new ObjectWrapper<>(binder);
    }
}
