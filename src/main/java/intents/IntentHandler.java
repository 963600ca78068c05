/*
 * One-method callback that lets a screen take an Intent delivered to it later.
 */
package intents;

import android.content.Intent;

// Receives an intent handed over later on the main thread.
public interface IntentHandler {
    void handleIntent(Intent intent);
}
