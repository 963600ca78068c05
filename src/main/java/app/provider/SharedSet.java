/*
 * Holds one set object that is read through an unmodifiable wrapper.
 */
package app.provider;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class SharedSet {

  public static volatile SharedSet instance;

  public Object set;

  public SharedSet(int type) {
    if (type == 1) {
      // Type 1 gets a set backed by a HashMap; any other type gets a plain HashSet.
      set = Collections.newSetFromMap(new HashMap());
    } else {
      set = new HashSet();
    }
  }

  public SharedSet(Field field) {
    this.set = field;
  }


  public Set getSet() {
    Set<KeyValue> r;
    // Locks on the set itself, and the returned wrapper is a live read-only view rather than a
    // snapshot.
    synchronized (((Set) set)) {
      r = Collections.unmodifiableSet(((Set) set));
    }
    return r;
  }
}
