/*
 * On each update broadcast, fetches the Two layout from the shared WidgetUpdater and pushes that
 * one RemoteViews to every widget id in the batch.
 */
package desktop;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;

import app.popup.WidgetUpdater;

/** Home-screen widget Two: shows the RemoteViews that WidgetUpdater builds for it. */
public class BaseDesktopTwo extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        appWidgetManager.updateAppWidget(appWidgetIds, WidgetUpdater.getInstance().buildDesktopTwo(context));
    }
}
