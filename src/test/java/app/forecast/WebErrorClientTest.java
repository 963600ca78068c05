/*
 * Feeds the web error client an HTTP 404 and checks that it hides the container it was built with.
 * The refresh view and the logger are passed in, but only the container's visibility is checked.
 */
package app.forecast;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.popup.EventLogger;
import app.ui.widget.RefreshView;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page's load error: the page's container goes away and the refresh view shows. */
@RunWith(RobolectricTestRunner.class)
public class WebErrorClientTest {

    @Test
    public void anHttpErrorHidesTheContainerItWasGiven() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        WebErrorClient client = new WebErrorClient(container, new RefreshView(context, null), EventLogger.getInstance());

        // The request argument is null. The 404 response alone must be enough to drive the error
        // path.
        client.onReceivedHttpError(new WebView(context), null,
                new WebResourceResponse("text/html", "utf-8", 404, "Not Found", Collections.emptyMap(), null));

        // GONE rather than INVISIBLE means the container gives up its layout space as well.
        assertEquals(View.GONE, container.getVisibility());
    }
}
