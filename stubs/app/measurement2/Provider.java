// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// A value supplier.
package app.measurement2;

public interface Provider {
    Object get();
}
