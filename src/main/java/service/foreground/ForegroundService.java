/*
 * Runs as a sticky started service that puts itself in the foreground with a notification built by
 * its PersistentNotifier delegate after creating the channel. onCreate does this first, and
 * onStartCommand repeats the same steps only while started is still false.
 */
package service.foreground;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.notify2.PersistentNotifier;
import app.receiver.ServiceLocator;

public class ForegroundService extends Service {

    /**
     * Set after the first foreground attempt even if startForeground threw, so the setup is not
     * repeated.
     */
    public boolean started;

    /**
     * Both lifecycle methods cast this to PersistentNotifier, so it must stay that type.
     */
    public final ServiceDelegate delegate = new PersistentNotifier(ServiceLocator.Holder.Entry.instance);

    @Override
    public void onCreate() {
        super.onCreate();
        ((PersistentNotifier) delegate).createChannel(getApplicationContext());
        PersistentNotifier.NotifyResult result = ((PersistentNotifier) delegate).buildNotification(this);
        // A failing startForeground is only printed; the service keeps running without a
        // foreground notification.
        try {
            startForeground(result.notificationId, result.notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
        started = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!started) {
            ((PersistentNotifier) delegate).createChannel(getApplicationContext());
            PersistentNotifier.NotifyResult result = ((PersistentNotifier) delegate).buildNotification(this);
            try {
                startForeground(result.notificationId, result.notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
            started = true;
        }
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients can only start the service.
        return null;
    }
}
