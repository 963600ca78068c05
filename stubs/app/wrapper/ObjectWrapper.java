// Stand-in for Play services' ObjectWrapper (its constructor is private in the served play-services-basement):
// wraps one object as an IObjectWrapper binder; only what app.measurement2 and app.dynamite use.
package app.wrapper;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ObjectWrapper<T> extends IObjectWrapper.Stub {
    public final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
