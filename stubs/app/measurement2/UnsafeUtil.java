// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. Field access by offset through sun.misc.Unsafe, as app.measurement2.ListFieldSchema uses it.
package app.measurement2;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeUtil {
    public static final Unsafe UNSAFE = getUnsafe();
    public static final Accessor accessor = new Accessor();

    public static Unsafe getUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static Object getObject(Object target, long offset) {
        return UNSAFE.getObject(target, offset);
    }

    public static final class Accessor {
        public void putObject(Object target, long offset, Object value) {
            UNSAFE.putObject(target, offset, value);
        }
    }
}
