/*
 * Fills the widgets' hourly row from a forecast placed in ContentCache and checks that the current
 * conditions come before the first hourly slot. The cache is made without its constructor and
 * installed as the singleton. The city is put in the queue's slot 0, and fillHourly then writes
 * into RemoteViews that the test inflates.
 */
package app.popup;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.RemoteViews;
import android.widget.TextView;

import app.model.ConfigSnapshot;
import app.settings.UnitSettings;
import app.status.ForecastResult;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The widgets' hourly row. In the app the widget refresh stops on hidden strings first: the widget service name,
 * and ContentCache's database (its name, WeatherDatabaseProvider:20, and its table SQL). So the cache is made here
 * without its constructor, holding the city's forecast, and the row is filled the way each widget fills it.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetUpdaterTest {

    @After
    public void forget() {
        // All three singletons are reset, so no later test sees this test's cache, list or
        // updater.
        ContentCache.instance = null;
        DownloadQueue.instance = null;
        WidgetUpdater.instance = null;
    }

    /** Before the first hourly slot, the current conditions (here without a temperature block) lead the row. */
    @Test
    public void currentConditionsWithoutTemperatureLeadTheHourlyRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Unsafe.allocateInstance makes the object without running any constructor. Its fields
        // start out null, so the map is set by hand below.
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        ContentCache cache = (ContentCache) ((sun.misc.Unsafe) theUnsafe.get(null)).allocateInstance(ContentCache.class);
        cache.resolvedCache = new HashMap<>();
        ContentCache.instance = cache;
        ConfigSnapshot city = new ConfigSnapshot();
        city.region = "paris";
        city.endpoint = "Paris";
        // Enqueued as located, the city fills slot 0 of a fresh list.
        DownloadQueue.getInstance().enqueue(city, true, 0, false);
        // The forecast times are Unix seconds, so now is taken in seconds as well.
        long now = System.currentTimeMillis() / 1000L;
        // Worked case: current conditions at now carry no temperature block. The hourly entries
        // come at now+1800 with 21 and now+5400 with 22. The current conditions lead the row, so
        // the first hourly value, 21, lands in the second slot.
        String json = "{\"ohl\":[{\"me\":" + (now + 1800) + ",\"tetf\":{\"ue\":21}},{\"me\":" + (now + 5400)
                + ",\"tetf\":{\"ue\":22}}],\"trc\":[{\"me\":" + now + "}],\"lyda\":[{\"ylid\":[{}]}]}";
        cache.resolvedCache.put("paris", new Gson().fromJson(json, ForecastResult.class));

        RemoteViews views = new RemoteViews(app.getPackageName(), 2131427434);
        WidgetUpdater.getInstance().fillHourly(app, views, 0);

        TextView secondSlot = views.apply(app, null).findViewById(2131232050);
        // The expected text is the temperature followed by the unit symbol from UnitSettings.
        assertEquals("21" + UnitSettings.temperatureSymbol(), secondSlot.getText().toString());
    }
}
