/*
 * Bottom-anchored menu dialog whose title includes the app name; its four text buttons act on a
 * LoadingActivity given as the listener. Two options restart loading: each logs an event,
 * dismisses the progress dialog, shows the loading fragment and reloads the ad with the pending
 * request and the offline state. One of them first writes two preference flags. The other two open
 * pages through MapHelper.
 */
package app.dialog;

import analytics.cloud.CloudBridgeManager;

import app.maps.bridge.MapHelper;
import app.popup.EventLogger;
import app.ui2.LoadingActivity;
import device.util.Prefs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.valremex.forecast.weather.R;

public class MenuDialog extends BaseDialog implements View.OnClickListener {
    public TextView titleView;
    public MenuListener listener;

    public MenuDialog(Context context, MenuListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_menu;
    }

    @Override
    public void initViews() {
        titleView = findViewById(R.id.tv_title);
        String appName = getContext().getString(R.string.app_name);
        titleView.setText(getContext().getString(R.string.dialog_menu_title, appName));

        ((TextView) findViewById(R.id.tv_clocks)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_update)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_ads)).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_detail)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_update:
                // Each branch casts the listener to LoadingActivity, so another listener type
                // throws ClassCastException, and a null listener makes the click do nothing.
                if (listener != null) {
                    LoadingActivity activity = (LoadingActivity) listener;
                    EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
                    activity.dismissProgressDialog();
                    // Unlike tv_clocks, this branch stores a true flag and a false boolean under
                    // two decoded keys before it reloads.
                    Prefs.put(CloudBridgeManager.decodeBase64(""), Boolean.TRUE);
                    Prefs.putBoolean(CloudBridgeManager.decodeBase64(""), false);
                    CloudBridgeManager.decodeBase64("");
                    activity.showLoadingFragment();
                    // pendingAdRequest and the clock's offline state are read at click time, so
                    // the reload uses whatever the activity holds at that moment.
                    activity.loadAd(activity.pendingAdRequest, activity.clock.isOffline());
                }
                break;
            case R.id.tv_clocks:
                if (listener != null) {
                    LoadingActivity activity = (LoadingActivity) listener;
                    EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
                    activity.dismissProgressDialog();
                    activity.showLoadingFragment();
                    activity.loadAd(activity.pendingAdRequest, activity.clock.isOffline());
                }
                break;
            case R.id.tv_ads:
                if (listener != null) {
                    // Opens the page without logging or dismissing the progress dialog, unlike the
                    // two branches above.
                    MapHelper.openForecastPage((LoadingActivity) listener);
                }
                break;
            case R.id.tv_detail:
                if (listener != null) {
                    MapHelper.openSecondaryPage((LoadingActivity) listener);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getGravity() {
        // Replaces BaseDialog's centered default, so the full-width window sits at the bottom of
        // the screen.
        return android.view.Gravity.BOTTOM;
    }

    public interface MenuListener {

    }
}
