/*
 * A Handler that, on a message whose what is 1, asks the checker for a status code. When the code
 * is 1, 2, 3 or 9, it shows a notification carrying a pending intent for that code; all other
 * messages and codes are ignored.
 */
package playservices;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.util.Objects;

import android.os.Handler;

@SuppressLint({"HandlerLeak"})
public final class AvailabilityHandler extends Handler {
    public final Context appContext;
    public final AvailabilityChecker checker;

    public AvailabilityHandler(AvailabilityChecker checker, Context context) {
        // Uses the calling thread's looper, falling back to the main looper when that thread has
        // none.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper());
        this.checker = checker;
        // Keeps the application context rather than the one passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        boolean z = true;
        if (message.what != 1) {
            return;
        }
        int isGooglePlayServicesAvailable = this.checker.checkCode(this.appContext);
        AvailabilityChecker availabilityChecker = this.checker;
        Objects.requireNonNull(availabilityChecker);
        // Only these codes are treated as user-recoverable
        if (isGooglePlayServicesAvailable != 1 && isGooglePlayServicesAvailable != 2 && isGooglePlayServicesAvailable != 3 && isGooglePlayServicesAvailable != 9) {
            z = false;
        }
        if (z) {
            this.checker.showNotification(this.appContext, isGooglePlayServicesAvailable, null, this.checker.getPendingIntent(this.appContext, isGooglePlayServicesAvailable, 0, ""));
        }
    }
}
