/*
 * Supplies the working app config: console logging with a prefix, loading the cached remote
 * config, the no-connection message, an on-screen offline banner and the ad loader for each ad
 * category. showNotice adds at most one banner per activity content view, recognising an existing
 * one by its view id.
 */
package notice;

import ads.AdapterFactory;
import ads.BannerAdapterFactory;
import ads.AnythinkTestProvider;

import core.ApplicationHolder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.cloud.CloudBridgeManager;

import androidx.core.content.ContextCompat;

import com.valremex.forecast.weather.R;

import config.AppConfig;

import ads.ui.Category;

import app.popup.RemoteConfigManager;

import rewardedads.AdLoader;

import java.util.HashMap;
import java.util.Map;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class OfflineBanner implements AppConfig {

    /**
     * Read when each instance is created, so ApplicationHolder.context must already be non-null at
     * that point or construction throws.
     */
    public final String message =  ApplicationHolder.context.getString(R.string.no_connection);

    @Override
    public void println(String s) {
        System.out.println(CloudBridgeManager.decodeBase64("") + s);
    }

    @Override
    public void loadConfig() {
        RemoteConfigManager.getInstance().loadCachedConfig();
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void showNotice(Activity activity) {
        // The banner is placed in the activity's content root, so it overlays whatever layout the
        // activity set.
        ViewGroup root = activity.findViewById(android.R.id.content);
        Context applicationContext = activity.getApplicationContext();
        TextView offline = root.findViewById(R.id.server_offline);
        // The id lookup makes repeat calls harmless: a second call finds the banner already
        // present and returns without adding another.
        if(offline != null) {
            return;
        }
        // Built on the application context rather than the activity, with its colours looked up
        // from resource ids.
        offline = new TextView(applicationContext);
        offline.setId(R.id.server_offline);
        offline.setTextColor(ContextCompat.getColor(applicationContext, 2131034901));
        offline.setText(R.string.no_connection);
        offline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        // setPadding takes raw pixels, so the 30 on each side does not scale with density, unlike
        // the 18sp text size.
        offline.setPadding(30, 30, 30 ,30);
        offline.setBackground(new ColorDrawable(ContextCompat.getColor(applicationContext, 2131034817)));
        offline.setAlpha(.6f);
        // FrameLayout params with END and BOTTOM gravity pin the banner to the lower trailing
        // corner, which relies on the content root laying children out as a FrameLayout.
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        ((FrameLayout.LayoutParams) params).gravity = Gravity.END|Gravity.BOTTOM;
        root.addView(offline, params);
    }

    @Override
    public Map<Category, AdLoader> getAdLoaders() {
        // A new map and new loader objects are built on every call; LIST and FEED each get their
        // own AdapterFactory instance.
        HashMap<Category, AdLoader> map = new HashMap<>();
        map.put(Category.RESULT, new AnythinkTestProvider());
        map.put(Category.BANNER, new BannerAdapterFactory());
        map.put(Category.LIST, new AdapterFactory());
        map.put(Category.FEED, new AdapterFactory());
        return map;
    }
}
