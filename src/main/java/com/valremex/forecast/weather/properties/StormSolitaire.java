/*
 * Subclass of EnterCardView that adds no behaviour of its own.
 */
package com.valremex.forecast.weather.properties;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.EnterCardView;

public class StormSolitaire extends EnterCardView {

    /**
     * Only constructor; passes context and attributes unchanged to EnterCardView.
     */
    public StormSolitaire(Context context, AttributeSet attr) {
        super(context,attr);
    }
}
