/*
 * Covers the search screen's pick handler against the shared city list singleton. A search result
 * parsed from JSON is picked through the listener, and the test reads the list's end, the
 * activity's finishing state and the last toast. A duplicate pick and a pick into a full list must
 * both leave the list as it was.
 */
package app.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import app.data.DetailInfo;
import app.model.ConfigSnapshot;
import app.popup.DownloadQueue;
import com.google.gson.Gson;
import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.SearchCityActivityPage;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Picking a search result adds its city to the end of the list once; a second pick is refused. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceClickListenerTest {

    @After
    public void forgetTheList() {
        // The list is a static singleton shared across tests. Clearing it makes the next
        // getInstance build a fresh one.
        DownloadQueue.instance = null;
    }

    @Test
    public void pickedCityIsAddedOnceAndDuplicateRefused() {
        SearchCityActivityPage activity = Robolectric.buildActivity(SearchCityActivityPage.class).setup().get();
        // Gson fills the result from these keys. Read back below: "yek" oslo becomes region, "mnl"
        // Oslo becomes endpoint, "tuor.mnl" Norway becomes host, and "oeg.deta" 59.9 becomes
        // minLatency.
        DetailInfo oslo = new Gson().fromJson(
                "{\"yek\":\"oslo\",\"mnl\":\"Oslo\",\"tuor\":{\"mnl\":\"Norway\"},\"tsne\":{\"tfo\":1},\"oeg\":{\"deta\":59.9,\"deog\":10.7}}",
                DetailInfo.class);
        // The same list reference is re-read after each pick, so the queue must change this list
        // in place rather than replace it.
        List<ConfigSnapshot> cities = DownloadQueue.getInstance().getItems();
        int before = cities.size();

        // The view argument is null, so the pick path must not use the clicked view.
        new ChoiceClickListener(new ChoiceAdapter(activity), oslo, 0).onClick(null);
        assertEquals(before + 1, cities.size());
        ConfigSnapshot added = cities.get(cities.size() - 1);
        assertEquals("oslo", added.region);
        assertEquals("Oslo", added.endpoint);
        assertEquals("Norway", added.host);
        assertEquals(59.9, added.minLatency, 1e-9);
        // A successful pick closes the search screen.
        assertTrue(activity.isFinishing());

        // The same key again: the list keeps its size and the toast shows the "exists" message.
        new ChoiceClickListener(new ChoiceAdapter(activity), oslo, 0).onClick(null);
        assertEquals(before + 1, cities.size());
        // The toast carries a custom view, so its text is read from a TextView inside it rather
        // than from the toast itself.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(2131231404);
        assertEquals(activity.getString(R.string.ob_msg_exists), toast.getText().toString());
    }

    /** The list holds at most ten cities; an eleventh pick is refused. */
    @Test
    public void fullListRefusesAnotherCity() {
        SearchCityActivityPage activity = Robolectric.buildActivity(SearchCityActivityPage.class).setup().get();
        // Reset here too, so a list left over from activity setup does not count toward the ten.
        DownloadQueue.instance = null;
        DownloadQueue queue = DownloadQueue.getInstance();
        // A fresh list already holds slot 0, so this loop adds nine cities with sizes 1 to 9 as
        // keys: city1 to city9. That brings the list to ten.
        while (queue.getItems().size() < 10) {
            ConfigSnapshot city = new ConfigSnapshot();
            city.region = "city" + queue.getItems().size();
            queue.enqueue(city, false, 0, true);
        }
        DetailInfo oslo = new Gson().fromJson("{\"yek\":\"oslo\",\"mnl\":\"Oslo\"}", DetailInfo.class);

        new ChoiceClickListener(new ChoiceAdapter(activity), oslo, 0).onClick(null);
        assertEquals(10, queue.getItems().size());
        // The refused city must not be recorded under its key either.
        assertFalse(queue.isKnown("oslo"));
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(2131231404);
        assertEquals(activity.getString(R.string.en_msg), toast.getText().toString());
    }
}
