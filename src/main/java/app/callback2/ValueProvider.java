/*
 * Untyped supplier interface with one no-argument getter.
 */
package app.callback2;

// Supplies a value on request.
public interface ValueProvider {
    Object get();
}
