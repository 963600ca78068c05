/*
 * Starts NetActivityPage with an intent carrying WebViewActivity.EXTRA_URL. It checks that the
 * page's WebView was asked to load that address and that textView shows the same string.
 * Robolectric's WebView only records the address, so nothing is fetched from it.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.valremex.forecast.weather.properties.NetActivityPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import R.WebBinding;

/** Web page: loads the given address (title and address share the hidden extra key). */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void loadsTheGivenPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NetActivityPage.class)
                .putExtra(WebViewActivity.EXTRA_URL, "http://127.0.0.1/page");
        NetActivityPage activity = Robolectric.buildActivity(NetActivityPage.class, intent).setup().get();
        WebBinding binding = (WebBinding) activity.binding;
        // getLastLoadedUrl returns the argument of the last loadUrl call on this WebView.
        assertEquals("http://127.0.0.1/page", shadowOf(binding.webView).getLastLoadedUrl());
        assertEquals("http://127.0.0.1/page", binding.textView.getText().toString());
    }
}
