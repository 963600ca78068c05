/*
 * Draws the daily forecast from a sticky DailyPageEvent. For each day it converts the high and low
 * to the chosen unit and adds a labelled cell to the high and low rows. It then hands the value
 * lists to the two TempLine views with the same column width the cells use. When online, initViews
 * also requests a view ad into the chart container. DailyViewAdConsumer stores the presenter in
 * loader and shows it, and onDestroy resets that presenter and disposes the request.
 */
package app.ui2;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.TempLine;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import R.TempChartBinding;
import ads.cache.ViewPresenterFactory;
import ads.ui.ViewAdPresenter;
import analytics.cloud.CloudBridgeManager;
import app.dynamite.DynamiteLoaderHelper;
import app.popup.EventLogger;
import app.status.DayForecast;
import app.units.CommonUtils;
import base.BaseActivity;
import device.util.DateUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import network.NetworkState;
import page.DailyPageEvent;
import rewardedads.AdManager;
import views.ViewFinder;

/**
 * Daily forecast page (DayWeatherActivityPage): one column per day with its date and high/low
 * temperature, the two temperature lines, and a view ad under the chart.
 */
public class DailyForecastActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Width of one day column; the same pixel value sizes the cells and is passed to the lines.
     */
    public static final int CELL_WIDTH_DP = 64;

    /**
     * Set by DailyViewAdConsumer once the ad arrives; null until then.
     */
    public ViewAdPresenter loader;
    /**
     * Kept so onDestroy can dispose a request that is still in flight.
     */
    public Disposable adRequest;

    /**
     * Sticky with MAIN mode: an event posted before this page subscribes is still delivered, on
     * the UI thread that these view changes need.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dispatchDailyWth(DailyPageEvent event) {
        TempChartBinding chart = (TempChartBinding) binding;
        // The rows are cleared first, so a second event replaces the days instead of appending to
        // them.
        chart.highRow.removeAllViews();
        chart.lowRow.removeAllViews();
        List<Integer> highs = new ArrayList<>();
        List<Integer> lows = new ArrayList<>();
        // Stays 0 for an empty day list; both lines then get empty lists.
        int unit = 0;
        String unitLabel = CommonUtils.getTemperatureUnitLabel();
        int cellWidth = DynamiteLoaderHelper.dp2px(CELL_WIDTH_DP);
        // unit is parsed again for every day, and the last day's unit is the one given to the
        // lines.
        for (DayForecast day : event.days) {
            unit = CommonUtils.parseTemperatureUnit(day.getTemperature().getMeasurement().getLabel());
            // The int cast truncates toward zero, e.g. 21.7 shows as 21 and -3.6 as -3.
            int high = (int) CommonUtils.convertTemperature(day.getTemperature().getMeasurement().getWeight(), unit);
            int low = (int) CommonUtils.convertTemperature(day.getTemperature().getUser().getScore(), unit);
            highs.add(high);
            lows.add(low);
            // epochDate is in seconds, hence the * 1000 for milliseconds. The cell shows the date,
            // a newline, then the high with the unit label.
            chart.highRow.addView(cell(DateUtils.formatWithZone(day.getEpochDate() * 1000L, event.cityKey, true)
                    + "\n" + high + unitLabel), new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            chart.lowRow.addView(cell(low + unitLabel), new LinearLayout.LayoutParams(cellWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // The half width and the full width are passed together, e.g. 64 and 128 when cellWidth is
        // 128 px.
        chart.highLine.setData(highs, unit, cellWidth / 2, cellWidth);
        chart.lowLine.setData(lows, unit, cellWidth / 2, cellWidth);
    }

    public final TextView cell(String text) {
        // Uses the activity as context; the size comes from the LayoutParams the caller adds it
        // with.
        TextView view = new TextView(this);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    @Override
    public void initViews() {
        ((TempChartBinding) binding).iconView.setOnClickListener(this);
        // No ad is requested offline, so adRequest and loader stay null and onDestroy skips them.
        if (!NetworkState.getInstance().isOffline()) {
            EventLogger.getInstance().logEvent(CloudBridgeManager.decodeBase64(""));
            ads.cache.AdManager engine = AdManager.Holder.INSTANCE.engine;
            FrameLayout target = ((TempChartBinding) binding).chartContainer;
            // The factory targets chartContainer. The stream's item goes to DailyViewAdConsumer,
            // and errors are only printed.
            adRequest = engine.loadAd(CloudBridgeManager.decodeBase64(""), new ViewPresenterFactory(engine, this, target))
                    .subscribe(new DailyViewAdConsumer(this), error -> ((Throwable) error).printStackTrace());
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view given this listener, so any click closes the page.
        finish();
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated without a parent, so the root carries no parent layout params.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_daily, null, false);
        return new TempChartBinding((ConstraintLayout) view,
                (ImageView) ViewFinder.findChildViewById(view, R.id.daily_back),
                (FrameLayout) ViewFinder.findChildViewById(view, R.id.daily_ad),
                (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.daily_panel),
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.daily_inner),
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.daily_high_row),
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.daily_inner),
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.daily_low_row),
                (TempLine) ViewFinder.findChildViewById(view, R.id.daily_high_line),
                (TempLine) ViewFinder.findChildViewById(view, R.id.daily_low_line),
                (CardView) ViewFinder.findChildViewById(view, R.id.daily_card),
                (HorizontalScrollView) ViewFinder.findChildViewById(view, R.id.daily_scroll),
                (LinearLayout) ViewFinder.findChildViewById(view, R.id.daily_inner));
    }

    @Override
    public boolean isBackBlocked() {
        // Always true for this page.
        return true;
    }

    @Override
    public void onDestroy() {
        // super runs first, then the presenter is reset and the request disposed. Disposing stops
        // the subscription from delivering a late ad to this page.
        super.onDestroy();
        if (loader != null) {
            loader.reset();
        }
        if (adRequest != null) {
            adRequest.dispose();
        }
    }
}
