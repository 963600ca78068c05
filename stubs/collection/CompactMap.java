/* Stand-in for androidx.collection's SimpleArrayMap under the shrunk name the unreached copy
 * transition.TransitionManager uses: that copy reads the entry count as a field ("size"), which the
 * library keeps package-private, so this wraps the library map and keeps the field in step. */
package collection;

import androidx.collection.SimpleArrayMap;

public class CompactMap<K, V> {
    private final SimpleArrayMap<K, V> map = new SimpleArrayMap<>();
    public int size;

    public CompactMap() {
    }

    public CompactMap(CompactMap<K, V> other) {
        if (other != null) {
            map.putAll(other.map);
            size = map.size();
        }
    }

    public V get(Object key) {
        return map.get(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    public K keyAt(int index) {
        return map.keyAt(index);
    }

    public V valueAt(int index) {
        return map.valueAt(index);
    }

    public V put(K key, V value) {
        V old = map.put(key, value);
        size = map.size();
        return old;
    }

    public V remove(Object key) {
        V old = map.remove(key);
        size = map.size();
        return old;
    }

    public V removeAt(int index) {
        V old = map.removeAt(index);
        size = map.size();
        return old;
    }
}
