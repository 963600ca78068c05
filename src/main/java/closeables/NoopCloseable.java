/*
 * Shared Closeable instance whose close method does nothing.
 */
package closeables;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable instance = new NoopCloseable();

    @Override
    public final void close() {}
}
