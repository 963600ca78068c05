/* Stand-in for a library internal that only the unreached, shrinker-merged app.popup.CacheProvider names
 * (parts of a disk-cache factory); written from that caller, with only the members it uses. */
package app.adloader;

public interface CacheStore {
}
