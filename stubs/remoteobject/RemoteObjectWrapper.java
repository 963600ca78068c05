/* Stand-in for the Play-services ObjectWrapper (an object passed through a binder), which is not served
 * here. Only the copied binder stubs in app.maps.bridge (which nothing in the app reaches) use it. */
package remoteobject;

import android.os.Binder;
import android.os.IBinder;

public final class RemoteObjectWrapper<T> extends Binder implements RemoteObject {
    public final T value;

    public RemoteObjectWrapper(T value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /** The wrapped object; only wrappers made in this process can be opened here. */
    public static Object unwrap(RemoteObject remote) {
        if (remote == null) {
            return null;
        }
        if (remote instanceof RemoteObjectWrapper) {
            return ((RemoteObjectWrapper<?>) remote).value;
        }
        throw new IllegalArgumentException("not a local object wrapper");
    }
}
