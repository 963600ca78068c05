// Stand-in for the memoizing supplier helper Play-services measurement carries (a shaded Guava piece, not served);
// only the member app.measurement2.ProviderHolder calls.
package app.util;

import app.measurement2.Provider;

public final class Suppliers {
    public static Provider memoize(final Provider delegate) {
        return new Provider() {
            public boolean initialized;
            public Object value;

            @Override
            public synchronized Object get() {
                if (!initialized) {
                    value = delegate.get();
                    initialized = true;
                }
                return value;
            }
        };
    }
}
