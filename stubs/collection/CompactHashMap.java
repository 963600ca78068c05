/* Stand-in for androidx.collection's ArrayMap under the shrunk name the unreached copy
 * transition.TransitionManager uses (see CompactMap). */
package collection;

public class CompactHashMap<K, V> extends CompactMap<K, V> {
    public CompactHashMap() {
    }

    public CompactHashMap(CompactMap<K, V> other) {
        super(other);
    }
}
