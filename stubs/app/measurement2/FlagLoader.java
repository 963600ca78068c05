// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The flag loader app.measurement.FilterStateBuilder calls; no flags are loaded here.
package app.measurement2;

public final class FlagLoader {
    public static void ensureLoaded() {
    }
}
