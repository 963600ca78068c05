/* Stand-in for androidx.collection's LongSparseArray under the shrunk name the unreached copy
 * transition.TransitionManager uses (it calls the size "count"); it wraps the library array. */
package collection;

import androidx.collection.LongSparseArray;

public class LongKeyArray<E> {
    private final LongSparseArray<E> array = new LongSparseArray<>();

    public int count() {
        return array.size();
    }

    public long keyAt(int index) {
        return array.keyAt(index);
    }

    public E valueAt(int index) {
        return array.valueAt(index);
    }

    public E get(long key) {
        return array.get(key);
    }

    public void put(long key, E value) {
        array.put(key, value);
    }
}
