/*
 * Subclass of TempLineView that adds no behaviour of its own.
 */
package com.valremex.forecast.weather.properties;

import android.content.Context;
import android.util.AttributeSet;

import chart.TempLineView;

public class TempLine  extends TempLineView {

    /**
     * Only constructor; passes context and attributes unchanged to TempLineView.
     */
    public TempLine(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
