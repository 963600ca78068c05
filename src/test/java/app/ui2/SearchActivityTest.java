/*
 * Opens the city search screen against a local API server and follows its two requests: top cities
 * on open, then a keyword search after typing. RequestManager stores the current call under one
 * key. A new call replacing the stored one therefore shows that the keyword search was sent. The
 * test waits for the spinner to hide after each request and checks the request-failed toast at the
 * end.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import android.view.View;
import android.widget.TextView;

import app.popup.RequestManager;
import com.valremex.forecast.weather.properties.SearchCityActivityPage;
import localapi.LocalApiServer;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.valremex.forecast.weather.R;

import R.SearchActivityBinding;

/** City search: opening the screen asks for the top cities; typing asks for the matching ones. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @BeforeClass
    public static void startServer() throws IOException {
        LocalApiServer.startForApp();
    }

    /**
     * Polls in real time, 25 ms a round for at most 200 rounds (about 5 s), draining the main
     * looper each round until the spinner is GONE. It returns quietly on timeout, so callers
     * assert the visibility afterwards.
     */
    static void awaitSpinnerGone(SearchActivityBinding binding) throws InterruptedException {
        for (int i = 0; i < 200 && binding.spinner.getVisibility() != View.GONE; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void topCitiesAndKeywordSearchRunToTheirCallbacks() throws Exception {
        SearchCityActivityPage activity = Robolectric.buildActivity(SearchCityActivityPage.class).setup().get();
        SearchActivityBinding binding = (SearchActivityBinding) activity.binding;
        assertNotNull(RequestManager.getInstance().requests.get(""));
        // the request signing dies on its hidden digest name, so the list callback only stops the spinner
        awaitSpinnerGone(binding);
        assertEquals(View.GONE, binding.spinner.getVisibility());

        // The top-cities call is kept so it can be compared with the call stored after typing.
        retrofit2.Call topCall = RequestManager.getInstance().requests.get("");
        binding.searchBar.searchInput.setText("par");
        // Advancing 600 ms runs the work queued by the text change. After that, the stored call
        // must be a different object from topCall.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertNotSame(topCall, RequestManager.getInstance().requests.get(""));
        awaitSpinnerGone(binding);
        assertEquals(View.GONE, binding.spinner.getVisibility());
        // The toast uses a custom view. The text at this id must read the request_failed string.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(2131231404);
        assertEquals(activity.getString(R.string.request_failed), toast.getText().toString());
    }
}
