/*
 * Click handler for the status text that closes the whole screen by finishing the activity hosting
 * the map sheet fragment.
 */
package app.radar.ui;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final MapSheetFragment mapSheetFragment;

    public CloseClickListener(MapSheetFragment mapSheetFragment) {
        this.mapSheetFragment = mapSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        MapSheetFragment fragment = this.mapSheetFragment;
        fragment.requireActivity().finish();
    }
}
