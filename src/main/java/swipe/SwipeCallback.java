/*
 * Drives ItemTouchHelper for the city list. getMovementFlags allows up and down drags only in edit
 * mode, and never from the header row. onMove swaps two entries in the adapter's list and marks
 * the fragment for refresh. The adapter is reached only when the SwipeActions is a
 * RecordListFragment; any other host gets no drags, and swiping is disabled.
 */
package swipe;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import java.util.Collections;
import java.util.List;

import app.list.QueueAdapter;
import app.ui.main.RecordListFragment;
import model.ListEntry;

/**
 * Drag to re-order the city list while it is in edit mode. The located city's row (the first,
 * with no region) stays first; the new order is saved when the screen is left.
 */
public class SwipeCallback extends ItemTouchHelper.Callback {
    public final SwipeActions actions;

    public SwipeCallback(SwipeActions actions) {
        this.actions = actions;
    }

    private QueueAdapter adapter() {
        // Any other SwipeActions yields null, which both callbacks treat as no movement.
        return actions instanceof RecordListFragment ? ((RecordListFragment) actions).adapter : null;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        QueueAdapter adapter = adapter();
        // Zero flags block the drag in three cases: no adapter, not in edit mode, or the header
        // row at position 0.
        if (adapter == null || !adapter.editMode || (adapter.hasHeaderItem() && viewHolder.getAdapterPosition() == 0)) {
            return 0;
        }
        // Vertical drags only; the 0 for swipe directions turns off swipe-to-dismiss.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
        QueueAdapter adapter = adapter();
        int a = from.getAdapterPosition();
        int b = to.getAdapterPosition();
        // A drop onto position 0 is refused while a header exists, so no row can displace it.
        if (adapter == null || (adapter.hasHeaderItem() && b == 0)) {
            return false;
        }
        List<ListEntry> items = adapter.items;
        // Swaps the rows in the list the adapter shows, then reports the same a and b so the view
        // matches.
        Collections.swap(items, a, b);
        adapter.notifyItemMoved(a, b);
        ((RecordListFragment) actions).needsRefresh = true;
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
