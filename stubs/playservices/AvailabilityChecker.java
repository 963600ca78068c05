// Stand-in for Play services' GoogleApiAvailability (play-services-base is not served): the three members
// playservices.AvailabilityHandler calls; checks go to the served GoogleApiAvailabilityLight, and no
// notification is shown here.
package playservices;

import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class AvailabilityChecker {
    public int checkCode(Context context) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
    }

    public PendingIntent getPendingIntent(Context context, int errorCode, int requestCode, String trackingSource) {
        return GoogleApiAvailabilityLight.getInstance()
                .getErrorResolutionPendingIntent(context, errorCode, requestCode, trackingSource);
    }

    public void showNotification(Context context, int errorCode, String tag, PendingIntent resolution) {
    }
}
