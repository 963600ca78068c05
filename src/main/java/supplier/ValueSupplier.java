/*
 * Each implementation decides its contract, including whether get may return null.
 */
package supplier;

// Supplies a typed value on request.
public interface ValueSupplier<T> {
    T get();
}
