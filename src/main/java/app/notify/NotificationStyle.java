/*
 * Base style whose apply and addExtras do nothing; a subclass overrides them to change the holder
 * or the extras.
 */
package app.notify;

import android.os.Bundle;

/** Style of a NotificationBuilder: applied to the platform builder and adds its extras. */
public class NotificationStyle {

    public NotificationBuilder builder;

    public void apply(BuilderHolder holder) {
    }

    public void addExtras(Bundle extras) {
    }
}
