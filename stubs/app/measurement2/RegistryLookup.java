// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The lookup app.measurement2.ObjectRegistry implements.
package app.measurement2;

public interface RegistryLookup {
    Object get(String key);
}
