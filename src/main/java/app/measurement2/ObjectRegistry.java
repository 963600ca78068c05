/*
 * Holds a static ArrayMap registry; clearRegistry, locked on the class, checks every value and
 * then empties the map.
 */
package app.measurement2;

import androidx.collection.SimpleArrayMap;
import androidx.collection.ArrayMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class ObjectRegistry implements RegistryLookup {

    public static final Map registry = new ArrayMap<>();

    public static synchronized void clearRegistry() {
        Map map = registry;
        Iterator iterator = ((ArrayMap) map).values().iterator();
        // Every value must be a non-null ObjectRegistry; otherwise the cast or the null check
        // throws before clear, leaving the map untouched.
        while (iterator.hasNext()) {
            Objects.requireNonNull((ObjectRegistry) iterator.next());
        }
        ((SimpleArrayMap) map).clear();
    }

    @Override
    public final Object get(String key) {
        throw null;
    }
}
