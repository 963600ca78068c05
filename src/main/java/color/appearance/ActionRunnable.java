/*
 * Defers one of four calls behind a single Runnable. The constructor stores a target, an argument
 * and an action index, and run casts both to the types that index expects before it calls. Index 0
 * delivers a Typeface to a font callback, 1 passes a string and an empty list to a TaskHost's
 * callback, 2 hands an Intent to a handler, and any other index runs script text in a WebView.
 */
package color.appearance;

import intents.IntentHandler;

import android.content.Intent;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import checks.ArgumentChecks;

import com.ironsource.mediationsdk.testSuite.e.WebViewHolder;

import java.util.Collections;

import tasks.TaskHost;

// Runs one of several deferred actions, selected by the action index.
public final class ActionRunnable implements Runnable {

    /**
     * Chooses the branch in run; every value other than 0, 1 and 2 takes the WebView branch.
     */
    public final int action;

    public final Object target;

    public final Object argument;

    public ActionRunnable(Object target, Object argument, int action) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object argument = this.argument;
        Object target = this.target;
        // A target or argument of the wrong type for the index fails with ClassCastException here,
        // when run executes rather than at construction.
        switch (action) {
            case 0:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                return;
            case 1:
                ((TaskHost) target).callback.onResult((String) argument, Collections.emptyList());
                return;
            case 2:
                ((IntentHandler) target).handleIntent((Intent) argument);
                return;
            default:
                WebViewHolder view = (WebViewHolder) target;
                String script = (String) argument;
                ArgumentChecks.checkNotNull(view, "");
                ArgumentChecks.checkNotNull(script, "$script");
                // The javascript scheme prefix makes loadUrl evaluate the script in the current
                // page instead of navigating.
                view.webView.loadUrl("javascript:" + script);
                return;
        }
    }
}
