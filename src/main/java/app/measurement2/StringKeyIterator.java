/*
 * Wraps an iterator of strings so that next returns each element in a new StringKey; a non-String
 * element throws ClassCastException.
 */
package app.measurement2;

import java.util.Iterator;

public final class StringKeyIterator implements Iterator {
    public final Iterator delegate;

    public StringKeyIterator(Iterator iterator) {
        delegate = iterator;
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return new StringKey((String) delegate.next());
    }

}
