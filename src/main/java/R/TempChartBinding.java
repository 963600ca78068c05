/*
 * Holds the views of a chart layout: two TempLine views stored as highLine and lowLine, each with
 * a LinearLayout row, plus a HorizontalScrollView, an icon, a detail panel, a summary CardView and
 * a chart FrameLayout. Fields are final and set once by the constructor; getRoot returns the
 * ConstraintLayout root.
 */
package R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valremex.forecast.weather.properties.TempLine;

public final class TempChartBinding implements viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout chartContainer;

    public final ConstraintLayout detailPanel;

    public final HorizontalScrollView scrollView;

    public final ImageView iconView;

    public final LinearLayout highRow;

    public final TempLine highLine;

    public final LinearLayout lowRow;

    public final TempLine lowLine;

    public final CardView summaryCard;

    /**
     * Arguments are positional; the highRow field takes the sixth argument and lowRow the eighth,
     * so inserting or moving a row argument changes which LinearLayout each field holds.
     */
    public TempChartBinding(ConstraintLayout rootView,
            ImageView iconView,
            FrameLayout chartContainer,
            ConstraintLayout detailPanel,
            LinearLayout highRow,
            LinearLayout highRow1,
            LinearLayout innerRow,
            LinearLayout lowRow,
            TempLine highLine,
            TempLine lowLine,
            CardView summaryCard,
            HorizontalScrollView scrollView,
            LinearLayout lowRow1) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.chartContainer = chartContainer;
        this.detailPanel = detailPanel;
        this.highRow = highRow1;
        this.lowRow = lowRow;
        this.highLine = highLine;
        this.lowLine = lowLine;
        this.summaryCard = summaryCard;
        this.scrollView = scrollView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
