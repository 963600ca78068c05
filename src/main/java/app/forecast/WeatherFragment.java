/*
 * Shows the weather for one location as a single swipeable page: current conditions, an hourly
 * strip with a temperature chart, a three-day summary, an alert marquee, a sun arc, and radar and
 * storm cards. bindData reads the page arguments and builds per-instance request keys. onResume
 * then calls refreshIfStale, which prefers fresh cached data and otherwise starts network loads. A
 * successful forecast load decrypts and parses the payload, caches it and calls showForecast,
 * which fans out to the smaller binders. Loading and loaded flags, together with loadCancelled and
 * destroyed, gate every callback. Page type 0 also cooperates with location events over EventBus,
 * and unit or format change events rerun only the binder they affect.
 */
package app.forecast;

import analytics.cloud.CloudBridgeManager;

import locate.AdEvent;
import locate.LocateApiCancelEvent;
import locate.LocateLoadingFinishEvent;
import locate.LocateLoadingStartEvent;
import locate.LocateStateEvent;
import locate.LocateTimeoutEvent;
import locate.ResultEvent;

import org.greenrobot.eventbus.Subscribe;

import launcher.PermissionsResultCallback;

import org.greenrobot.eventbus.EventBus;

import R.ConstraintImageBinding;
import R.MainScreenBinding;

import com.google.gson.Gson;

import app.adloader.DegreeTextBuilder;

import io.reactivex.rxjava3.disposables.Disposable;

import app.status.DayForecast;
import app.status.ForecastItem;
import app.status.ForecastResult;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valremex.forecast.weather.properties.DayWeatherActivityPage;
import com.valremex.forecast.weather.properties.HourWeatherActivityPage;
import com.valremex.forecast.weather.properties.MarqueeLayoutTextView;
import com.valremex.forecast.weather.properties.RadarSolitaire;
import com.valremex.forecast.weather.properties.StormSolitaire;
import com.valremex.forecast.weather.properties.SunArise;

import app.popup.ApiClient;
import app.popup.ContentCache;
import app.popup.DownloadQueue;
import app.popup.EventLogger;
import app.popup.RemoteConfigManager;
import app.popup.RequestManager;
import app.popup.WeatherDatabaseProvider;

import app.model.CacheEntry;
import app.model.ConfigSnapshot;
import app.model.PayloadRecord;

import app.db.PlaceDao;

import app.data.DetailInfo;
import app.data.Profile;
import app.data.RecordInfo;

import app.data2.Tagged;
import app.data2.ProductRecord;
import app.data2.GeoPosition;
import app.data2.Quantity;

import app.model.data.Sample;

import app.layout.IconResolver;
import app.units.CommonUtils;
import app.dynamite.DynamiteLoaderHelper;
import app.util.SettingsStore;
import app.util.ToastUtils;

import device.util.DateUtils;
import device.util.DeviceInfo;
import device.util.StringCipher;
import device.util.KeyProvider;
import device.util.Prefs;
import device.util.UnitConverter;

import state.NetworkState;
import state.UnlockState;
import state.WeatherRepository;

import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Single;
import config.ConfigState;
import page.CityWeather;
import page.DailyPageEvent;
import forecast.HourlyEvent;
import chart.TemperatureChartView;
import retrofit2.Call;
import app.service.SearchService;
import app.network.payload.ApiResult;
import ads.dispatch.DispatchBase;

import app.marker.TimeFormatChangeEvent;
import app.marker.SpeedUnitChangeEvent;
import app.marker.DateFormatChangeEvent;
import app.marker.DistanceUnitChangeEvent;
import app.marker.PressureUnitChangeEvent;
import app.marker.TemperatureUnitChangeEvent;

import base.BaseBindingFragment;
import paging.StablePage;

import radar.RadarEnterListener;
import storm.StormEnterListener;
import refresh.PullRefreshListener;
import tasks.DeferredTask;
import errors.ErrorConsumer;


import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.ThreadMode;

import core.ApplicationHolder;

public class WeatherFragment extends BaseBindingFragment implements View.OnClickListener, StablePage {
    /**
     * Argument bundle keys read in bindData; a caller must put each value under the same constant
     * for the page to find it.
     */
    public static final String KEY_LOCATION_ID = CloudBridgeManager.decodeBase64("");
    public static final String KEY_SOURCE_NAME = CloudBridgeManager.decodeBase64("");
    public static final String KEY_REGION_NAME = CloudBridgeManager.decodeBase64("");
    public static final String KEY_LATITUDE = CloudBridgeManager.decodeBase64("");
    public static final String KEY_LONGITUDE = CloudBridgeManager.decodeBase64("");
    public static final String KEY_PAGE_TYPE = CloudBridgeManager.decodeBase64("");
    public static final String KEY_FORCE_REFRESH = CloudBridgeManager.decodeBase64("");
    /**
     * Created lazily by startSpin and reused on later loads; hideSpinner strips its listeners and
     * cancels it.
     */
    public ObjectAnimator spinAnimator;
    /**
     * Holds the subscription made in subscribeWeather so that onDestroyView can dispose it.
     */
    public Disposable pendingRequest;
    public String regionName;
    public EventLogger analytics;
    public boolean extraLoaded;
    /**
     * True while a forecast request or cache lookup is in progress; refreshData, refreshIfStale
     * and onResume skip starting another forecast load while it is set.
     */
    public boolean weatherLoading;
    /**
     * Set by cancelRequests; every network callback checks it and drops its result while it is
     * true. loadForecast and loadAlerts clear it before enqueuing.
     */
    public boolean loadCancelled;
    /**
     * Latest parsed or cached forecast; stays null until a load or cache hit fills it, and each
     * binder returns early while it is null.
     */
    public ForecastResult forecast;
    public String locationId;
    /**
     * Cleared at the start of showForecast and set only after both a current entry and a daily
     * entry were found; showAlerts renders nothing unless it is true.
     */
    public boolean hasData;
    public String locationName;
    /**
     * The three request keys are built from a fixed prefix, this instance's hashCode and
     * locationId, so two pages for the same location never share a key in RequestManager.
     */
    public String extraCacheKey;
    public boolean alertsLoaded;
    public boolean extraLoading;
    public String forecastCacheKey;
    public ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * True once a forecast arrived from the network or a fresh cache; refreshIfStale uses it to
     * skip the forecast on later resumes.
     */
    public boolean weatherFetched;
    public String alertCacheKey;
    /**
     * Ensures subscribeWeather subscribes only once per instance, even though both refreshData and
     * refreshIfStale call it.
     */
    public boolean subscribed;
    public boolean alertsLoading;
    /**
     * Page kind read from the arguments; value 0 gets special handling throughout, such as locate
     * events, timeout events and query trimming.
     */
    public int pageType;
    public int position;
    public RemoteConfigManager settings;
    public String coordinatesText;
    public long lastSyncMillis;
    /**
     * -1.0 on both axes is the "unknown" marker that loadExtraData checks before asking the server
     * for coordinates.
     */
    public double latitude = -1.0;
    public double longitude = -1.0;
    /**
     * Becomes true after the first full showForecast; from then on loads refresh quietly without
     * the spinner overlay.
     */
    public boolean dataShown = false;
    /**
     * Set in onDestroy so that network callbacks arriving later leave fields and views alone.
     */
    public boolean destroyed = false;
    public final WeatherRepository repository = NetworkState.weatherRepository();
    public final UnlockState unlockStore = NetworkState.unlockState();
    /**
     * Bound to the main looper; it carries the timeout message, delayed tasks, and the scheduler
     * built in subscribeWeather, and onDestroy clears it.
     */
    public final Handler refreshHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Messages with what 101 act only when their obj is a WeakReference still pointing at
            // a live WeatherFragment; stopRefreshing removes any pending ones, so this branch runs
            // only if nothing stopped the refresh first.
            if (message.what == 101) {
                Object ref = message.obj;
                if (ref instanceof WeakReference) {
                    Object target = ((WeakReference) ref).get();
                    if (target instanceof WeatherFragment) {
                        WeatherFragment fragment = (WeatherFragment) target;
                        // Page 0 reports the timeout through EventBus so location handling can
                        // react; other pages show a message instead.
                        if (fragment.pageType == 0) {
                            EventBus.getDefault().post(new LocateTimeoutEvent());
                        } else {
                            fragment.showMessage(CloudBridgeManager.decodeBase64(""));
                        }
                        // Requests are cancelled before the swipe indicator is cleared, so late
                        // responses are ignored.
                        fragment.cancelRequests();
                        ((MainScreenBinding) fragment.viewBinding).swipeRefresh.setRefreshing(false);
                    }
                }
            }
        }
    };

    /**
     * Posts a false LocateStateEvent only while the page is at least RESUMED, so a background page
     * stays silent after a failed or empty forecast.
     */
    public static void postLocateStatus(WeatherFragment fragment) {
        if (fragment.getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            EventBus.getDefault().post(new LocateStateEvent(false));
        }
    }

    @SuppressLint("")
    public final void bindCurrentWeather() {
        if (forecast != null) {
            ContentCache cache = ContentCache.getInstance();
            ContentCache.ResolvedItem resolved = cache.buildResult(forecast, locationId);
            ForecastItem today = resolved.spec;
            int iconRes = resolved.kind;
            ((MainScreenBinding) viewBinding).weatherIcon.setImageResource(iconRes);
            ((MainScreenBinding) viewBinding).headlineText.setText(today.getTimeLabel());
            float currentTemperature = resolved.ratioHigh;
            int currentUnit = CommonUtils.parseTemperatureUnit(resolved.tag);
            CloudBridgeManager.decodeBase64("");
            int currentValue = (int) CommonUtils.convertTemperature(currentTemperature, currentUnit);
            String unitSym = CommonUtils.getTemperatureUnitLabel();
            ((MainScreenBinding) viewBinding).summaryText.setText(DateUtils.buildSuffixedText(currentValue, unitSym));
            float highTemp = resolved.weight;
            float lowTemp = resolved.ratioLow;
            String tag = resolved.label;
            int highValue = (int) CommonUtils.convertTemperature(highTemp, CommonUtils.parseTemperatureUnit(tag));
            int lowValue = (int) CommonUtils.convertTemperature(lowTemp, CommonUtils.parseTemperatureUnit(tag));
            ((MainScreenBinding) viewBinding).tempRangeText.setText(DegreeTextBuilder.builderOf(highValue)
                    .append(CloudBridgeManager.decodeBase64("")).append(lowValue).append(unitSym).toString());
            int valF = (int) CommonUtils.convertTemperature(today.getTemperature().getReading().getRatio(),
                    CommonUtils.parseTemperatureUnit(today.getTemperature().getReading().getLabel()));
            ((MainScreenBinding) viewBinding).warningText.setText(valF + unitSym);
            List<ConfigSnapshot> items = DownloadQueue.getInstance().getItems();
            int type = this.pageType;
            // && binds tighter than ||, so this reads type==0 || (type==1 && more than one queued
            // snapshot && first region empty). For example, a page-1 city with two snapshots whose
            // first region is empty saves; a page-1 city with a single snapshot does not.
            if (type == 0 || type == 1 && items.size() > 1 && TextUtils.isEmpty(items.get(0).region)) {
                cache.saveResult(getContext(), resolved, locationId, locationName, regionName);
            }
        }
        // Runs even with no forecast; updateHourly then only clears the three hourly containers
        // and returns.
        updateHourly();
        if (forecast != null) {
            updateDailyTimes();
            List<DayForecast> days = getEntries(forecast);
            String id = locationId;
            // indexOfValid can return a negative value, which is clamped to 0; getOrNull returns
            // null past the end. With a two-day list and idx 1, d1 is days[1] and d2 and d3 are
            // null, so only the first row updates.
            int idx = Math.max(ContentCache.getInstance().indexOfValid(days, id), 0);
            DayForecast d1 = (DayForecast) CollectionsKt.getOrNull(days, idx);
            DayForecast d2 = (DayForecast) CollectionsKt.getOrNull(days, idx + 1);
            DayForecast d3 = (DayForecast) CollectionsKt.getOrNull(days, idx + 2);
            if (d1 != null) {
                // The unit parsed from d1 is reused for d2 and d3, which assumes all days share
                // one unit tag.
                int unit = CommonUtils.parseTemperatureUnit(d1.getTemperature().getMeasurement().getLabel());
                String unitLabel = CommonUtils.getTemperatureUnitLabel();
                // Epoch dates are in seconds and are multiplied by 1000 for millisecond formatting
                // in the location's zone.
                long time1 = d1.getEpochDate() * 1000L;
                ((MainScreenBinding) viewBinding).dayOneTitle.setText(DateUtils.formatWithZone(time1, locationId, true));
                ((MainScreenBinding) viewBinding).dayOneTemps
                        .setText((int) CommonUtils.convertTemperature(d1.getTemperature().getMeasurement().getWeight(), unit)
                        + CloudBridgeManager.decodeBase64("")
                        + (int) CommonUtils.convertTemperature(d1.getTemperature().getUser().getScore(), unit) + unitLabel);
                ((MainScreenBinding) viewBinding).dayOneIcon.setImageResource(IconResolver.getIconResource(true,
                        d1.getDay().getIconCode(), d1.getDay().getIntensity(), d1.getDay().getPrecipitation()));
                // The second and third rows are nested inside the d1 check, so none of the rows
                // change when d1 is missing.
                if (d2 != null) {
                    long time2 = d2.getEpochDate() * 1000L;
                    ((MainScreenBinding) viewBinding).dayTwoTitle.setText(DateUtils.formatWithZone(time2, locationId, true));
                    ((MainScreenBinding) viewBinding).dayTwoTemps
                            .setText((int) CommonUtils.convertTemperature(d2.getTemperature().getMeasurement().getWeight(), unit)
                            + CloudBridgeManager.decodeBase64("")
                            + (int) CommonUtils.convertTemperature(d2.getTemperature().getUser().getScore(), unit) + unitLabel);
                    ((MainScreenBinding) viewBinding).dayTwoIcon.setImageResource(IconResolver.getIconResource(true,
                            d2.getDay().getIconCode(), d2.getDay().getIntensity(), d2.getDay().getPrecipitation()));
                }
                if (d3 != null) {
                    long time3 = d3.getEpochDate() * 1000L;
                    ((MainScreenBinding) viewBinding).dayThreeTitle.setText(DateUtils.formatWithZone(time3, locationId, true));
                    ((MainScreenBinding) viewBinding).dayThreeTemps
                            .setText((int) CommonUtils.convertTemperature(d3.getTemperature().getMeasurement().getWeight(), unit)
                            + CloudBridgeManager.decodeBase64("")
                            + (int) CommonUtils.convertTemperature(d3.getTemperature().getUser().getScore(), unit) + unitLabel);
                    ((MainScreenBinding) viewBinding).dayThreeIcon.setImageResource(IconResolver.getIconResource(true,
                            d3.getDay().getIconCode(), d3.getDay().getIntensity(), d3.getDay().getPrecipitation()));
                }
            }
        }
    }

    public final void updateLockState() {
        // A card stays unlocked while the current time is before its trial end. Otherwise only the
        // global unlock flag opens it; for example, an expired radar trial with isUnlocked false
        // locks the radar card.
        boolean radarTrial = System.currentTimeMillis() < SettingsStore.getRadarTrialEnd();
        boolean stormTrial = System.currentTimeMillis() < Prefs.getLong(CloudBridgeManager.decodeBase64(""));
        boolean unlocked = unlockStore.isUnlocked();
        ((MainScreenBinding) viewBinding).radarCard.setLocked(!unlocked && !radarTrial);
        ((MainScreenBinding) viewBinding).stormCard.setLocked(!unlocked && !stormTrial);
    }

    /**
     * Returns the first current-conditions entry, or null when the result, its list or the list's
     * contents are missing; every caller checks for null.
     */
    public ForecastItem firstEntry(ForecastResult result) {
        if (result != null && result.getCurrent() != null && !result.getCurrent().isEmpty()) {
            return (ForecastItem) result.getCurrent().get(0);
        }
        return null;
    }

    /**
     * Starts a network forecast request without consulting the cache. Without a location id it
     * only stops the swipe indicator. The spinner overlay appears only before the first successful
     * display. The Retrofit call is recorded in RequestManager.requests under forecastCacheKey, so
     * cancelRequests can reach it by key.
     */
    public final void loadForecast(boolean fromPull) {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        if (TextUtils.isEmpty(locationId)) {
            if (((MainScreenBinding) viewBinding).swipeRefresh.isRefreshing()) {
                stopRefreshing();
            }
            return;
        }
        if (!dataShown) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            startSpin(CloudBridgeManager.decodeBase64(""));
        } else {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
        }
        // Flags are set before enqueueing so that a resume or pull arriving meanwhile sees a load
        // in progress.
        weatherLoading = true;
        loadCancelled = false;
        EventLogger.getInstance().logStart();
        RequestManager requests = RequestManager.getInstance();
        String key = this.forecastCacheKey;
        String query = queryLocation();
        DispatchBase callback = new DispatchBase() {
            @Override
            public void handleResult(Object result, int code) {
                ApiResult response = (ApiResult) result;
                WeatherFragment fragment = WeatherFragment.this;
                // Results that arrive after cancelRequests or onDestroy are dropped without
                // touching fields or views.
                if (!fragment.loadCancelled && !fragment.destroyed) {
                    EventLogger.getInstance().logValueAt(code, response.getCode(), response.getMessage());
                    String payload = response.getInfos();
                    // An empty payload leaves the forecast unchanged; page 0 reports a location
                    // state only when it is resumed. The spinner is hidden in both branches.
                    if (!TextUtils.isEmpty(payload)) {
                        if (pageType == 0) {
                            EventBus.getDefault().post(new LocateStateEvent(true));
                        }
                        weatherFetched = true;
                        weatherLoading = false;
                        // The payload is encrypted text; it is decrypted with the KeyProvider key
                        // and parsed by Gson. The update time is stamped locally, and the city
                        // name comes from this page, not from the server.
                        String json = StringCipher.decrypt(payload, KeyProvider.getKey());
                        ForecastResult parsed = new Gson().fromJson(json, ForecastResult.class);
                        parsed.setUpdateTime(System.currentTimeMillis());
                        parsed.setCityName(locationName);
                        forecast = parsed;
                        ContentCache cache = ContentCache.getInstance();
                        // The cache record keeps the encrypted payload itself along with the
                        // location; enabled marks records that belong to page 0.
                        PayloadRecord record = new PayloadRecord();
                        record.category = locationId;
                        record.label = locationName;
                        record.timeMillis = System.currentTimeMillis();
                        record.enabled = pageType == 0;
                        record.message = payload;
                        cache.store(record, parsed);
                        showForecast(forecast);
                    } else if (pageType == 0) {
                        postLocateStatus(WeatherFragment.this);
                    }
                    hideSpinner(CloudBridgeManager.decodeBase64(""));
                }
            }

            @Override
            public void reportError(Throwable e) {
                WeatherFragment fragment = WeatherFragment.this;
                if (!fragment.loadCancelled && !fragment.destroyed) {
                    if (fragment.pageType == 0) {
                        postLocateStatus(fragment);
                    }
                    EventLogger.getInstance().logError(e.getMessage());
                    weatherFetched = false;
                    weatherLoading = false;
                    stopRefreshing();
                    hideSpinner(CloudBridgeManager.decodeBase64(""));
                    // After a failure the spinner and pull indicator are cleared, and a
                    // DeferredTask with code 6 is posted 100 ms later on the main handler.
                    refreshHandler.postDelayed(new DeferredTask(WeatherFragment.this, 6), 100L);
                }
            }
        };
        String lang = Locale.getDefault().toLanguageTag();
        Call call = ApiClient.getInstance().create(SearchService.class)
                .getForecast(lang, query, CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(""));
        call.enqueue(callback);
        // The call is registered for cancellation only when the manager's map exists.
        ConcurrentHashMap<String, Call> map = requests.requests;
        if (map != null) {
            map.put(key, call);
        }
    }

    /**
     * For page 0, String.replace removes every occurrence of a fixed substring from the id before
     * querying, and a null id stays null. Other pages send the id unchanged.
     */
    public final String queryLocation() {
        if (pageType == 0) {
            String id = locationId;
            return id != null ? id.replace(CloudBridgeManager.decodeBase64(""), "") : null;
        }
        return locationId;
    }

    /**
     * Fetches active alerts over the network. The list is serialized to JSON and stored in a
     * CacheEntry together with the time, region and name, then displayed. A failure leaves
     * alertsLoaded false, so the next refreshIfStale tries again.
     */
    public final void loadAlerts() {
        if (TextUtils.isEmpty(locationId)) {
            return;
        }
        loadCancelled = false;
        alertsLoading = true;
        EventLogger.getInstance().logStart();
        RequestManager requests = RequestManager.getInstance();
        String key = this.alertCacheKey;
        String query = queryLocation();
        DispatchBase callback = new DispatchBase() {
            @Override
            public void handleResult(Object result, int code) {
                // The result is used as a raw List and is handed to showAlerts, which treats it as
                // ProductRecord items.
                List alerts = (List) result;
                if (!loadCancelled && !destroyed) {
                    EventLogger.getInstance().logCount(code);
                    ContentCache cache = ContentCache.getInstance();
                    String id = locationId;
                    CacheEntry entry = new CacheEntry();
                    entry.group = id;
                    entry.savedAt = System.currentTimeMillis();
                    entry.checksum = regionName;
                    entry.payload = locationName;
                    entry.url = new Gson().toJson(alerts);
                    cache.putData(id, entry, alerts);
                    showAlerts(alerts);
                    alertsLoading = false;
                    alertsLoaded = true;
                }
            }

            @Override
            public void reportError(Throwable e) {
                if (!loadCancelled && !destroyed) {
                    EventLogger.getInstance().logError(e.getMessage());
                    alertsLoading = false;
                    alertsLoaded = false;
                }
            }
        };
        String lang = Locale.getDefault().toLanguageTag();
        Call call = ApiClient.getInstance().create(SearchService.class).getAlerts(lang, query, true);
        call.enqueue(callback);
        ConcurrentHashMap<String, Call> map = requests.requests;
        if (map != null) {
            map.put(key, call);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshIfStale(CloudBridgeManager.decodeBase64(""), false);
        if (!weatherLoading) {
            ForecastResult result = forecast;
            if (result != null && !result.isFresh() && visibleToUser) {
                refreshWeather(CloudBridgeManager.decodeBase64(""), true);
            }
        }
        updateLockState();
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        View root = LayoutInflater.from(getContext()).inflate(2131427505, null, false);
        int id;
        // Each required view is looked up in turn; the first missing one is reported below.
        missingId:
        {
            id = 2131230795;
            ImageView text = (ImageView) views.ViewFinder.findChildViewById(root, 2131230795);
            if (text == null) break missingId;
            id = 2131230796;
            MarqueeLayoutTextView ht = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131230796);
            if (ht == null) break missingId;
            id = 2131231030;
            RadarSolitaire gp = (RadarSolitaire) views.ViewFinder.findChildViewById(root, 2131231030);
            if (gp == null) break missingId;
            id = 2131231031;
            StormSolitaire sp = (StormSolitaire) views.ViewFinder.findChildViewById(root, 2131231031);
            if (sp == null) break missingId;
            id = 2131231055;
            LinearLayout li = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231055);
            if (li == null) break missingId;
            id = 2131231088;
            NestedScrollView ns = (NestedScrollView) views.ViewFinder.findChildViewById(root, 2131231088);
            if (ns == null) break missingId;
            id = 2131231093;
            MarqueeLayoutTextView mr = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231093);
            if (mr == null) break missingId;
            id = 2131231094;
            TextView qr = (TextView) views.ViewFinder.findChildViewById(root, 2131231094);
            if (qr == null) break missingId;
            id = 2131231095;
            TextView qt = (TextView) views.ViewFinder.findChildViewById(root, 2131231095);
            if (qt == null) break missingId;
            id = 2131231096;
            ImageView xt = (ImageView) views.ViewFinder.findChildViewById(root, 2131231096);
            if (xt == null) break missingId;
            id = 2131231104;
            LinearLayout ti = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231104);
            if (ti == null) break missingId;
            id = 2131231144;
            TextView tmt = (TextView) views.ViewFinder.findChildViewById(root, 2131231144);
            if (tmt == null) break missingId;
            id = 2131231182;
            TextView wn = (TextView) views.ViewFinder.findChildViewById(root, 2131231182);
            if (wn == null) break missingId;
            id = 2131231205;
            TextView wb = (TextView) views.ViewFinder.findChildViewById(root, 2131231205);
            if (wb == null) break missingId;
            id = 2131231262;
            LinearLayout hw = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231262);
            if (hw == null) break missingId;
            id = 2131231263;
            LinearLayout radar = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231263);
            if (radar == null) break missingId;
            id = 2131231267;
            LinearLayout boxHw = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231267);
            if (boxHw == null) break missingId;
            id = 2131231269;
            LinearLayout chart = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231269);
            if (chart == null) break missingId;
            id = 2131231271;
            ImageView pic28 = (ImageView) views.ViewFinder.findChildViewById(root, 2131231271);
            if (pic28 == null) break missingId;
            id = 2131231272;
            MarqueeLayoutTextView ml = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231272);
            if (ml == null) break missingId;
            id = 2131231274;
            ImageView ids = (ImageView) views.ViewFinder.findChildViewById(root, 2131231274);
            if (ids == null) break missingId;
            id = 2131231275;
            ImageView i15 = (ImageView) views.ViewFinder.findChildViewById(root, 2131231275);
            if (i15 == null) break missingId;
            id = 2131231276;
            ImageView i30 = (ImageView) views.ViewFinder.findChildViewById(root, 2131231276);
            if (i30 == null) break missingId;
            id = 2131231277;
            ImageView i45 = (ImageView) views.ViewFinder.findChildViewById(root, 2131231277);
            if (i45 == null) break missingId;
            id = 2131231280;
            ImageView i1h = (ImageView) views.ViewFinder.findChildViewById(root, 2131231280);
            if (i1h == null) break missingId;
            id = 2131231346;
            LinearLayout hw2 = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231346);
            if (hw2 == null) break missingId;
            id = 2131231347;
            LinearLayout radar2 = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231347);
            if (radar2 == null) break missingId;
            id = 2131231348;
            LinearLayout boxHw2 = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231348);
            if (boxHw2 == null) break missingId;
            id = 2131231354;
            LinearLayout sum = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231354);
            if (sum == null) break missingId;
            id = 2131231358;
            View ctr = views.ViewFinder.findChildViewById(root, 2131231358);
            if (ctr == null) break missingId;
            // The nested child is looked up inside ctr rather than root and has its own throw,
            // because id still names ctr and would report the wrong view.
            ImageView cImg = (ImageView) views.ViewFinder.findChildViewById(ctr, 2131231293);
            if (cImg == null) {
                String resourceName = ctr.getResources().getResourceName(2131231293);
                throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resourceName));
            }
            // ctr must be a ConstraintLayout for this cast; it becomes the root of the included
            // binding.
            ConstraintImageBinding small = new ConstraintImageBinding((ConstraintLayout) ctr, cImg);
            id = 2131231365;
            LottieAnimationView big = (LottieAnimationView) views.ViewFinder.findChildViewById(root, 2131231365);
            if (big == null) break missingId;
            id = 2131231451;
            TextView kp7 = (TextView) views.ViewFinder.findChildViewById(root, 2131231451);
            if (kp7 == null) break missingId;
            id = 2131231483;
            ImageView im3 = (ImageView) views.ViewFinder.findChildViewById(root, 2131231483);
            if (im3 == null) break missingId;
            id = 2131231484;
            MarqueeLayoutTextView ml2 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231484);
            if (ml2 == null) break missingId;
            id = 2131231497;
            SwipeRefreshLayout sw = (SwipeRefreshLayout) views.ViewFinder.findChildViewById(root, 2131231497);
            if (sw == null) break missingId;
            id = 2131231506;
            TextView tSub = (TextView) views.ViewFinder.findChildViewById(root, 2131231506);
            if (tSub == null) break missingId;
            id = 2131231507;
            RelativeLayout relHeader = (RelativeLayout) views.ViewFinder.findChildViewById(root, 2131231507);
            if (relHeader == null) break missingId;
            id = 2131231539;
            ImageView bgMain = (ImageView) views.ViewFinder.findChildViewById(root, 2131231539);
            if (bgMain == null) break missingId;
            id = 2131231538;
            MarqueeLayoutTextView mainText = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231538);
            if (mainText == null) break missingId;
            id = 2131231614;
            TextView tai = (TextView) views.ViewFinder.findChildViewById(root, 2131231614);
            if (tai == null) break missingId;
            id = 2131231642;
            MarqueeLayoutTextView mp1 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231642);
            if (mp1 == null) break missingId;
            id = 2131231643;
            MarqueeLayoutTextView mp2 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231643);
            if (mp2 == null) break missingId;
            id = 2131231644;
            MarqueeLayoutTextView mp3 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231644);
            if (mp3 == null) break missingId;
            id = 2131231645;
            MarqueeLayoutTextView mp4 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231645);
            if (mp4 == null) break missingId;
            id = 2131231648;
            MarqueeLayoutTextView mp5 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231648);
            if (mp5 == null) break missingId;
            id = 2131231649;
            MarqueeLayoutTextView mp6 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131231649);
            if (mp6 == null) break missingId;
            id = 2131231655;
            LinearLayout cCtr = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231655);
            if (cCtr == null) break missingId;
            id = 2131231656;
            LinearLayout cCtr2 = (LinearLayout) views.ViewFinder.findChildViewById(root, 2131231656);
            if (cCtr2 == null) break missingId;
            id = 2131231940;
            TextView cNum = (TextView) views.ViewFinder.findChildViewById(root, 2131231940);
            if (cNum == null) break missingId;
            id = 2131231942;
            TextView cLin3 = (TextView) views.ViewFinder.findChildViewById(root, 2131231942);
            if (cLin3 == null) break missingId;
            id = 2131231943;
            TextView cLin2 = (TextView) views.ViewFinder.findChildViewById(root, 2131231943);
            if (cLin2 == null) break missingId;
            id = 2131231944;
            TextView cLin1 = (TextView) views.ViewFinder.findChildViewById(root, 2131231944);
            if (cLin1 == null) break missingId;
            id = 2131231945;
            TextView cHr = (TextView) views.ViewFinder.findChildViewById(root, 2131231945);
            if (cHr == null) break missingId;
            id = 2131231946;
            TextView cMin = (TextView) views.ViewFinder.findChildViewById(root, 2131231946);
            if (cMin == null) break missingId;
            id = 2131231947;
            TextView cSec = (TextView) views.ViewFinder.findChildViewById(root, 2131231947);
            if (cSec == null) break missingId;
            id = 2131231948;
            TextView partA = (TextView) views.ViewFinder.findChildViewById(root, 2131231948);
            if (partA == null) break missingId;
            id = 2131231949;
            TextView partB = (TextView) views.ViewFinder.findChildViewById(root, 2131231949);
            if (partB == null) break missingId;
            id = 2131231950;
            TextView partC = (TextView) views.ViewFinder.findChildViewById(root, 2131231950);
            if (partC == null) break missingId;
            id = 2131231958;
            TextView kp8 = (TextView) views.ViewFinder.findChildViewById(root, 2131231958);
            if (kp8 == null) break missingId;
            id = 2131232005;
            ImageView img29 = (ImageView) views.ViewFinder.findChildViewById(root, 2131232005);
            if (img29 == null) break missingId;
            id = 2131232006;
            MarqueeLayoutTextView mr2 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131232006);
            if (mr2 == null) break missingId;
            id = 2131232015;
            ImageView img30 = (ImageView) views.ViewFinder.findChildViewById(root, 2131232015);
            if (img30 == null) break missingId;
            id = 2131232016;
            MarqueeLayoutTextView mr3 = (MarqueeLayoutTextView) views.ViewFinder.findChildViewById(root, 2131232016);
            if (mr3 == null) break missingId;
            id = 2131232019;
            TextView kp11 = (TextView) views.ViewFinder.findChildViewById(root, 2131232019);
            if (kp11 == null) break missingId;
            id = 2131232035;
            SunArise sun = (SunArise) views.ViewFinder.findChildViewById(root, 2131232035);
            if (sun == null) break missingId;
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            // Argument order must match the MainScreenBinding constructor exactly, since many
            // arguments share a type and a swap would still compile.
            return new MainScreenBinding(rootLayout, text, ht, gp, sp, li, ns, mr, qr, qt, xt, ti, tmt, wn, wb,
                    hw, radar, boxHw, chart, pic28, ml, ids, i15, i30, i45, i1h, hw2, radar2, boxHw2, sum, small,
                    big, kp7, im3, ml2, sw, tSub, relHeader, bgMain, mainText, tai, mp1, mp2, mp3, mp4, mp5, mp6,
                    cCtr, cCtr2, cNum, cLin3, cLin2, cLin1, cHr, cMin, cSec, partA, partB, partC, kp8, img29, mr2,
                    img30, mr3, kp11, sun, rootLayout);
        }
        String miss = root.getResources().getResourceName(id);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(miss));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels any toast shown by this page so it does not stay on screen after leaving; onStop
        // does the same.
        ToastUtils.cancelToast();
    }

    /**
     * Listeners are removed before cancel. On Android, cancel fires onAnimationCancel and then
     * onAnimationEnd, which would call hideSpinner again and run the timeout path. The overlay is
     * hidden even if no animation ran.
     */
    public final void hideSpinner(String reason) {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        ObjectAnimator animator = spinAnimator;
        if (animator != null && (animator.isStarted() || spinAnimator.isRunning())) {
            spinAnimator.removeAllListeners();
            spinAnimator.cancel();
        }
        ((MainScreenBinding) viewBinding).loadingOverlay.getRoot().setVisibility(View.INVISIBLE);
    }

    /**
     * Runs only when the list is non-empty and hasData is set. For each record only the first
     * entry counts, and it is active when now lies strictly between its start and end (seconds
     * times 1000) and it has a title. Active entries are numbered from 1; for example, with three
     * records where the second has expired, the text holds items 1 and 2 made from the first and
     * third titles. With no active entry the marquee is hidden.
     */
    public final void showAlerts(List<ProductRecord> alerts) {
        if (alerts != null && !alerts.isEmpty() && hasData) {
            StringBuilder sb = new StringBuilder();
            long nowMs = System.currentTimeMillis();
            boolean anyActive = false;
            int n = 0;
            for (ProductRecord rec : alerts) {
                if (rec != null && rec.getEntries() != null && !rec.getEntries().isEmpty()) {
                    ProductRecord.Entry first = (ProductRecord.Entry) rec.getEntries().get(0);
                    if (first == null) {
                        continue;
                    }
                    long start = first.getStartTime() * 1000L;
                    long end = first.getEndTime() * 1000L;
                    if (nowMs > start && nowMs < end && !TextUtils.isEmpty(first.getTitle())) {
                        n++;
                        sb.append(n);
                        sb.append(CloudBridgeManager.decodeBase64(""));
                        sb.append(first.getTitle());
                        anyActive = true;
                        continue;
                    }
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                }
            }
            MainScreenBinding b = (MainScreenBinding) viewBinding;
            b.alertMarquee.setText(sb.toString());
            if (anyActive) {
                // A TextView marquee scrolls only while selected or focused, so selection,
                // focusability and a focus request are all set along with the ellipsize mode.
                b.alertMarquee.setVisibility(View.VISIBLE);
                b.alertMarquee.setSelected(true);
                b.alertMarquee.setFocusable(true);
                b.alertMarquee.setFocusableInTouchMode(true);
                b.alertMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                b.alertMarquee.requestFocus();
            } else {
                b.alertMarquee.setVisibility(View.GONE);
            }
        } else {
            ((MainScreenBinding) viewBinding).alertMarquee.setVisibility(View.GONE);
        }
    }

    /**
     * Tries the cache before the network. A fresh cached forecast is shown at once and
     * weatherLoading is cleared again; a stale or missing one falls through to loadForecast. The
     * spinner is shown only if nothing has been displayed yet.
     */
    public final void refreshWeather(String reason, boolean fromPull) {
        if (TextUtils.isEmpty(locationId)) {
            return;
        }
        if (!dataShown) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            startSpin(CloudBridgeManager.decodeBase64(""));
        } else {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
        }
        weatherLoading = true;
        ForecastResult cached = ContentCache.getInstance().resolve(locationId);
        if (cached != null) {
            CloudBridgeManager.decodeBase64("");
            if (cached.isFresh()) {
                CloudBridgeManager.decodeBase64("");
                weatherFetched = true;
                weatherLoading = false;
                forecast = cached;
                showForecast(cached);
                return;
            }
        }
        CloudBridgeManager.decodeBase64("");
        hashCode();
        loadForecast(fromPull);
    }

    @SuppressLint({"DefaultLocale", ""})
    public final void updateWindSpeed() {
        ForecastResult result = forecast;
        if (result != null) {
            DayForecast found = findEntry(result, locationId);
            if (found == null) {
                return;
            }
            float speed = CommonUtils.convertSpeed(found.getDay().getWind().getSettings().getValue(),
                    CommonUtils.parseSpeedUnit(found.getDay().getWind().getSettings().getUnit()));
            String speedText = String.format(CloudBridgeManager.decodeBase64(""), Float.valueOf(speed));
            ((MainScreenBinding) viewBinding).windText.setText(found.getDay().getWind().getProfile().getName()
                    + " " + speedText + CommonUtils.getSpeedUnitName());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ToastUtils.cancelToast();
    }

    /**
     * Remote config decides whether the radar card is shown. When it is shown, coordinatesText is
     * built with Locale.US so the decimals use a dot whatever the device locale. The storm
     * listener is set in both cases. Observers are removed before observe, because showForecast
     * and loadExtraData can both call this and would otherwise stack duplicate observers.
     */
    public final void updateRadarVisibility() {
        ConfigState config = settings.getParams();
        RadarSolitaire radarCard = ((MainScreenBinding) viewBinding).radarCard;
        String template = config.getUrlTemplate();
        if (!config.isEnabled()) {
            radarCard.setVisibility(View.GONE);
        } else {
            radarCard.setVisibility(View.VISIBLE);
            coordinatesText = String.format(Locale.US, template, Double.valueOf(latitude), Double.valueOf(longitude));
            radarCard.setOnEnterClickListener(new RadarEnterListener(this));
        }
        ((MainScreenBinding) viewBinding).stormCard.setOnEnterClickListener(new StormEnterListener(this));
        repository.lockState.removeObservers(getViewLifecycleOwner());
        repository.lockState.observe(getViewLifecycleOwner(), new ItemsObserver(this));
        updateLockState();
    }

    /**
     * Clears the pull indicator first so that only one loading indicator shows, then reveals the
     * overlay. A running animator is left alone. A new one goes from 0 to 2880 over 8000 ms at a
     * linear rate, 360 units per second. If it finishes the whole run, the load counts as timed
     * out.
     */
    public final void startSpin(String reason) {
        CloudBridgeManager.decodeBase64("");
        stopRefreshing();
        ((MainScreenBinding) viewBinding).loadingOverlay.getRoot().setVisibility(View.VISIBLE);
        ObjectAnimator animator = spinAnimator;
        if (animator != null && animator.isRunning()) {
            return;
        }
        if (spinAnimator == null) {
            (spinAnimator = ObjectAnimator.ofFloat(((MainScreenBinding) viewBinding).loadingOverlay.spinnerImage,
                    CloudBridgeManager.decodeBase64(""), new float[]{0.0F, 2880.0F})).setDuration(8000L);
            spinAnimator.setInterpolator(new LinearInterpolator());
        }
        ObjectAnimator current = spinAnimator;
        // A listener is added only when none is attached, because hideSpinner strips all listeners
        // and a second listener would double the timeout handling.
        if (current != null && (current.getListeners() == null || spinAnimator.getListeners().isEmpty())) {
            spinAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationCancel(Animator animation) {
                    String why = CloudBridgeManager.decodeBase64("");
                    hideSpinner(why);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (pageType == 0) {
                        EventBus.getDefault().post(new LocateTimeoutEvent());
                    } else {
                        showMessage(CloudBridgeManager.decodeBase64(""));
                    }
                    cancelRequests();
                    hideSpinner(CloudBridgeManager.decodeBase64(""));
                }

                @Override
                public void onAnimationRepeat(Animator animation) {}

                @Override
                public void onAnimationStart(Animator animation) {}
            });
        }
        ObjectAnimator toStart = spinAnimator;
        if (toStart != null) {
            toStart.start();
        }
    }

    @SuppressLint("")
    public final void updateVisibility() {
        ForecastResult result = forecast;
        if (result != null) {
            ForecastItem item = firstEntry(result);
            if (item == null) {
                return;
            }
            int distance = (int) CommonUtils.convertDistance(item.getVisibility().getReading().getRatio(),
                    CommonUtils.parseDistanceUnit(item.getVisibility().getReading().getLabel()));
            ((MainScreenBinding) viewBinding).visibilityText
                    .setText(DegreeTextBuilder.builderOf(distance).append(CommonUtils.getDistanceUnitName()).toString());
        }
    }

    /**
     * The unit and format subscribers run on the main thread and each reruns only the binder that
     * shows the changed value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyDateFmtChange(DateFormatChangeEvent ev) {
        updateDailyTimes();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyDistChange(DistanceUnitChangeEvent ev) {
        updateVisibility();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyMainLocateApiCancel(LocateApiCancelEvent ev) {
        if (pageType == 0) {
            cancelRequests();
        }
    }

    /**
     * Sticky subscriptions also receive the last such event posted before registration, so a page
     * created during an ongoing location lookup still shows or hides its spinner.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void applyMainLocateLoadingFinish(LocateLoadingFinishEvent ev) {
        if (pageType == 0) {
            hideSpinner(CloudBridgeManager.decodeBase64(""));
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void applyMainLocateLoadingStart(LocateLoadingStartEvent ev) {
        if (pageType == 0) {
            startSpin(CloudBridgeManager.decodeBase64(""));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyMainLocateResult(AdEvent result) {
        if (pageType == 0) {
            stopRefreshing();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyManualRefreshLocateWth(ResultEvent evt) {
        if (evt != null && pageType == 0) {
            locationName = evt.cityName;
            regionName = evt.regionName;
            locationId = evt.cityKey;
            latitude = evt.latitude;
            longitude = evt.longitude;
            forecastCacheKey = CloudBridgeManager.decodeBase64("") + hashCode() + locationId;
            alertCacheKey = CloudBridgeManager.decodeBase64("") + hashCode() + locationId;
            extraCacheKey = CloudBridgeManager.decodeBase64("") + hashCode() + locationId;
            CloudBridgeManager.decodeBase64("");
            hashCode();
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyPressureChange(PressureUnitChangeEvent ev) {
        updatePressure();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applySpdChange(SpeedUnitChangeEvent ev) {
        updateWindSpeed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyTempChange(TemperatureUnitChangeEvent ev) {
        // bindCurrentWeather also rebuilds the hourly strip and the daily rows, so every
        // temperature on the page follows the new unit.
        bindCurrentWeather();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyTimeFmtChange(TimeFormatChangeEvent ev) {
        // The sun arc is invalidated so it redraws its times in the new format.
        updateHourly();
        ((MainScreenBinding) viewBinding).sunArc.invalidate();
    }

    /**
     * Selects the same three days as bindCurrentWeather, with idx clamped at 0, and shifts each
     * date by the location's zone before formatting.
     */
    public final void updateDailyTimes() {
        ForecastResult result = forecast;
        if (result != null) {
            List<DayForecast> list = getEntries(result);
            String id = locationId;
            int idx = Math.max(ContentCache.getInstance().indexOfValid(list, id), 0);
            DayForecast d1 = (DayForecast) CollectionsKt.getOrNull(list, idx);
            DayForecast d2 = (DayForecast) CollectionsKt.getOrNull(list, idx + 1);
            DayForecast d3 = (DayForecast) CollectionsKt.getOrNull(list, idx + 2);
            if (d1 != null) {
                long local = DateUtils.applyZoneOffset(locationId, d1.getEpochDate() * 1000L);
                ((MainScreenBinding) viewBinding).dayOneDate.setText(DateUtils.formatDate(local, CommonUtils.getTemperatureUnitName()));
            }
            if (d2 != null) {
                long local = DateUtils.applyZoneOffset(locationId, d2.getEpochDate() * 1000L);
                ((MainScreenBinding) viewBinding).dayTwoDate.setText(DateUtils.formatDate(local, CommonUtils.getTemperatureUnitName()));
            }
            if (d3 != null) {
                long local = DateUtils.applyZoneOffset(locationId, d3.getEpochDate() * 1000L);
                ((MainScreenBinding) viewBinding).dayThreeDate.setText(DateUtils.formatDate(local, CommonUtils.getTemperatureUnitName()));
            }
        }
    }

    @Override
    public void bindData() {
        settings = RemoteConfigManager.getInstance();
        analytics = EventLogger.getInstance();
        EventBus.getDefault().register(this);
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionsResultCallback(this));
        loadCancelled = false;
        destroyed = false;
        // Without arguments the fields keep their defaults. Bundle.getDouble returns 0.0 for a
        // missing key, so a bundle without coordinates sets them to 0.0 rather than -1.0.
        Bundle args = getArguments();
        boolean forceRefresh;
        if (args != null) {
            locationName = args.getString(KEY_SOURCE_NAME);
            regionName = args.getString(KEY_REGION_NAME);
            locationId = args.getString(KEY_LOCATION_ID);
            latitude = args.getDouble(KEY_LATITUDE);
            longitude = args.getDouble(KEY_LONGITUDE);
            pageType = args.getInt(KEY_PAGE_TYPE);
            forceRefresh = args.getBoolean(KEY_FORCE_REFRESH, false);
            CloudBridgeManager.decodeBase64("");
            hashCode();
        } else {
            forceRefresh = false;
        }
        // Keys are built even when locationId is null, in which case string concatenation appends
        // "null".
        forecastCacheKey = CloudBridgeManager.decodeBase64("") + hashCode() + locationId;
        alertCacheKey = CloudBridgeManager.decodeBase64("") + hashCode() + locationId;
        extraCacheKey = CloudBridgeManager.decodeBase64("") + hashCode() + locationId;
        // With no forecast yet, 24 placeholder hour views and temperature labels, each 70 dp wide,
        // and a 50 dp spacer fill the strip. updateHourly clears them once data arrives.
        if (forecast == null) {
            MainScreenBinding binding = (MainScreenBinding) viewBinding;
            binding.hourlyContainer.removeAllViews();
            binding.hourlyTempContainer.removeAllViews();
            binding.hourlyChartContainer.removeAllViews();
            Context ctx = getContext();
            if (ctx != null) {
                LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(DynamiteLoaderHelper.dpToPxInt(70), -2);
                for (int i = 0; i < 24; i++) {
                    View hourRoot = View.inflate(ctx, 2131427506, null);
                    TextView tempView = (TextView) View.inflate(ctx, 2131427476, null);
                    binding.hourlyContainer.addView(hourRoot, wrap);
                    binding.hourlyTempContainer.addView(tempView, wrap);
                }
                View spacer = new View(ctx);
                LinearLayout.LayoutParams spacerLp = new LinearLayout.LayoutParams(-2, DynamiteLoaderHelper.dpToPx(50.0F));
                binding.hourlyChartContainer.addView(spacer, spacerLp);
            }
        }
        MainScreenBinding binding = (MainScreenBinding) viewBinding;
        binding.hourlyMore.setOnClickListener(this);
        binding.dailyMore.setOnClickListener(this);
        binding.radarCard.setOnEnterClickListener(new RadarEnterListener(this));
        binding.stormCard.setOnEnterClickListener(new StormEnterListener(this));
        // Drop every observer of the lock state that belongs to the view lifecycle owner.
        repository.lockState.removeObservers(getViewLifecycleOwner());
        // A forced refresh still goes through refreshIfStale, so fresh cached data is used before
        // the network.
        if (forceRefresh) {
            CloudBridgeManager.decodeBase64("");
            hashCode();
            refreshIfStale(CloudBridgeManager.decodeBase64(""), true);
        }
        binding.swipeRefresh.setColorSchemeColors(getResources().getColor(2131034804));
        binding.swipeRefresh.setOnRefreshListener(new PullRefreshListener(this));
    }

    @SuppressLint({"", "DefaultLocale"})
    public final void updatePressure() {
        ForecastResult result = forecast;
        if (result != null) {
            ForecastItem item = firstEntry(result);
            if (item == null) {
                return;
            }
            float val = item.getPressure().getReading().getRatio();
            String unit = item.getPressure().getReading().getLabel();
            String txt = String.format(CloudBridgeManager.decodeBase64(""),
                    Float.valueOf(CommonUtils.convertPressure(val, CommonUtils.parsePressureUnit(unit))));
            ((MainScreenBinding) viewBinding).pressureText
                    .setText(new StringBuilder(txt).append(CommonUtils.getPressureUnitName()).toString());
        }
    }

    @SuppressLint("")
    public final void showForecast(ForecastResult result) {
        List<ViewGroup> blocks = Arrays.asList(
                ((MainScreenBinding) viewBinding).panelOne,
                ((MainScreenBinding) viewBinding).panelTwo,
                ((MainScreenBinding) viewBinding).panelThree,
                ((MainScreenBinding) viewBinding).panelFour,
                ((MainScreenBinding) viewBinding).panelFive);
        refreshHandler.postDelayed(new ReloadTask(this), 200L);
        hasData = false;
        stopRefreshing();
        if (!TextUtils.isEmpty(locationId)) {
            DownloadQueue dq = DownloadQueue.getInstance();
            String id = locationId;
            CityWeather item;
            // A CityWeather is created whenever a forecast exists, and its fields are filled only
            // when both the current and daily entries are found, so an unfilled summary can still
            // be stored.
            if (forecast != null) {
                item = new CityWeather();
                ForecastItem first = firstEntry(forecast);
                if (first != null) {
                    DayForecast ft = findEntry(forecast, locationId);
                    if (ft != null) {
                        int tempVal = (int) first.getCurrentTemperature().getReading().getRatio();
                        String tempUnit = first.getCurrentTemperature().getReading().getLabel();
                        item.setCityKey(locationId);
                        item.setTemperature(tempVal);
                        item.setTemperatureUnit(tempUnit);
                        item.setDescription(first.getTimeLabel());
                        IconResolver.getSmallIconResource(first.isDaytime(), first.getWeatherCode(),
                                ft.getDay().getIntensity(), ft.getDay().getPrecipitation());
                        item.setWeatherCode(first.getWeatherCode());
                        item.setIntensity(ft.getDay().getIntensity());
                        item.setPrecipitation(ft.getDay().getPrecipitation());
                    }
                }
            } else {
                item = null;
            }
            if (dq.cityWeather != null && item != null) {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                item.toString();
                dq.cityWeather.put(id, item);
                String json = new Gson().toJson(dq.cityWeather);
                Prefs.putString(CloudBridgeManager.decodeBase64(""), json);
            }
        }
        // Stops early when the current list is empty or no daily entry matches, which leaves
        // hasData false, so alerts stay hidden and nothing else below is bound.
        if (result.getCurrent() != null && !result.getCurrent().isEmpty()) {
            ForecastItem topItem = firstEntry(forecast);
            if (topItem == null) {
                return;
            }
            DayForecast todayForecast = findEntry(forecast, locationId);
            if (todayForecast == null) {
                return;
            }
            lastSyncMillis = System.currentTimeMillis();
            hasData = true;
            dataShown = true;
            CacheEntry cacheData = ContentCache.getInstance().getMeta(locationId);
            // Cached alerts are shown only when fresh; stale ones wait for loadAlerts.
            if (cacheData != null && cacheData.isFresh() && hasData) {
                showAlerts(ContentCache.getInstance().getData(locationId));
            }
            // One weather condition test picks both the scroll background colour and the drawable
            // used for all five panels.
            if (IconResolver.isSmallAndEnabled(topItem.getWeatherCode(), topItem.isDaytime())) {
                ((MainScreenBinding) viewBinding).scrollView.setBackgroundColor(Color.parseColor(CloudBridgeManager.decodeBase64("")));
                for (ViewGroup vg : blocks) {
                    vg.setBackgroundResource(2131165463);
                }
            } else {
                ((MainScreenBinding) viewBinding).scrollView.setBackgroundColor(Color.parseColor(CloudBridgeManager.decodeBase64("")));
                for (ViewGroup vg : blocks) {
                    vg.setBackgroundResource(2131165465);
                }
            }
            ((MainScreenBinding) viewBinding).detailValueText.setText(topItem.getDetailValue() + CloudBridgeManager.decodeBase64(""));
            ((MainScreenBinding) viewBinding).detailLabelText.setText(topItem.getDetailText());
            if (todayForecast.getSummaries() != null && !todayForecast.getSummaries().isEmpty()
                    && todayForecast.getSummaries().get(0) != null) {
                ((MainScreenBinding) viewBinding).summaryLineText.setText(((Tagged) todayForecast.getSummaries().get(0)).getTag());
            }
            bindCurrentWeather();
            updateWindSpeed();
            updatePressure();
            updateVisibility();
            updateSunTimes();
            ((MainScreenBinding) viewBinding).hourlyMore.setOnClickListener(this);
            ((MainScreenBinding) viewBinding).dailyMore.setOnClickListener(this);
            ForecastResult latest = forecast;
            if (latest != null) {
                List<RecordInfo> indices = latest.getIndices();
                if (indices != null) {
                    for (RecordInfo index : indices) {
                        if (index == null) {
                            continue;
                        }
                        // Only index types 11, 13, 25, 29 and 40 have text views; other types are
                        // skipped.
                        switch (index.getType()) {
                            case 11:
                                ((MainScreenBinding) viewBinding).indexText11.setText(index.getText());
                                break;
                            case 13:
                                ((MainScreenBinding) viewBinding).indexText13.setText(index.getText());
                                break;
                            case 25:
                                ((MainScreenBinding) viewBinding).indexText25.setText(index.getText());
                                break;
                            case 29:
                                ((MainScreenBinding) viewBinding).indexText29.setText(index.getText());
                                break;
                            case 40:
                                ((MainScreenBinding) viewBinding).indexText40.setText(index.getText());
                                break;
                        }
                    }
                }
            }
            boolean isDaytime = topItem.isDaytime();
            int code = topItem.getWeatherCode();
            Quantity intensity = todayForecast.getDay().getIntensity();
            Sample precipitation = todayForecast.getDay().getPrecipitation();
            String assetFolder;
            // The animation folder is chosen in three tiers: by intensity for grouped codes, by
            // precipitation for linked codes, and otherwise by the code itself together with day
            // or night. Intensity is converted to millimetres before bucketing, and buckets 5 and
            // 6 share a folder.
            if (IconResolver.isGroupedType(code) && intensity != null) {
                int level = IconResolver.getSizeBucket(UnitConverter.toMillimetres(intensity.getAmount(), intensity.getUnit()));
                switch (level) {
                    case 2:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 3:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 4:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 5:
                    case 6:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    default:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                }
            } else if (IconResolver.isLinkType(code) && precipitation != null) {
                float amount = precipitation.getValue();
                // inch values are converted to millimetres
                int level = IconResolver.getSizeClass(
                        precipitation.getLabel().equalsIgnoreCase(UnitConverter.INCH_UNIT) ? (float) (amount * 25.4) : amount);
                // The size class uses millimetres, so 0.5 inch is passed as 12.7. Classes 2 to 4
                // each have their own folder, and any other value uses the default.
                switch (level) {
                    case 2:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 3:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 4:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    default:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                }
            } else {
                switch (code) {
                    case 6:
                    case 7:
                    case 35:
                    case 36:
                    case 37:
                    case 38:
                        assetFolder = CloudBridgeManager.decodeBase64(isDaytime ? "" : "");
                        break;
                    case 8:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 11:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 12:
                    case 13:
                    case 14:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                        assetFolder = isDaytime
                                ? CloudBridgeManager.decodeBase64("")
                                : CloudBridgeManager.decodeBase64("");
                        break;
                    case 15:
                    case 16:
                    case 17:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 18:
                    case 26:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 19:
                    case 20:
                    case 21:
                    case 23:
                    case 43:
                    case 44:
                        assetFolder = isDaytime
                                ? CloudBridgeManager.decodeBase64("")
                                : CloudBridgeManager.decodeBase64("");
                        break;
                    case 22:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 24:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 25:
                    case 29:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 30:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 31:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    case 32:
                        assetFolder = CloudBridgeManager.decodeBase64("");
                        break;
                    default:
                        assetFolder = CloudBridgeManager.decodeBase64(isDaytime ? "" : "");
                        break;
                }
            }
            // Both the animation path and the image folder are built under the same assetFolder
            // with the platform separator, so Lottie loads the animation and its images from one
            // directory.
            StringBuilder builder = new StringBuilder(assetFolder);
            String separator = File.separator;
            String assetPath = builder.append(separator).append(CloudBridgeManager.decodeBase64("")).toString();
            String folder = new StringBuilder(assetFolder).append(separator).append(CloudBridgeManager.decodeBase64("")).toString();
            ((MainScreenBinding) viewBinding).weatherAnimation.setAnimation(assetPath);
            ((MainScreenBinding) viewBinding).weatherAnimation.setImageAssetsFolder(folder);
            ((MainScreenBinding) viewBinding).weatherAnimation.playAnimation();
            // Runs last because it formats the coordinates, which may already have been filled in
            // by loadExtraData.
            updateRadarVisibility();
        }
    }

    public List<DayForecast> getEntries(ForecastResult result) {
        // The daily list comes from ContentCache rather than the raw result, so the same selection
        // is used by the rows, the dates and the daily page.
        return ContentCache.getInstance().extractList(result);
    }

    @SuppressLint("")
    public final void updateHourly() {
        MainScreenBinding vb = (MainScreenBinding) viewBinding;
        vb.hourlyContainer.removeAllViews();
        vb.hourlyTempContainer.removeAllViews();
        vb.hourlyChartContainer.removeAllViews();
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        ForecastResult result = forecast;
        if (result == null) {
            return;
        }
        List source = result.getHourly();
        ArrayList all = new ArrayList<>(source);
        List filtered = all;
        if (!all.isEmpty() && all.get(0) != null) {
            long nowMs = System.currentTimeMillis();
            int start = -1;
            for (int i = 0; i < all.size(); i++) {
                Profile p = (Profile) all.get(i);
                if (p != null && nowMs < p.getEpochTime() * 1000L) {
                    start = i;
                    break;
                }
            }
            // keep the hour before the first upcoming one
            if (start >= 0 && start != 0) {
                int size = all.size();
                start--;
                filtered = all.subList(start, size);
            }
            // The unit of the first kept hour is applied to every hour and to the chart.
            String unit = ((Profile) filtered.get(0)).getTemperature().getUnit();
            ArrayList<Integer> temps = new ArrayList<>();
            float width = 70;
            LinearLayout.LayoutParams wrap = new LinearLayout.LayoutParams(DynamiteLoaderHelper.dpToPx(width), -2);
            for (int i = 0; i < filtered.size(); i++) {
                Profile p = (Profile) filtered.get(i);
                if (p != null) {
                    View row = View.inflate(ctx, 2131427506, null);
                    TextView hourText = (TextView) row.findViewById(2131231264);
                    TextView windLevelText = (TextView) row.findViewById(2131232032);
                    ImageView icon = (ImageView) row.findViewById(2131231268);
                    ((ImageView) row.findViewById(2131231281)).setVisibility(View.VISIBLE);
                    icon.setImageResource(IconResolver.getIconResource(p.isDaylight(), p.getIconCode(), p.getIntensity(),
                            p.getPrecipitation()));
                    int format = CommonUtils.getTimeFormatIndex();
                    hourText.setText(CommonUtils.formatValue(p.getEpochTime() * 1000L, format, locationId, true));
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                    CloudBridgeManager.decodeBase64("");
                    StringBuilder builder = new StringBuilder().append("");
                    // wind speed scaled to m/s and mapped to a Beaufort level
                    double speed = p.getWind().getSpeed().getValue() * 0.45F;
                    windLevelText.setText(builder.append(speed <= 0.28 ? 0
                            : speed > 0.28 && speed <= 1.5 ? 1
                            : speed > 1.5 && speed <= 3.35 ? 2
                            : speed > 3.35 && speed <= 5.45 ? 3
                            : speed > 5.45 && speed <= 7.9 ? 4
                            : speed > 7.9 && speed <= 10.7 ? 5
                            : speed > 10.7 && speed <= 13.8 ? 6
                            : speed > 13.8 && speed <= 17.3 ? 7
                            : speed > 17.3 && speed <= 20.6 ? 8
                            : speed > 20.6 && speed <= 24.7 ? 9
                            : speed > 24.7 && speed <= 28.7 ? 10
                            : speed > 28.7 && speed <= 32.6 ? 11
                            : speed > 32.6 && speed <= 37.2 ? 12
                            : speed > 37.2 && speed <= 41.6 ? 13
                            : speed > 41.6 && speed <= 46.5 ? 14
                            : speed > 46.5 && speed <= 52.0 ? 15
                            : speed > 52.0 && speed <= 56.5 ? 16 : speed > 56.5 && speed <= 61.5 ? 17 : speed > 61.5 ? 18 : 19).toString());
                    TextView tempLabel = (TextView) View.inflate(ctx, 2131427476, null);
                    int rawT = (int) CommonUtils.convertTemperature(p.getTemperature().getValue(),
                            CommonUtils.parseTemperatureUnit(unit));
                    tempLabel.setText(DegreeTextBuilder.builderOf(rawT).append(CommonUtils.getTemperatureUnitLabel()).toString());
                    // Temperatures are collected in row order and null hours are skipped on both
                    // sides, so chart points line up with the rows above.
                    temps.add(Integer.valueOf(rawT));
                    vb.hourlyContainer.addView(row, wrap);
                    vb.hourlyTempContainer.addView(tempLabel, wrap);
                }
            }
            LinearLayout.LayoutParams chartLp = new LinearLayout.LayoutParams(-2, DynamiteLoaderHelper.dpToPx(50.0F));
            TemperatureChartView chart = (TemperatureChartView) View.inflate(ctx, 2131427507, null);
            chart.setDisplayTempText(false);
            // The chart receives half a row width (35 dp) and a full row width (70 dp) in pixels,
            // matching the 70 dp row layout.
            chart.setData(temps, CommonUtils.parseTemperatureUnit(unit), DynamiteLoaderHelper.dp2px(width / 2.0F),
                    DynamiteLoaderHelper.dpToPx(width));
            chart.setThemeColor(Color.parseColor(CloudBridgeManager.decodeBase64("")));
            vb.hourlyChartContainer.addView(chart, chartLp);
        }
    }

    @Override
    public void onDestroyView() {
        Disposable h = pendingRequest;
        if (h != null && !h.isDisposed()) {
            pendingRequest.dispose();
        }
        super.onDestroyView();
        if (((MainScreenBinding) viewBinding).weatherAnimation.isAnimating()) {
            ((MainScreenBinding) viewBinding).weatherAnimation.cancelAnimation();
        }
    }

    public final void stopRefreshing() {
        ((MainScreenBinding) viewBinding).swipeRefresh.setRefreshing(false);
        // Also removes pending timeout messages, so a stopped refresh cannot trigger the timeout
        // branch later.
        refreshHandler.removeMessages(101);
    }

    /**
     * Asks the server for location details only when something is missing. The time zone is needed
     * when the offsets map exists and lacks this id, and coordinates are needed when both are
     * still -1.0. With neither missing, nothing is sent and extraLoaded stays as it was.
     */
    public final void loadExtraData() {
        if (TextUtils.isEmpty(locationId)) {
            return;
        }
        // The flags are final so the callback can read which lookups this request was made for.
        final PromptFlags flags = new PromptFlags();
        HashMap<String, Integer> cityMap = DownloadQueue.getInstance().gmtOffsets;
        if (cityMap != null && !cityMap.containsKey(locationId)) {
            flags.needTimeZone = true;
        }
        if (latitude == -1.0 && longitude == -1.0) {
            flags.needCoordinates = true;
        }
        if (flags.needTimeZone || flags.needCoordinates) {
            extraLoading = true;
            EventLogger.getInstance().logStart();
            RequestManager requests = RequestManager.getInstance();
            String key = extraCacheKey;
            String query = queryLocation();
            DispatchBase callback = new DispatchBase() {
                @Override
                public void handleResult(Object result, int code) {
                    DetailInfo info = (DetailInfo) result;
                    if (!loadCancelled && !destroyed) {
                        EventLogger.getInstance().logCount(code);
                        // Without a time zone in the response, the coordinates are skipped as
                        // well, yet the load is still marked as finished.
                        if (info.getTimeZone() != null) {
                            if (flags.needTimeZone) {
                                String json = new Gson().toJson(info);
                                DownloadQueue queue = DownloadQueue.getInstance();
                                String id = locationId;
                                int offset = info.getTimeZone().getGmtOffset();
                                // The details are stored as JSON in the location row. The offset
                                // is added to the shared map and persisted only if still absent,
                                // and the sun arc is redrawn with the new shift.
                                WeatherDatabaseProvider.getDatabase(ApplicationHolder.context).locationDao().updateNote(id, json);
                                HashMap<String, Integer> offsets = queue.gmtOffsets;
                                if (offsets != null && !offsets.containsKey(id)) {
                                    queue.gmtOffsets.put(id, offset);
                                    SettingsStore.saveIntegerMap(queue.gmtOffsets);
                                }
                                updateSunTimes();
                            }
                            GeoPosition range = info.getGeoPosition();
                            if (flags.needCoordinates && range != null) {
                                // New coordinates are saved to the database and redrawn into the
                                // radar card.
                                latitude = range.getLatitude();
                                longitude = range.getLongitude();
                                PlaceDao dao = WeatherDatabaseProvider.getDatabase(appContext).locationDao();
                                dao.addPlace(locationId, latitude, longitude);
                                updateRadarVisibility();
                            }
                        }
                        extraLoading = false;
                        extraLoaded = true;
                    }
                }

                @Override
                public void reportError(Throwable e) {
                    if (!loadCancelled && !destroyed) {
                        EventLogger.getInstance().logError(e.getMessage());
                        extraLoading = false;
                        extraLoaded = false;
                    }
                }
            };
            String lang = Locale.getDefault().toLanguageTag();
            Call call = ApiClient.getInstance().create(SearchService.class).getLocationDetails(query, lang);
            call.enqueue(callback);
            ConcurrentHashMap<String, Call> map = requests.requests;
            if (map != null) {
                map.put(key, call);
            }
        }
    }

    /**
     * Serves pull-to-refresh and location results. The forecast goes straight to the network,
     * skipping the cache, when the page is visible and idle; otherwise only the indicator stops.
     * Alerts and details are requested again even if already loaded.
     */
    public final void refreshData() {
        if (TextUtils.isEmpty(locationId)) {
            stopRefreshing();
            return;
        }
        if (visibleToUser && !weatherLoading) {
            loadForecast(true);
        } else {
            stopRefreshing();
        }
        if (visibleToUser && !alertsLoading) {
            loadAlerts();
        }
        if (visibleToUser && !extraLoading) {
            loadExtraData();
        }
        if (!subscribed) {
            subscribeWeather();
        }
    }

    /**
     * Resume-time fill-in: each part loads only if it has not loaded yet and no load is running.
     * The forecast goes through refreshWeather so a fresh cache entry wins. Alerts use a fresh
     * cached entry before the network.
     */
    public final void refreshIfStale(String reason, boolean forceUpdate) {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        if (visibleToUser && !weatherFetched && !weatherLoading) {
            refreshWeather(reason, false);
        }
        if (visibleToUser && !alertsLoaded && !alertsLoading && !TextUtils.isEmpty(locationId)) {
            // alertsLoading is set before the cache check so that a reentrant call cannot start a
            // second alert load.
            alertsLoading = true;
            CacheEntry entry = ContentCache.getInstance().getMeta(locationId);
            if (entry != null && entry.isFresh()) {
                showAlerts(ContentCache.getInstance().getData(locationId));
                alertsLoading = false;
                alertsLoaded = true;
            } else {
                loadAlerts();
            }
        }
        if (visibleToUser && !extraLoaded && !extraLoading) {
            loadExtraData();
        }
        if (!subscribed) {
            subscribeWeather();
        }
    }

    public DayForecast findEntry(ForecastResult result, String id) {
        // The daily entry for the current location is chosen by ContentCache.pickBest, which wind,
        // sun times and showForecast all rely on.
        return ContentCache.getInstance().pickBest(result, id);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131231267) {
            EventLogger logger = EventLogger.getInstance();
            logger.logEvent(CloudBridgeManager.decodeBase64(""));
            ForecastResult result = forecast;
            if (result == null) {
                ToastUtils.showToast(getString(2131755246), 80);
            } else {
                ForecastItem info = firstEntry(result);
                if (info != null) {
                    boolean lightTheme = IconResolver.isSmallAndEnabled(info.getWeatherCode(), info.isDaytime());
                    EventBus.getDefault().postSticky(new HourlyEvent(lightTheme, locationName, locationId, forecast.getHourly()));
                    startActivity(new Intent(getContext(), HourWeatherActivityPage.class));
                }
            }
        } else if (id == 2131231104) {
            EventLogger logger = EventLogger.getInstance();
            logger.logEvent(CloudBridgeManager.decodeBase64(""));
            ForecastResult result = forecast;
            if (result == null) {
                ToastUtils.showToast(getString(2131755246), 80);
            } else {
                ForecastItem info = firstEntry(result);
                if (info != null) {
                    boolean lightTheme = IconResolver.isSmallAndEnabled(info.getWeatherCode(), info.isDaytime());
                    List<DayForecast> days = getEntries(forecast);
                    if (days != null) {
                        EventBus.getDefault().postSticky(new DailyPageEvent(locationName, locationId, lightTheme, days));
                        startActivity(new Intent(getContext(), DayWeatherActivityPage.class));
                    }
                }
            }
        }
    }

    /**
     * Subscribes to the repository on the IO scheduler and delivers results through
     * refreshHandler.post, so LoadingObserver and ErrorConsumer run on the main thread. The key is
     * read once here, and since subscribed never resets, the subscription stays on the key in use
     * at that moment.
     */
    public final void subscribeWeather() {
        subscribed = true;
        Single source = repository.observeWeather(forecastCacheKey).subscribeOn(Schedulers.io());
        Scheduler mainScheduler = Schedulers.from(refreshHandler::post);
        LoadingObserver onNext = new LoadingObserver(this);
        ErrorConsumer onError = new ErrorConsumer(this, 1);
        Disposable subscriber = source.observeOn(mainScheduler).subscribe(onNext, onError);
        pendingRequest = subscriber;
    }

    @Override
    public long getStableId() {
        // Uses the same hashCode that prefixes the request keys, so the page id and its keys
        // belong to one instance.
        return hashCode();
    }

    /**
     * The first call shows the longer text at a computed vertical offset and records a preference
     * flag; every later call shows the short text instead. Either toast appears only while the
     * lifecycle is resumed.
     */
    public final void showMessage(String message) {
        CloudBridgeManager.decodeBase64("");
        if (Prefs.getBoolean(CloudBridgeManager.decodeBase64(""), false)) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            androidx.lifecycle.Lifecycle owner = getLifecycle();
            String shortText = getString(2131755246);
            if (ToastUtils.isResumed(owner)) {
                ToastUtils.showToast(shortText, 80);
            }
        } else {
            Prefs.put(CloudBridgeManager.decodeBase64(""), Boolean.TRUE);
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            int offset = DynamiteLoaderHelper.dp2px(83.0F) - DeviceInfo.getNamedDimension();
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            androidx.lifecycle.Lifecycle owner = getLifecycle();
            String longText = getString(2131755245);
            if (ToastUtils.isResumed(owner)) {
                ToastUtils.showToastAt(longText, 48, 0, offset);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        EventBus.getDefault().unregister(this);
        refreshHandler.removeCallbacksAndMessages(null);
        hideSpinner(CloudBridgeManager.decodeBase64(""));
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        hashCode();
        cancelRequests();
    }

    /**
     * Cancels all three keyed requests and clears the loading flags so a later refresh may start
     * again. loadCancelled stays true until loadForecast or loadAlerts clears it; loadExtraData
     * does not clear it.
     */
    public final void cancelRequests() {
        stopRefreshing();
        loadCancelled = true;
        weatherLoading = false;
        alertsLoading = false;
        extraLoading = false;
        RequestManager.getInstance().cancel(forecastCacheKey);
        RequestManager.getInstance().cancel(alertCacheKey);
        RequestManager.getInstance().cancel(extraCacheKey);
    }

    /**
     * Sun times are in seconds and are converted to milliseconds. When the location's GMT offset
     * is known, both are shifted by the difference from the device's offset; for example, a target
     * of +9 and a device at +1 give 8 hours, or 28,800,000 ms. An unknown offset leaves the times
     * and hourOffset at 0 shift.
     */
    public final void updateSunTimes() {
        ForecastResult result = forecast;
        if (result != null) {
            DayForecast daily = findEntry(result, locationId);
            if (daily == null) {
                return;
            }
            long sunrise = daily.getSun().getRise() * 1000L;
            long sunset = daily.getSun().getSet() * 1000L;
            int localOffset = DeviceInfo.getTimezoneOffsetHours();
            int offset = 0;
            HashMap<String, Integer> offsets = DownloadQueue.getInstance().gmtOffsets;
            if (offsets != null && offsets.get(locationId) != null) {
                Integer targetOffset = offsets.get(locationId);
                if (targetOffset != null) {
                    offset = targetOffset.intValue() - localOffset;
                    long shift = offset * 60 * 60 * 1000L;
                    sunrise += shift;
                    sunset += shift;
                }
            }
            SunArise sun = ((MainScreenBinding) viewBinding).sunArc;
            sun.sunriseTime = sunrise;
            sun.sunsetTime = sunset;
            sun.hourOffset = offset;
            sun.invalidate();
        }
    }

    /**
     * Records which details loadExtraData asked for, so its callback updates only those.
     */
    public static class PromptFlags {
        public boolean needTimeZone = false;
        public boolean needCoordinates = false;
    }
}
