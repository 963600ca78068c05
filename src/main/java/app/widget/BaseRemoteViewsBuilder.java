/*
 * Gives widget builders a shared context and layout id plus hook methods for a subclass to
 * override. Every hook returns null here, so a builder that leaves one alone yields no intent or
 * views for it.
 */
package app.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * Base of the older widget and push-notification view builders in app.widget.weather: holds the
 * context and the layout, and lets each builder supply its tap intent and its extra views.
 */
public class BaseRemoteViewsBuilder {

    public final Context context;
    public final int layoutId;

    public BaseRemoteViewsBuilder(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * Resolves through the stored context, so the text follows that context's resources and
     * locale.
     */
    public String getStringRes(int resId) {
        return context.getString(resId);
    }

    public PendingIntent createPendingIntent(RemoteViews remoteViews, int flags) {
        return null;
    }

    public RemoteViews createExtraViews(String packageName, int flags) {
        return null;
    }

    public RemoteViews createFallbackViews(String packageName, int flags) {
        return null;
    }
}
