package app.maps.bridge;

import checks.ArgumentChecks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.ImageView;

import ads.ui.AdDataSource;
import app.config.FrequencyCap;
import ads.ui.DismissListener;

import app.measurement.ModuleInterceptor;
import app.measurement.LogTag;
import app.measurement.LoaderRegistry;

import app.measurement2.AdsRegistry;

import app.ui2.FragmentResultConsumer;
import app.ui2.WebViewActivity;

import analytics.cloud.CloudBridgeManager;

import app.popup.EventLogger;

import app.layout.IconResolver;

import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.NetActivityPage;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public class MapHelper implements AdDataSource, ModuleInterceptor, DismissListener {
    public static final MapHelper instance = new MapHelper();
    public static String[] easingNames = new String[]{"standard", "accelerate", "decelerate", "linear"};

    public MapHelper() {}

    @Override
    public Map getAdViews() {
        return null;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
    }

    @Override
    public Map getListeners() {
        return Collections.emptyMap();
    }

    @Override
    public Map getRequests() {
        return Collections.emptyMap();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public FrequencyCap getAdListener() {
        return null;
    }

    @Override
    public Object getServiceInstance() {
        LogTag tag = LoaderRegistry.defaultTag;
        return AdsRegistry.instance.get().value();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    public static void putMapParcelable(Bundle bundle, String key, Parcelable parcelable) {
        ClassLoader classLoader = MapHelper.class.getClassLoader();
        Objects.requireNonNull(classLoader, "null reference");
        bundle.setClassLoader(classLoader);
        Bundle stateBundle = bundle.getBundle("map_state");
        if (stateBundle == null) {
            stateBundle = new Bundle();
        }
        stateBundle.setClassLoader(classLoader);
        stateBundle.putParcelable(key, parcelable);
        bundle.putBundle("map_state", stateBundle);
    }

    public static Parcelable getMapParcelable(Bundle bundle, String key) {
        ClassLoader classLoader = MapHelper.class.getClassLoader();
        Objects.requireNonNull(classLoader, "null reference");
        bundle.setClassLoader(classLoader);
        Bundle stateBundle = bundle.getBundle("map_state");
        if (stateBundle == null) {
            return null;
        }
        stateBundle.setClassLoader(classLoader);
        return stateBundle.getParcelable(key);
    }

    public static void copyMapOptions(Bundle source, Bundle target) {
        if (source == null || target == null) {
            return;
        }
        Parcelable mapOptions = getMapParcelable(source, "MapOptions");
        if (mapOptions != null) {
            putMapParcelable(target, "MapOptions", mapOptions);
        }
        Parcelable streetViewOptions = getMapParcelable(source, "StreetViewPanoramaOptions");
        if (streetViewOptions != null) {
            putMapParcelable(target, "StreetViewPanoramaOptions", streetViewOptions);
        }
        Parcelable cameraPosition = getMapParcelable(source, "camera");
        if (cameraPosition != null) {
            putMapParcelable(target, "camera", cameraPosition);
        }
        if (source.containsKey("position")) {
            target.putString("position", source.getString("position"));
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            target.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }

    public static final boolean isEnabledFlag() {
        return ArgumentChecks.isEqual(null, (Object) true);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void openForecastPage(Context context) {
        String title = context.getString(R.string.forecast_info);
        String url = CloudBridgeManager.decodeBase64("");
        String titleKey = WebViewActivity.EXTRA_TITLE;
        Intent intent = new Intent(context, NetActivityPage.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void openSecondaryPage(Context context) {
        String title = context.getString(R.string.lab);
        String url = CloudBridgeManager.decodeBase64("");
        String titleKey = WebViewActivity.EXTRA_TITLE;
        Intent intent = new Intent(context, NetActivityPage.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    public void onStateChanged(boolean b) {
        EventLogger.getInstance().logClose(CloudBridgeManager.decodeBase64(""));
    }

    public MapHelper(FragmentResultConsumer consumer) {
    }
}
