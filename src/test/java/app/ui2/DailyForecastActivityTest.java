/*
 * Posts a sticky DailyPageEvent holding two parsed days before the daily forecast screen is built,
 * so the screen finds it on creation. The test then counts the cells in the chart's high and low
 * rows. The @After hook removes every sticky event, because the default bus outlives the test and
 * would hand this list to later ones.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import app.status.DayForecast;
import com.google.gson.Gson;
import com.valremex.forecast.weather.properties.DayWeatherActivityPage;
import page.DailyPageEvent;

import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import R.TempChartBinding;

/** Daily forecast: the sticky day list becomes one high and one low cell per day. */
@RunWith(RobolectricTestRunner.class)
public class DailyForecastActivityTest {

    @After
    public void clear() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void showsOneColumnPerDay() {
        Gson gson = new Gson();
        // Gson fills DayForecast from the JSON keys as they stand. The two top values are 86400
        // seconds apart, one day. The xm values are 21 and 18, and the um values are 12 and 9.
        DayForecast first = gson.fromJson("{\"top\":1700000000,\"rpt\":{\"xm\":{\"ue\":21,\"itu\":\"C\"},\"um\":{\"ue\":12,\"itu\":\"C\"}}}", DayForecast.class);
        DayForecast second = gson.fromJson("{\"top\":1700086400,\"rpt\":{\"xm\":{\"ue\":18,\"itu\":\"C\"},\"um\":{\"ue\":9,\"itu\":\"C\"}}}", DayForecast.class);
        EventBus.getDefault().postSticky(new DailyPageEvent("Paris", "UTC", true, Arrays.asList(first, second)));
        DayWeatherActivityPage activity = Robolectric.buildActivity(DayWeatherActivityPage.class).setup().get();
        TempChartBinding chart = (TempChartBinding) activity.binding;
        assertEquals(2, chart.highRow.getChildCount());
        assertEquals(2, chart.lowRow.getChildCount());
        // The second low cell begins with 9, the second day's um value, which ties um to the low
        // row. startsWith leaves room for a unit after the number.
        assertEquals(true, ((TextView) chart.lowRow.getChildAt(1)).getText().toString().startsWith("9"));
    }
}
