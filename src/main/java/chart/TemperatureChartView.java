/*
 * Plain subclass of the temperature line view, adding only the constructor the layout inflater
 * calls.
 */
package chart;

import android.content.Context;
import android.util.AttributeSet;

/** The hourly temperature line of the weather page; drawn by {@link TempLineView}. */
public class TemperatureChartView extends TempLineView {

    public TemperatureChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
