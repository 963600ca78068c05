/* Stand-in for the entry type that only the unreached, shrinker-merged app.popup.CacheProvider reads from
 * a JSON preference; nothing says what it holds, so it declares nothing. */
package cache;

public class CacheEntry {
}
