/*
 * Drives the loading, empty and hidden states of the fragment's graph view from ToggleState
 * updates. While a state is enabled it shows loading; otherwise it inspects the payload's records
 * and status map to decide what to show.
 */
package app.radar.ui;

import R.CoordinatorBinding;

import android.view.View;

import androidx.lifecycle.Observer;

import app.model3.ServerRecord;
import app.ui.DataSet;
import app.ui.ToggleState;
import app.ui.widget.RefreshView;

import com.valremex.forecast.weather.properties.GraphStateLayoutView;

import java.util.List;

public final class StateObserver implements Observer<Object> {

    public final MapSheetFragment mapSheetFragment;
    public final RefreshView refreshView;

    public StateObserver(MapSheetFragment mapSheetFragment, RefreshView refreshView) {
        this.mapSheetFragment = mapSheetFragment;
        this.refreshView = refreshView;
    }

    @Override
    public final void onChanged(Object t) {
        MapSheetFragment fragment = this.mapSheetFragment;
        RefreshView refreshView = this.refreshView;
        ToggleState state = (ToggleState) t;
        if (state != null) {
            if (state.enabled) {
                // refreshView is the same graph view taken from the binding, typed as RefreshView
                // in bindData.
                refreshView.showLoading();
            } else {
                DataSet data = state.payload;
                GraphStateLayoutView graphView = ((CoordinatorBinding) fragment.binding).graphView;
                if (data != null) {
                    List<ServerRecord> records = data.entries;
                    // Passes when entries is non-null and either empty or paired with a non-null
                    // itemsByKey; a null payload, null entries, or records lacking itemsByKey fall
                    // through to updateVisibility.
                    if (!(records == null || !records.isEmpty() && data.itemsByKey == null)) {
                        List<ServerRecord> current = data.entries;
                        if (current == null || current.isEmpty()) {
                            // no records: show the empty message
                            String message = fragment.getString(2131755470);
                            graphView.setVisibility(View.VISIBLE);
                            graphView.binding.titleText.setVisibility(View.VISIBLE);
                            graphView.binding.titleText.setText(message);
                            graphView.binding.panel.setVisibility(View.GONE);
                            graphView.hideLoading();
                            return;
                        }
                        // Records and their statuses are present, so the whole graph view is
                        // hidden, leaving the map and its markers in view.
                        graphView.setVisibility(View.GONE);
                        graphView.binding.panel.setVisibility(View.GONE);
                        graphView.hideLoading();
                        return;
                    }
                }
                // Lets the view settle its own visibility for payloads that cannot be drawn.
                graphView.updateVisibility();
            }
        }
    }
}
