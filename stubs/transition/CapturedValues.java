/* Stand-in for an androidx.transition internal that the unreached copy transition.TransitionManager uses.
 * androidx.transition 1.3.0 is served, but these members are package-private or private there, so the copy
 * cannot reach them; written from that caller only. */
package transition;

import android.util.SparseArray;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.transition.TransitionValues;


/** The values captured at one end of a transition, by view, by id, by item id and by name. */
public final class CapturedValues {
    public final ArrayMap<View, TransitionValues> viewValues = new ArrayMap<>();
    public final SparseArray<View> idViews = new SparseArray<>();
    public final LongSparseArray<View> itemIdViews = new LongSparseArray<>();
    public final ArrayMap<String, View> keyedViews = new ArrayMap<>();
}
