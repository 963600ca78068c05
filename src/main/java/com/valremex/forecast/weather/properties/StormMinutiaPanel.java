/*
 * Subclass of StatusItemView that adds no behaviour of its own.
 */
package com.valremex.forecast.weather.properties;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.StatusItemView;

public class StormMinutiaPanel extends StatusItemView {

    /**
     * Only constructor; passes context and attributes unchanged to StatusItemView.
     */
    public StormMinutiaPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
