/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Guava's empty iterator); written from that caller, with only the members it calls. */
package app.measurement2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class EmptyIterator implements Iterator<Object> {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }
}
