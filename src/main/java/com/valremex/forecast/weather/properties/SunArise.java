/*
 * Subclass of SunriseView that adds no behaviour of its own.
 */
package com.valremex.forecast.weather.properties;

import android.content.Context;
import android.util.AttributeSet;

import chart.SunriseView;

public class SunArise extends SunriseView {

    /**
     * Only constructor; passes context and attributes unchanged to SunriseView.
     */
    public SunArise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
