/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Glide's Resource); written from that caller, with only the members it calls. */
package imageresource;

public interface ModuleResult<T> {
    T get();
}
