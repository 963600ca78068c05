/*
 * Fills the sheet's details panel with the tapped marker's Status tag and asks the sheet behaviour
 * for state 3. Markers without a Status tag skip the panel but still reach the return rule.
 */
package app.radar.ui;

import android.text.TextUtils;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import R.CoordinatorBinding;
import app.model3.Status;

/**
 * Tap on a storm marker: its status fills the details panel and the sheet opens. The tap is
 * consumed (no info window) when the marker has no title.
 */
public final class MarkerSelectListener implements GoogleMap.OnMarkerClickListener {
    public final MapSheetFragment sheet;

    public MarkerSelectListener(MapSheetFragment sheet) {
        this.sheet = sheet;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object tag = marker.getTag();
        if (tag instanceof Status) {
            // Recorded on the sheet's callback before the panel is filled.
            sheet.sheetCallback.marker = marker;
            ((CoordinatorBinding) sheet.binding).minutiaPanel.bindData((Status) tag);
            if (sheet.sheetBehavior != null) {
                sheet.sheetBehavior.setState(3);
            }
        }
        // Returning true tells the map the click is handled, so its default info window and camera
        // move do not happen; titled markers return false and get them.
        return TextUtils.isEmpty(marker.getTitle());
    }
}
