/*
 * WebView client that turns the first load failure into a single error report. Both error
 * callbacks set hasError and pass a code and a description to showError. showError hides the error
 * container, refreshes the RefreshView's visibility, logs a quiet event and then sends a payload
 * that holds the code and the description. The reported flag makes every later showError call
 * return at once, while hasError is still set on each new error.
 */
package app.forecast;

import app.adloader.DegreeTextBuilder;

import analytics.cloud.CloudBridgeManager;

import app.model2.ErrorResponse;

import app.popup.EventLogger;

import app.ui.widget.RefreshView;

import android.os.Build;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * Reports WebView load errors.
 */
public class WebErrorClient extends WebViewClient {

    public final FrameLayout errorView;
    public final RefreshView listener;

    /**
     * hasError is set by every error callback; reported is set only by the first call that gets
     * through showError.
     */
    public boolean hasError = false;
    public boolean reported = false;
    public final EventLogger reporter;

    public WebErrorClient(final FrameLayout errorView, RefreshView rfl, EventLogger reporter) {
        this.errorView = errorView;
        this.listener = rfl;
        this.reporter = reporter;
    }


    /**
     * Handles only the first error; later ones are ignored.
     */
    public final void showError(int code, String description) {
        if (reported) {
            return;
        }

        // Hide the error container if there is one
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }

        reporter.logQuiet(CloudBridgeManager.decodeBase64(""));
        listener.updateVisibility();
        // The flag is set before the payload log, so if building or sending that payload throws,
        // the next error still returns early instead of reporting again.
        reported = true;
        // The message is the numeric code, then a decoded string, then the description, all joined
        // into one text for the ErrorResponse.
        reporter.logWithPayload(CloudBridgeManager.decodeBase64(""), new ErrorResponse(DegreeTextBuilder.builderOf(code).append(CloudBridgeManager.decodeBase64("")).append(description).toString()));
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError e) {
        super.onReceivedError(view, request, e);
        hasError = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            showError(e.getErrorCode(), String.valueOf(e.getDescription()));
        } else {
            // This branch has no error object to read, so the code falls back to -1 with a fixed
            // decoded description.
            showError(-1, CloudBridgeManager.decodeBase64(""));
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        hasError = true;
        // HTTP failures report the response's status code, such as 404 or 500, together with a
        // fixed decoded description.
        showError(response.getStatusCode(), CloudBridgeManager.decodeBase64(""));
    }
}
