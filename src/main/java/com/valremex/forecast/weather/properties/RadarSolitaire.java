/*
 * Subclass of LockableCard that adds no behaviour of its own.
 */
package com.valremex.forecast.weather.properties;

import app.ui.widget.LockableCard;

import android.content.Context;
import android.util.AttributeSet;

public class RadarSolitaire extends LockableCard {
    /**
     * Only constructor; passes context and attributes unchanged to LockableCard.
     */
    public RadarSolitaire(Context context, AttributeSet attr) {
        super(context,attr);
    }
}
