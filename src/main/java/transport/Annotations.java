// Written as a stand-in for the annotation-map copy Firebase's encoders use (not served): what
// transport.StorageMetricsEncoder calls.
package transport;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Copies a class-keyed map into a new HashMap and wraps it read-only, so later changes to the
 * source do not show and callers cannot change the result.
 */
public final class Annotations {
    public static Map<Class<?>, Object> copyOf(Map<? extends Class<?>, ?> map) {
        return Collections.unmodifiableMap(new HashMap<Class<?>, Object>(map));
    }
}
