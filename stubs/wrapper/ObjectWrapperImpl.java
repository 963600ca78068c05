// Stand-in for Play services' ObjectWrapper (its constructor is private in the served play-services-basement):
// wraps one local object as a binder; unwrap gives it back.
package wrapper;

import android.os.Binder;
import android.os.IBinder;

public final class ObjectWrapperImpl<T> extends Binder implements ObjectWrapper {
    public final T wrapped;

    public ObjectWrapperImpl(T wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapperImpl) {
            return ((ObjectWrapperImpl<?>) wrapper).wrapped;
        }
        // Anything else throws here, where Play services first tries the binder's single declared
        // field by reflection.
        throw new IllegalArgumentException("Could not unwrap a remote object wrapper");
    }
}
