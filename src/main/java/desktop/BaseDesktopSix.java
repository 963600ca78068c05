/*
 * On each update broadcast, fetches the Six layout from the shared WidgetUpdater and pushes that
 * one RemoteViews to every widget id in the batch.
 */
package desktop;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.popup.WidgetUpdater;

/** Home-screen widget Six: shows the RemoteViews that WidgetUpdater builds for it. */
public class BaseDesktopSix extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, WidgetUpdater.getInstance().buildDesktopSix(context));
    }
}
