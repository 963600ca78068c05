// Stand-in for Play services' IObjectWrapper as playservices/ uses it (obfuscated in the served
// play-services-basement): the interface and its Stub.asInterface, which knows local wrappers only.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
    final class Stub {
        public static ObjectWrapper asInterface(IBinder binder) {
            // A remote binder gives null here, where Play services would wrap it in a proxy.
            return binder instanceof ObjectWrapper ? (ObjectWrapper) binder : null;
        }
    }
}
