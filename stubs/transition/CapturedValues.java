/* Stand-in for an androidx.transition internal that the unreached copy transition.TransitionManager names
 * under its shrunk name. androidx.transition 1.3.0 is served, but these members are package-private or
 * private there (or carry other names), so the copy cannot call them; written from that caller only. */
package transition;

import android.util.SparseArray;
import android.view.View;

import collection.CompactHashMap;
import collection.LongKeyArray;

/** The values captured at one end of a transition, by view, by id, by item id and by name. */
public final class CapturedValues {
    public final CompactHashMap<View, ViewValues> viewValues = new CompactHashMap<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final LongKeyArray<View> itemIdViews = new LongKeyArray<>();
    public final CompactHashMap<String, View> keyedViews = new CompactHashMap<>();
}
