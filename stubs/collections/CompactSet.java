/* Stand-in for a library internal that only the copied library code in app.maps.bridge.MapHelper
 * uses (the compact array-backed set of the Play-services collection utilities); written from that caller, with only the members it calls. */
package collections;

import java.util.HashSet;

public class CompactSet<E> extends HashSet<E> {
    public CompactSet(int capacity) {
        super(capacity);
    }
}
