/*
 * Drives the city list's edit-mode buttons through a real RecyclerView and checks both the
 * adapter's rows and the shared queue. The queue is filled, the adapter is bound to a copy of its
 * items, and row holders are built ahead of time so that layout reuses them. Each button is
 * clicked on a freshly laid-out row.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.model.ConfigSnapshot;
import app.popup.DownloadQueue;
import app.ui.main.RecordListFragment;
import model.ListEntry;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The city list in edit mode: "move to top" puts a city right after the located slot, "delete" drops it from the
 * city list. (The screen itself stops earlier: RecordListFragment.refreshList needs ContentCache, whose database
 * name is a hidden string; so the list is bound here by hand.)
 */
@RunWith(RobolectricTestRunner.class)
public class QueueAdapterTest {

    static ConfigSnapshot city(String key) {
        ConfigSnapshot c = new ConfigSnapshot();
        c.region = key;
        c.endpoint = key;
        return c;
    }

    /**
     * Measuring and laying out at a fixed 1080×1920 makes the list bind its rows. Doing this on
     * every call picks up the changes made by the previous click before the holder is looked up.
     */
    static QueueAdapter.ItemViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (QueueAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void moveToTopAndDeleteChangeTheCityList() {
        // A fresh queue holds only slot 0. The three appends make it [slot 0, a, b, c], four rows
        // in all.
        DownloadQueue.instance = null;
        DownloadQueue queue = DownloadQueue.getInstance();
        for (String key : new String[]{"a", "b", "c"}) {
            queue.enqueue(city(key), false, 0, true);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecordListFragment fragment = new RecordListFragment();
        fragment.adapter = new QueueAdapter(fragment);
        fragment.adapter.editMode = true;
        fragment.adapter.items = new ArrayList<>();
        for (ConfigSnapshot item : queue.getItems()) {
            fragment.adapter.items.add(new ListEntry(item, null));
        }
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(fragment.adapter);
        // the rows' animation asset path is built from hidden strings: keep Lottie's load failure from throwing
        for (int type : new int[]{100, 101, 101, 101}) {
            RecyclerView.ViewHolder holder = fragment.adapter.createViewHolder(list, type);
            ((LottieAnimationView) holder.itemView.findViewById(com.valremex.forecast.weather.R.id.animationView))
                    .setFailureListener(error -> { });
            list.getRecycledViewPool().putRecycledView(holder);
        }
        activity.setContentView(list);

        // Row 3 is "c". Moving it to the top gives [slot 0, c, a, b], so it lands right after slot
        // 0 rather than at index 0.
        row(list, 3).moveUpButton.performClick();
        assertTrue(fragment.needsRefresh);
        assertEquals("c", fragment.adapter.items.get(1).record.region);
        assertEquals("a", fragment.adapter.items.get(2).record.region);

        // deleting "a" drops it from the city list; the database step after it dies on its hidden name
        assertThrows(IllegalArgumentException.class, row(list, 2).deleteButton::performClick);
        // Four rows become three, and the queue likewise drops from four to three.
        assertEquals(3, fragment.adapter.items.size());
        assertEquals(3, queue.getItems().size());
        assertFalse(queue.isKnown("a"));
        assertTrue(queue.isKnown("b"));
    }
}
