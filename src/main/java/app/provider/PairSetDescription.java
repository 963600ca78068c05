/*
 * Describes a fixed set of key/value pairs plus the current contents of a SharedSet.
 */
package app.provider;

import java.util.Iterator;
import java.util.Set;

public class PairSetDescription implements Describable {

  public final String description;

  public final SharedSet set;

  /**
   * The description is formatted once, so later changes to values are not seen; set is read again
   * on each describe call.
   */
  public PairSetDescription(Set<KeyValue> values, SharedSet param) {
    this.description = formatPairs(values);
    this.set = param;
  }

  /**
   * Joins pairs as "key/value" separated by single spaces in the set's iteration order. Example:
   * pairs a=1 and b=2 give "a/1 b/2"; an empty set gives "".
   */
  public static String formatPairs(Set<KeyValue> params) {
    StringBuilder sb = new StringBuilder();
    Iterator<KeyValue> iterator = params.iterator();
    while (iterator.hasNext()) {
      KeyValue pair = iterator.next();
      sb.append(pair.getKey()).append('/').append(pair.getValue());
      if (iterator.hasNext()) sb.append(' ');
    }
    return sb.toString();
  }

  @Override
  public String describe() {
    if (set.getSet().isEmpty()) return description;
    // A space separates the fixed part from the shared pairs only when there are shared pairs.
    return description + " " + formatPairs(set.getSet());
  }
}
