/*
 * Subclass of MarqueeTextView that adds no behaviour of its own.
 */
package com.valremex.forecast.weather.properties;

import marquee.MarqueeTextView;

import android.content.Context;
import android.util.AttributeSet;

public class MarqueeLayoutTextView extends MarqueeTextView {
    /**
     * Only constructor; passes context and attributes unchanged to MarqueeTextView.
     */
    public MarqueeLayoutTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }
}
