package tabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.content.ContextCompat;

/**
 * Helper class to launch a Custom Tab.
 */
public final class CustomTabsLauncher {
    public final Intent intent;

    /**
     * Constructs a {@link CustomTabsLauncher} via an {@link Intent}; the {@link Bundle} is not used.
     */
    public CustomTabsLauncher(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
    }

    /**
     * Launches a Custom Tab with the URL provided.
     */
    public void launchUrl(Context context, Uri url) {
        // setData mutates the shared intent, so every launch overwrites the URL left by the
        // previous one.
        intent.setData(url);
        // Starts the activity with null options.
        ContextCompat.startActivity(context, intent, null);
    }
}
