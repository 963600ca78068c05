/*
 * Subclass of RefreshView that adds no behaviour of its own.
 */
package com.valremex.forecast.weather.properties;

import app.ui.widget.RefreshView;

import android.content.Context;
import android.util.AttributeSet;

public class GraphStateLayoutView extends RefreshView {

    /**
     * Only constructor; passes context and attributes unchanged to RefreshView.
     */
    public GraphStateLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
