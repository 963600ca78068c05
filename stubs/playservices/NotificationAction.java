// Stand-in for the Play-services parcel that playservices.NotificationActionCreator builds (not served): its four
// fields.
package playservices;

import android.app.PendingIntent;

public final class NotificationAction {
    public final int version;
    public final int icon;
    public final PendingIntent pendingIntent;
    public final String name;

    public NotificationAction(int version, int icon, PendingIntent pendingIntent, String name) {
        this.version = version;
        this.icon = icon;
        this.pendingIntent = pendingIntent;
        this.name = name;
    }
}
