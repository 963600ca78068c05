package app.radar.ui;

import R.CoordinatorBinding;

import android.view.View;

import androidx.lifecycle.KIC63f_2;

import app.model3.ServerRecord;
import app.ui.DataSet;
import app.ui.ToggleState;
import app.ui.widget.RefreshView;

import com.valremex.forecast.weather.properties.GraphStateLayoutView;

import java.util.List;

public final class StateObserver implements KIC63f_2 {

    public final MapSheetFragment mapSheetFragment;
    public final RefreshView refreshView;

    public StateObserver(MapSheetFragment mapSheetFragment, RefreshView refreshView) {
        this.mapSheetFragment = mapSheetFragment;
        this.refreshView = refreshView;
    }

    @Override
    public final void jZf7(Object t) {
        MapSheetFragment fragment = this.mapSheetFragment;
        RefreshView refreshView = this.refreshView;
        ToggleState state = (ToggleState) t;
        if (state != null) {
            if (state.loading) {
                refreshView.showLoading();
            } else {
                DataSet data = state.data;
                GraphStateLayoutView graphView = ((CoordinatorBinding) fragment.binding).graphView;
                if (data != null) {
                    List<ServerRecord> records = data.records;
                    if (!(records == null || !records.isEmpty() && data.statuses == null)) {
                        List<ServerRecord> current = data.records;
                        if (current == null || current.isEmpty()) {
                            // no records: show the empty message
                            String message = fragment.Zf(2131755470);
                            graphView.setVisibility(View.VISIBLE);
                            graphView.emptyLayout.messageText.setVisibility(View.VISIBLE);
                            graphView.emptyLayout.messageText.setText(message);
                            graphView.errorLayout.getRoot().setVisibility(View.GONE);
                            graphView.hideLoading();
                            return;
                        }
                        graphView.setVisibility(View.GONE);
                        graphView.errorLayout.getRoot().setVisibility(View.GONE);
                        graphView.hideLoading();
                        return;
                    }
                }
                graphView.showError();
            }
        }
    }
}
