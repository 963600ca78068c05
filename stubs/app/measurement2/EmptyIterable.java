/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (Guava's empty iterable); written from that caller, with only the members it calls. */
package app.measurement2;

import java.util.Iterator;

public class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return new EmptyIterator();
    }
}
