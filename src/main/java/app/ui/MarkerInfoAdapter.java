/*
 * Supplies the storm map's whole info window: a FrameLayout holding one styled TextView with the
 * marker's title. Because getInfoWindow returns a view, the map does not use getInfoContents,
 * which returns null.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.valremex.forecast.weather.R;

import app.dynamite.DynamiteLoaderHelper;

/** The storm map's info window: the marker's title on a dark rounded label. */
public class MarkerInfoAdapter implements GoogleMap.InfoWindowAdapter {
    public final Context context;

    public MarkerInfoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // A new view tree is built on every call; nothing is cached between markers.
        FrameLayout layout = new FrameLayout(context);
        TextView textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.map_popup);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 13sp and follows the user's font
        // scale.
        textView.setTextSize(2, 13.0F);
        // -1 is the ARGB int 0xFFFFFFFF, which is white.
        textView.setTextColor(-1);
        int verticalPadding = DynamiteLoaderHelper.dp2px(6.0F);
        int horizontalPadding = DynamiteLoaderHelper.dp2px(12.0F);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setText(marker.getTitle());
        // -2 is WRAP_CONTENT for both width and height.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        // Leaves 10dp of space below the label inside the frame.
        params.bottomMargin = DynamiteLoaderHelper.dp2px(10.0F);
        layout.addView(textView, params);
        return layout;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }
}
