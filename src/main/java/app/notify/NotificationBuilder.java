/*
 * Gathers notification settings in public fields and turns them into an Android Notification.
 * Setters return this for chaining, and text setters cap length through limitText. build wraps
 * this object in a BuilderHolder and lets any attached NotificationStyle apply itself to that
 * holder. It then builds through the holder's builder, overlays this object's content view, and
 * lets the style add extras to the result. setStyle keeps style and builder pointing at each
 * other.
 */
package app.notify;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat.Action;
import androidx.core.app.Person;

import java.util.ArrayList;
import java.util.Objects;

public class NotificationBuilder {

    public Context context;
    /**
     * Created in the constructor; when, audioStreamType, flags and tickerText are written straight
     * into it rather than into builder fields.
     */
    public Notification notification;

    public RemoteViews contentView;
    public RemoteViews bigContentView;
    public RemoteViews headsUpContentView;

    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public Bitmap largeBitmap;

    public int number;

    public int priority;

    @Deprecated
    public ArrayList<String> legacyPeople;

    public ArrayList<Person> people;
    public String groupKey;

    public String channelId;
    public int visibility;


    public Bundle extras;

    public ArrayList<Action> actions;

    public NotificationStyle style;

    public boolean showWhen;
    public boolean localOnly;
    public boolean enabled;

    public Icon largeIcon;

    public int defaults;

    public ArrayList<Action> secondaryActions;

    /**
     * Starts with empty lists, showWhen and enabled true, localOnly false, default priority,
     * private visibility, zero defaults and a timestamp of construction time; extras, style and
     * content fields stay null.
     */
    public NotificationBuilder(Context context, String channelId) {
        actions = new ArrayList<Action>();
        people = new ArrayList<Person>();
        secondaryActions = new ArrayList<Action>();
        this.showWhen = true;
        this.localOnly = false;
        this.priority = Notification.PRIORITY_DEFAULT;
        this.visibility = Notification.VISIBILITY_PRIVATE;

        this.notification = new Notification();
        this.context = context;
        this.channelId = channelId;

        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        this.defaults = 0;
        this.legacyPeople = new ArrayList<String>();
        this.enabled = true;
    }

    /**
     * Keeps only the first 5120 chars, so a 6000-char string comes back as its first 5120; null
     * and shorter text are returned as is.
     */
    public static CharSequence limitText(CharSequence charSequence) {
        if (charSequence != null && charSequence.length() > 5120) {
            charSequence = charSequence.subSequence(0, 5120);
        }
        return charSequence;
    }

    /**
     * Sets or clears only the FLAG_AUTO_CANCEL bit, so every other flag keeps its value.
     */
    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        if (autoCancel) {
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= (~Notification.FLAG_AUTO_CANCEL);
        }
        return this;
    }

    public Notification build() {
        BuilderHolder extender = new BuilderHolder(this);
        NotificationStyle style = extender.notificationBuilder.style;
        // The style works on the holder before its builder builds.
        if (style != null) {
            style.apply(extender);
        }
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = extender.builder.build();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notification = extender.builder.build();
        } else {
            // Below N the holder's extras are handed to the builder explicitly, and after
            // building, any holder views replace those on the result.
            extender.builder.setExtras(extender.extras);

            notification = extender.builder.build();
            if (extender.contentView != null) {
                notification.contentView = extender.contentView;
            }
            if (extender.bigContentView != null) {
                notification.bigContentView = extender.bigContentView;
            }
            if (extender.headsUpContentView != null) {
                notification.headsUpContentView = extender.headsUpContentView;
            }
        }

        // Applied last, so a contentView set on this builder wins over any view from the style or
        // holder.
        RemoteViews views = extender.notificationBuilder.contentView;
        if (views != null) {
            notification.contentView = views;
        }
        if (style != null) {
            Objects.requireNonNull(extender.notificationBuilder.style);
        }
        // The style adds extras only when the built notification has a bundle.
        if (style != null) {
            Bundle extras = notification.extras;
            if(extras != null) {
                style.addExtras(extras);
            }
        }
        return notification;
    }

    /**
     * Before O_MR1 an oversized bitmap is scaled down with its aspect ratio kept; later platforms
     * and null store it unchanged.
     */
    public NotificationBuilder setLargeIcon(Bitmap icon) {
        if (icon != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            Resources resources = context.getResources();
            // maximum large icon width and height
            int maxWidth = resources.getDimensionPixelSize(2131099786);
            int maxHeight = resources.getDimensionPixelSize(2131099785);

            if (icon.getWidth() > maxWidth || icon.getHeight() > maxHeight) {
                // Math.max(1, ...) avoids dividing by zero. Example: limits 256x256 and a 512x300
                // icon give scaleX 0.5 and scaleY about 0.853, so 0.5 is used and the result is
                // 256x150.
                double scaleX = (double) maxWidth / (double) Math.max(1, icon.getWidth());
                double scaleY = (double) maxHeight / (double) Math.max(1, icon.getHeight());
                double scale = Math.min(scaleX, scaleY);

                // 计算缩放后的宽高
                int scaledWidth = (int) Math.ceil(icon.getWidth() * scale);
                int scaledHeight = (int) Math.ceil(icon.getHeight() * scale);

                // 缩放 Bitmap
                icon = Bitmap.createScaledBitmap(icon, scaledWidth, scaledHeight, true);
            }
        }
        this.largeBitmap = icon;
        return this;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = limitText(text);
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = limitText(title);
        return this;
    }

    public NotificationBuilder setTicker(CharSequence tickerText) {
        notification.tickerText = limitText(tickerText);
        return this;
    }

    /**
     * A changed style is stored first, so the recursive call made after pointing style.builder
     * here returns at once; null while another style is set throws NullPointerException.
     */
    public NotificationBuilder setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            if (style.builder != this) {
                style.builder = this;
                setStyle(style);
            }
        }
        return this;
    }
}
