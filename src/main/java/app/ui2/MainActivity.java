/*
 * Runs the main weather screen. It has a drawer whose header sums up the main city, a content area
 * that holds either a city pager or a prompt page, a banner ad frame, and a loading overlay.
 * initViews wires the clicks and network observers, fills the header from stored settings or the
 * cached forecast, and builds the content through showCityPager. Locating works as a chain of
 * EventBus events and permission callbacks: locateDevice sends coordinates to RequestManager, and
 * LocateStateEvent records the outcome in locateState. After that, handleState, reportLocateResult
 * and finishLocating choose the next step from the phase and locateState fields.
 * startLocationRequest shows the locating presentation only while the activity is resumed;
 * otherwise it can queue it through pendingShow for onResume.
 */
package app.ui2;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.airbnb.lottie.LottieAnimationView;
import com.valremex.forecast.weather.properties.AboutActivityPage;
import com.valremex.forecast.weather.properties.ConfigActivityPage;
import com.valremex.forecast.weather.properties.ManagerActivityPage;
import com.valremex.forecast.weather.properties.SearchCityActivityPage;
import com.valremex.forecast.weather.properties.WidgetPageActivityPage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.cache.ViewPresenterFactory;

import base.BaseActivity;


import city.RecordsChangedEvent;
import app.history.HistoryEvent;

import analytics.cloud.CloudBridgeManager;


import config.ConfigState;

import contract.PermissionContract;

import app.status.DayForecast;

import R.DetailPanelBinding;
import R.LottieBinding;
import R.MainDrawerBinding;
import R.PagerBinding;

import device.util.AppInfo;
import device.util.DateUtils;
import device.util.DeviceInfo;
import device.util.LocationHelper;
import device.util.Prefs;

import app.dialog.FeedbackDialog;
import app.dialog.RateDialog;

import app.dynamite.DynamiteLoaderHelper;

import event.CityPageEvent;
import app.loadevents.LoadingAdEvent;
import event.LocateAuthEvent;
import event.MainCityEvent;
import app.signal.QueueEmptyEvent;

import app.forecast.PromptFragment;
import app.forecast.TabsFragment;
import app.forecast.WeatherFragment;

import core.ApplicationHolder;

import app.layout.IconResolver;

import ads.session.AdSession;

import locate.LocateLoadingFinishEvent;
import locate.LocateTimeoutEvent;
import locate.LocateLoadingStartEvent;
import locate.LocateStateEvent;
import locate.LocateApiCancelEvent;
import locate.NetLocateEvent;

import app.marker.TemperatureUnitChangeEvent;

import app.model.ConfigSnapshot;

import network.NetworkState;
import network.StateLiveData;

import notify.PermissionHelper;

import pager.TabsPagerAdapter;

import permission.ContractOptions;

import app.popup.CodecService;
import app.popup.ContentCache;
import app.popup.DownloadQueue;
import app.popup.EventLogger;
import app.data.ItemGroup;
import app.popup.RemoteConfigManager;
import app.popup.RequestManager;
import app.popup.WeatherDatabaseProvider;
import app.popup.WeatherNotifier;
import app.popup.WidgetUpdater;

import ads.ui.ActivityAdPresenter;
import ads.ui.DismissListener;
import ads.ui.ViewAdPresenter;

import rewardedads.AdManager;

import app.location.CurrentLocation;

import io.reactivex.rxjava3.disposables.Disposable;


import app.units.CommonUtils;

import app.util.SettingsStore;
import app.util.ToastUtils;

import views.ViewFinder;

import app.status.ForecastItem;
import app.status.ForecastResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Listens for clicks on the bound buttons and drawer rows, for drawer events (only an open is
 * logged), and for FeedbackDialog callbacks.
 */
public class MainActivity extends BaseActivity
        implements View.OnClickListener, DrawerLayout.DrawerListener, FeedbackDialog.FeedbackListener {
    /**
     * Intent extra key that initViews and onNewIntent read into fromWidget; a missing extra reads
     * as false.
     */
    public static final String EXTRA_FLAG = CloudBridgeManager.decodeBase64("");
    /**
     * Subscription to the ad load started by onRequestPermissionsResult; cancelLoading disposes
     * it.
     */
    public Disposable weatherDisposable;
    /**
     * Presentation that resumeLocating hands to startLocationRequest; initViews, onNewIntent and
     * each permission result reset it to null.
     */
    public ActivityAdPresenter locationRequest;
    public String locationPermission;
    /**
     * Set when startLocationRequest could not show yet and was asked to queue; onResume then makes
     * one more attempt.
     */
    public boolean pendingShow;
    /**
     * Set once a presentation is shown, so a second show is refused until the next permission
     * result clears it.
     */
    public boolean fetching = false;
    public AdManager adService;
    public AdSession loadingFragment;
    public TabsFragment pagerFragment;
    public ViewAdPresenter pageController;
    /**
     * Banner ad subscription; clearAd disposes it before each reload and on destroy.
     */
    public Disposable adDisposable;
    /**
     * Starts true but is replaced by the intent extra whenever an intent is present.
     */
    public boolean fromWidget = true;
    /**
     * Main-thread handler for delayed UI work, such as hiding the footer and hiding the loading
     * overlay; cancelLoading drops every callback queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public FeedbackDialog menuDialog;
    public RateDialog exitDialog;
    /**
     * Animates 0 to 100 over 2000 ms once a permission result arrives; onPause pauses it and
     * onResume resumes it.
     */
    public ValueAnimator progressAnimator;
    /**
     * After onNewIntent, the first onResume consumes this flag instead of resuming a paused
     * animator.
     */
    public boolean firstResume = true;
    /**
     * Each location callback appends the id it subscribed with; the list only grows.
     */
    public final List<String> locationIds = new ArrayList<>();
    public boolean destroyed = false;
    /**
     * Set by cancelLocate; while true, LocateStateEvent results are dropped. A newly delivered
     * location clears it.
     */
    public boolean stopped;
    /**
     * Reset to 1000 by cancelLoading and by the permission result; in phase 301, handleState
     * retries only when the value differs from 1000.
     */
    public int progressValue = 1000;
    /**
     * Guards locateDevice against overlapping requests; only cancelLocate clears it in this class.
     */
    public boolean locating;
    /**
     * applyLocateWthReturn acts only while this is true and clears it on the first result, so each
     * wait handles one LocateStateEvent.
     */
    public boolean awaitingLocate;
    public final Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * 2000 is the initial value and is set again whenever a location arrives; a LocateStateEvent
     * sets 2001 on success and 2002 on failure. reportLocateResult, finishLocating and
     * retryLocateIfAllowed branch on it.
     */
    public int locateState = 2000;
    /**
     * retryLocateIfAllowed and retryIfPending resume locating only when this equals 9002.
     */
    public int resumeState = 9000;
    /**
     * Step marker read by handleState: 301 after the permission result starts loading, 302 when
     * the presentation reports a state change, 303 from finishLocate, 304 after a locate timeout.
     */
    public int phase = 300;
    /**
     * Set only by onNewIntent; it makes onResume consult firstResume before resuming the animator.
     */
    public boolean fromNewIntent;
    public ActivityResultLauncher<PermissionContract.Input> permissionLauncher;
    /**
     * Mirrors the location setting being off, as computed in showCityPager; several paths then
     * return the pager to its first page.
     */
    public boolean permissionDenied;
    /**
     * Shared network state taken in the constructor; its offline flag decides whether ads are
     * loaded.
     */
    public final StateLiveData networkState;
    /**
     * Last event shown in the drawer header; applyTempUnitChange re-renders its temperature when
     * the unit changes.
     */
    public MainCityEvent mainCity;

    public MainActivity() {
        this.networkState = NetworkState.getInstance();
    }

    // Binds the views of the inflated layout; a missing view fails with its resource name.
    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated without a parent. Each lookup below sets missingId before searching, so when a
        // break leaves the labeled block, missingId still holds the id of the view that was not
        // found.
        View view = LayoutInflater.from(this).inflate(2131427361, null, false);
        int missingId;
        lookup:
        {
            missingId = 2131230789;
            FrameLayout loadingContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131230789);
            if (loadingContainer == null) {
                break lookup;
            }
            missingId = 2131231006;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(view, 2131231006);
            if (frameLayout == null) {
                break lookup;
            }
            missingId = 2131231054;
            LinearLayout barLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231054);
            if (barLayout == null) {
                break lookup;
            }
            missingId = 2131231085;
            FrameLayout contentContainer = (FrameLayout) ViewFinder.findChildViewById(view, 2131231085);
            if (contentContainer == null) {
                break lookup;
            }
            missingId = 2131231143;
            DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.findChildViewById(view, 2131231143);
            if (drawerLayout == null) {
                break lookup;
            }
            missingId = 2131231141;
            View headerView = ViewFinder.findChildViewById(view, 2131231141);
            if (headerView == null) {
                break lookup;
            }
            // The header is bound the same way, but relative to headerView; header stays null if
            // any child is absent, and headerMissingId then holds that child's id.
            DetailPanelBinding header = null;
            int headerMissingId;
            headerLookup:
            {
                headerMissingId = 2131230734;
                LinearLayout aboutRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131230734);
                if (aboutRow == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231080;
                LinearLayout configRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131231080);
                if (configRow == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231142;
                TextView headerTitle = (TextView) ViewFinder.findChildViewById(headerView, 2131231142);
                if (headerTitle == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231286;
                ImageView firstIcon = (ImageView) ViewFinder.findChildViewById(headerView, 2131231286);
                if (firstIcon == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231287;
                ImageView secondIcon = (ImageView) ViewFinder.findChildViewById(headerView, 2131231287);
                if (secondIcon == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231294;
                ImageView thirdIcon = (ImageView) ViewFinder.findChildViewById(headerView, 2131231294);
                if (thirdIcon == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231352;
                LinearLayout firstRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131231352);
                if (firstRow == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231355;
                LinearLayout secondRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131231355);
                if (secondRow == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231360;
                ImageView fourthIcon = (ImageView) ViewFinder.findChildViewById(headerView, 2131231360);
                if (fourthIcon == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231368;
                LinearLayout managerRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131231368);
                if (managerRow == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231544;
                LinearLayout shareRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131231544);
                if (shareRow == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231576;
                LinearLayout feedbackRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131231576);
                if (feedbackRow == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231661;
                RelativeLayout headerLayout = (RelativeLayout) ViewFinder.findChildViewById(headerView, 2131231661);
                if (headerLayout == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231953;
                TextView firstText = (TextView) ViewFinder.findChildViewById(headerView, 2131231953);
                if (firstText == null) {
                    break headerLookup;
                }
                headerMissingId = 2131231991;
                TextView secondText = (TextView) ViewFinder.findChildViewById(headerView, 2131231991);
                if (secondText == null) {
                    break headerLookup;
                }
                headerMissingId = 2131232000;
                TextView thirdText = (TextView) ViewFinder.findChildViewById(headerView, 2131232000);
                if (thirdText == null) {
                    break headerLookup;
                }
                headerMissingId = 2131232037;
                LinearLayout widgetRow = (LinearLayout) ViewFinder.findChildViewById(headerView, 2131232037);
                if (widgetRow == null) {
                    break headerLookup;
                }
                // Reached only when all seventeen header children were found; the header root is
                // cast to ConstraintLayout.
                header = new DetailPanelBinding((ConstraintLayout) headerView,
                        aboutRow, configRow, headerTitle, firstIcon, secondIcon,
                        thirdIcon, firstRow, secondRow, fourthIcon, managerRow,
                        shareRow, feedbackRow, headerLayout, firstText,
                        secondText, thirdText, widgetRow);
            }
            // Header failures throw here rather than breaking out of the outer block, because
            // missingId holds the header container's id, not the id of the missing child.
            if (header == null) {
                String resourceName = headerView.getResources().getResourceName(headerMissingId);
                throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                        .concat(resourceName));
            }
            missingId = 2131231274;
            LottieAnimationView searchAnimation = (LottieAnimationView) ViewFinder.findChildViewById(view, 2131231274);
            if (searchAnimation == null) {
                break lookup;
            }
            missingId = 2131231278;
            LottieAnimationView launchAnimation = (LottieAnimationView) ViewFinder.findChildViewById(view, 2131231278);
            if (launchAnimation == null) {
                break lookup;
            }
            missingId = 2131231279;
            ImageView actionIcon = (ImageView) ViewFinder.findChildViewById(view, 2131231279);
            if (actionIcon == null) {
                break lookup;
            }
            missingId = 2131231280;
            ImageView menuButton = (ImageView) ViewFinder.findChildViewById(view, 2131231280);
            if (menuButton == null) {
                break lookup;
            }
            missingId = 2131231350;
            LinearLayout indicatorRow = (LinearLayout) ViewFinder.findChildViewById(view, 2131231350);
            if (indicatorRow == null) {
                break lookup;
            }
            missingId = 2131231360;
            ImageView iconView = (ImageView) ViewFinder.findChildViewById(view, 2131231360);
            if (iconView == null) {
                break lookup;
            }
            missingId = 2131231655;
            LinearLayout firstBar = (LinearLayout) ViewFinder.findChildViewById(view, 2131231655);
            if (firstBar == null) {
                break lookup;
            }
            missingId = 2131231656;
            LinearLayout secondBar = (LinearLayout) ViewFinder.findChildViewById(view, 2131231656);
            if (secondBar == null) {
                break lookup;
            }
            missingId = 2131231940;
            TextView titleView = (TextView) ViewFinder.findChildViewById(view, 2131231940);
            if (titleView == null) {
                break lookup;
            }
            // Returned only when every outer lookup succeeded; the root is cast to
            // ConstraintLayout.
            return new MainDrawerBinding((ConstraintLayout) view,
                    loadingContainer, frameLayout, barLayout, contentContainer,
                    drawerLayout, header, searchAnimation, launchAnimation, actionIcon,
                    menuButton, indicatorRow, iconView, firstBar,
                    secondBar, titleView);
        }
        // Reached only through a break, so missingId names the first outer view that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    /**
     * Sets up the screen in a fixed order: permission launcher, intent flag, click listeners,
     * network observers, drawer header, content pager, banner ad, then the initial locate check.
     */
    @Override
    public void initViews() {
        destroyed = false;
        // AndroidX requires result launchers to be registered before the activity reaches STARTED,
        // which is why this happens during setup and not in a click handler.
        permissionLauncher = registerForActivityResult(new PermissionContract(), ContractOptions.DEFAULT);
        fromNewIntent = false;
        List<DayForecast> entries = null;
        locationRequest = null;
        adService = AdManager.Holder.INSTANCE;
        Intent intent = getIntent();
        if (intent != null) {
            // A launch without the extra is treated as not coming from a widget.
            fromWidget = intent.getBooleanExtra(EXTRA_FLAG, false);
        }
        ((MainDrawerBinding) binding).avatarIcon.setOnClickListener(this);
        ((MainDrawerBinding) binding).menuIcon.setOnClickListener(this);
        ((MainDrawerBinding) binding).sideRow.setOnClickListener(this);
        ((MainDrawerBinding) binding).loadingAnim.setOnClickListener(this);
        ((MainDrawerBinding) binding).emptyAnim.setOnClickListener(this);
        ((MainDrawerBinding) binding).drawerLayout.addDrawerListener(this);
        ((MainDrawerBinding) binding).navHeader.firstLayout.setOnClickListener(this);
        ((MainDrawerBinding) binding).navHeader.fourthLayout.setOnClickListener(this);
        ((MainDrawerBinding) binding).navHeader.secondLayout.setOnClickListener(this);
        ((MainDrawerBinding) binding).navHeader.footerLayout.setOnClickListener(this);
        ((MainDrawerBinding) binding).navHeader.fifthLayout.setOnClickListener(this);
        ((MainDrawerBinding) binding).navHeader.sixthLayout.setOnClickListener(this);
        ((MainDrawerBinding) binding).navHeader.thirdLayout.setOnClickListener(new ActionClickListener(this, 0));
        // Both LiveData observers are tied to this activity's lifecycle, so they stop delivering
        // once it is destroyed.
        networkState.getState().observe(this, new BooleanTrueObserver(this));
        // With no stored current location, the header shows the no-city state and the main-city
        // branch is skipped.
        CurrentLocation current = SettingsStore.getConfig();
        if (current == null) {
            applyNoneCity(new QueueEmptyEvent());
        } else {
            MainCityEvent event = new MainCityEvent();
            event.title = current.cityName;
            event.temperature = current.temperature;
            event.unitKey = current.unit;
            int iconRes = current.getIconResId();
            String displayName = current.summary;
            // A negative stored icon id means the icon, label and temperature are rebuilt from the
            // first cached forecast item. With no item, or an item with no summary entries, the
            // icon falls back to a fixed drawable.
            if (iconRes < 0) {
                ForecastResult mainForecast = ContentCache.getInstance().resolveFirst();
                ForecastItem item;
                // Each level (result, item list, first item) is null-checked because any of them
                // may be missing from the cache.
                if (mainForecast != null && mainForecast.getItems() != null
                        && !mainForecast.getItems().isEmpty() && mainForecast.getItems().get(0) != null) {
                    item = (ForecastItem) mainForecast.getItems().get(0);
                } else {
                    item = null;
                }
                if (item != null) {
                    ForecastResult summaryForecast = ContentCache.getInstance().resolveFirst();
                    if (summaryForecast != null && summaryForecast.getSummaries() != null
                            && !summaryForecast.getSummaries().isEmpty()
                            && summaryForecast.getSummaries().get(0) != null) {
                        entries = ((ItemGroup) summaryForecast.getSummaries().get(0)).getItems();
                    }
                    // The icon needs both the current item and the first day entry of the first
                    // summary group.
                    if (entries != null && !entries.isEmpty() && entries.get(0) != null) {
                        DayForecast entry = entries.get(0);
                        iconRes = IconResolver.getIconResource(item.isVisible(), item.getWeatherCode(),
                                entry.getDay().getIntensity(), entry.getDay().getPrecipitation());
                    } else {
                        iconRes = 2131165692;
                    }
                    String timeLabel = item.getTimeLabel();
                    // An empty time label keeps the summary stored with the location.
                    if (!TextUtils.isEmpty(timeLabel)) {
                        displayName = timeLabel;
                    }
                    // Temperature and unit come from the cached item, replacing the stored values
                    // taken above.
                    event.temperature = item.getCurrentTemperature().getRatio();
                    event.unitKey = item.getCurrentTemperature().getTag();
                } else {
                    iconRes = 2131165692;
                }
            }
            event.displayName = displayName;
            event.iconRes = iconRes;
            // Always true on this path, so the header gets the first of setTopBarColor's two
            // colors.
            event.darkTheme = true;
            applyMainCity(event);
        }
        // Builds the content with no forced last-city selection and no animation.
        showCityPager(false, false);
        // The banner is requested only when the network state does not report offline.
        if (!networkState.isOffline()) {
            handleAd();
        }
        checkLocatePermission();
        // Each time connectivity turns true, a paused locate may resume, subject to the checks in
        // retryLocateIfAllowed.
        networkState.getConnected().observe(this, aBoolean -> {
            if (aBoolean) {
                retryLocateIfAllowed();
            }
        });
    }

    /**
     * Starts a device location only when the first saved city has an empty region and the location
     * setting is on. finishLocate(false) then sets phase 303 and reposts the sticky start event
     * without changing the page.
     */
    public final void checkLocatePermission() {
        List<ConfigSnapshot> cities = DownloadQueue.getInstance().getItems();
        boolean locationEnabled = SettingsStore.isEnabled();
        if (cities.size() >= 1
                && cities.get(0) != null
                && TextUtils.isEmpty(cities.get(0).region)
                && locationEnabled) {
            locateDevice(false);
            finishLocate(false);
        }
    }

    /**
     * Does nothing while locateState is 2000 (its initial value, and the value set when a location
     * arrives) or while resumeState is anything but 9002.
     */
    public final void retryLocateIfAllowed() {
        if (locateState == 2000 || resumeState != 9002) {
            return;
        }
        resumeLocating();
    }

    /**
     * Treats a relaunch as a new start: it clears the pending presentation, stops the animator and
     * loading work, and rebuilds the content.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fromNewIntent = true;
        // Together with fromNewIntent, this makes the next onResume skip resuming the animator
        // once.
        firstResume = true;
        this.locationRequest = null;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (intent != null) {
            this.fromWidget = intent.getBooleanExtra(EXTRA_FLAG, false);
        }
        // Loading is cancelled and hidden before the branch, so neither path keeps a stale
        // overlay.
        cancelLoading();
        hideLoading();
        // A widget launch also drops and reloads the banner and opens the first page; any other
        // relaunch selects the last city.
        if (fromWidget) {
            cancelLoading();
            clearAd();
            hideLoading();
            if (!networkState.isOffline()) {
                handleAd();
            }
            showCityPager(false, false);
        } else {
            showCityPager(true, false);
        }
        // Repeats the initial locate check, because the city list or setting may have changed
        // since creation.
        checkLocatePermission();
    }

    /**
     * Disposes the current banner subscription and empties its frame, so the next handleAd starts
     * from a blank container.
     */
    public final void clearAd() {
        if (this.adDisposable != null) {
            this.adDisposable.dispose();
        }
        ((MainDrawerBinding) binding).adFrame.removeAllViews();
    }

    /**
     * Shows the no-city header with placeholder text in both titles and the alternate icon. The
     * reading is set at 28sp, against 42sp in applyMainCity. The notification and all widgets are
     * then refreshed to match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyNoneCity(QueueEmptyEvent event) {
        ((MainDrawerBinding) binding).navHeader.titleText.setText(getString(2131755487));
        ((MainDrawerBinding) binding).navHeader.secondText.setText(getString(2131755487));
        ((MainDrawerBinding) binding).navHeader.firstIcon.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navHeader.secondIcon.setVisibility(View.VISIBLE);
        ((MainDrawerBinding) binding).navHeader.thirdText.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navHeader.firstText.setText(getString(2131755468));
        ((MainDrawerBinding) binding).navHeader.firstText.setTextSize(28);
        setTopBarColor(true);
        WeatherNotifier notificationHelper = WeatherNotifier.getInstance();
        notificationHelper.refreshNotification(this);
        WidgetUpdater.getInstance().refreshAllWidgets();
    }

    /**
     * Only the header temperature is redrawn, from the stored mainCity value; nothing happens
     * before a main city has been applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyTempUnitChange(TemperatureUnitChangeEvent event) {
        if (this.mainCity != null) {
            // The converted value is truncated by the int cast: 21.7 shows as 21 and -3.6 as -3.
            int temperature = (int) CommonUtils.convertTemperature(
                    this.mainCity.temperature,
                    CommonUtils.parseTemperatureUnit(this.mainCity.unitKey)
            );
            ((MainDrawerBinding) binding).navHeader.firstText.setText(DateUtils.buildSuffixedText(
                    temperature,
                    CommonUtils.getTemperatureUnitLabel()
            ));
        }
    }

    /**
     * Requests the runtime permission with request code 1200, which is the code
     * onRequestPermissionsResult checks for.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocateAuth(LocateAuthEvent event) {
        CodecService.getInstance();
        PermissionHelper.request(
                this,
                new String[]{CloudBridgeManager.decodeBase64("")},
                1200
        );
    }

    /**
     * Without a pager, the content is rebuilt, and a non-selection add selects the last city. With
     * a pager, a non-selection add appends a page and moves to it, while a selection shows the
     * item at position 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityAdd(HistoryEvent event) {
        boolean animated = event.animate;
        if (pagerFragment == null) {
            showCityPager(!event.isSelection, animated);
            return;
        }
        updateIndicators();
        if (!event.isSelection) {
            TabsFragment fragment = pagerFragment;
            ConfigSnapshot item = event.item;
            // Lifecycle states order as DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so this
            // skips a pager that is not yet created or already destroyed.
            if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                // The new city is expected to be in fragment.cities already, so with three cities
                // the new page goes to index 2.
                int position = fragment.cities.size() - 1;
                TabsPagerAdapter adapter = fragment.adapter;
                Fragment page = fragment.createPage(item, position, animated);
                adapter.fragments.add(page);
                adapter.notifyDataSetChanged();
                ((PagerBinding) fragment.binding).viewPager.setOffscreenPageLimit(fragment.cities.size());
                ((PagerBinding) fragment.binding).viewPager.setCurrentItem(position);
            }
        } else {
            pagerFragment.showPage(event.item, 0, animated);
        }
    }

    /**
     * Reorders the pager to match the saved city list. Existing weather pages are reused by
     * matching their locationId to the city region; a new page is created only for cities that
     * have no match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityVarify(RecordsChangedEvent event) {
        if (pagerFragment == null) {
            showCityPager(false, false);
            return;
        }
        updateIndicators();
        List<ConfigSnapshot> configs = DownloadQueue.getInstance().getItems();
        TabsFragment fragment = pagerFragment;
        if (fragment.getLifecycle().getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
            TabsPagerAdapter adapter = fragment.adapter;
            HashMap<String, WeatherFragment> pagesById = new HashMap<>();
            // Pages that are not weather pages, or that have no locationId, cannot be matched and
            // are dropped when the list is rebuilt.
            for (Fragment page : adapter.fragments) {
                if (!(page instanceof WeatherFragment)) {
                    continue;
                }
                WeatherFragment weatherPage = (WeatherFragment) page;
                String cityId = weatherPage.locationId;
                if (cityId != null) {
                    pagesById.put(cityId, weatherPage);
                }
            }
            ArrayList<Fragment> pages = new ArrayList<>();
            for (int i = 0; i < configs.size(); i++) {
                ConfigSnapshot config = configs.get(i);
                String region = config.region;
                WeatherFragment weatherPage;
                // A city without a region never matches an existing page, so it always gets a
                // fresh page.
                if (region == null) {
                    weatherPage = null;
                } else {
                    weatherPage = pagesById.get(region);
                }
                if (weatherPage != null) {
                    // A reused page takes its new index, so a page moved from slot 2 to slot 0
                    // stores 0.
                    weatherPage.pageType = i;
                    pages.add(weatherPage);
                } else {
                    pages.add(fragment.createPage(config, i, false));
                }
            }
            adapter.fragments.clear();
            adapter.fragments.addAll(pages);
            adapter.notifyDataSetChanged();
            // Clamps the current index to the new size; a pager at index 4 with three cities moves
            // to index 2.
            int min = Math.min(((PagerBinding) fragment.binding).viewPager.getCurrentItem(), configs.size() - 1);
            ((PagerBinding) fragment.binding).viewPager.setOffscreenPageLimit(configs.size());
            // ViewPager does not report a page change when it is set to its current item, so the
            // selection is applied directly in that case.
            if (((PagerBinding) fragment.binding).viewPager.getCurrentItem() == min) {
                fragment.selectPage(min);
            } else {
                ((PagerBinding) fragment.binding).viewPager.setCurrentItem(min);
            }
        }
    }

    /**
     * The title comes first because updateActionButtons compares the title text with the default
     * string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityPage(CityPageEvent event) {
        ((MainDrawerBinding) binding).titleText.setText(TextUtils.isEmpty(event.city.endpoint)
                ? getString(2131755049)
                : event.city.endpoint);
        // The logo is shown only on the first page.
        if (event.position == 0) {
            ((MainDrawerBinding) binding).logoIcon.setVisibility(View.VISIBLE);
        } else {
            ((MainDrawerBinding) binding).logoIcon.setVisibility(View.GONE);
        }
        selectCityTab(event.position);
        updateActionButtons();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocateWthReturn(LocateStateEvent event) {
        // After cancelLocate, late results are ignored until a new location clears stopped.
        if (stopped) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            return;
        }
        if (awaitingLocate) {
            awaitingLocate = false;
            if (event.success) {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                locateState = 2001;
            } else {
                // A failed lookup also broadcasts a cancel, so listeners stop their locate loading
                // state.
                EventBus.getDefault().post(new LocateApiCancelEvent());
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                locateState = 2002;
            }
            // The recorded result is followed up according to the current phase.
            handleState();
        }
    }

    /**
     * On timeout, queued timeouts are cleared and the request is cancelled before the result path
     * runs; phase 304 makes handleState do nothing further.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyMainLocateLoadingEnd(LocateTimeoutEvent event) {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        timeoutHandler.removeCallbacksAndMessages(null);
        cancelLocate();
        phase = 304;
        finishLocating();
    }

    /**
     * Only code 2000 continues: it runs the dialog-side permission follow-up, then shows or
     * reports the pending presentation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingEnd(LoadingAdEvent event) {
        if (event.code == 2000) {
            requestLocatePermission(this.locationPermission, true);
            resumeLocating();
        }
    }

    /**
     * A network-based locate request is not treated as explicit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyNetLocate(NetLocateEvent event) {
        locateDevice(false);
    }

    /**
     * Stores the event for later unit changes, then shows the main-city header with icon, name,
     * label and a 42sp temperature.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyMainCity(MainCityEvent event) {
        this.mainCity = event;
        ((MainDrawerBinding) binding).navHeader.thirdText.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navHeader.firstIcon.setVisibility(View.VISIBLE);
        ((MainDrawerBinding) binding).navHeader.secondIcon.setVisibility(View.INVISIBLE);
        ((MainDrawerBinding) binding).navHeader.titleText.setText(event.title);
        ((MainDrawerBinding) binding).navHeader.firstIcon.setImageResource(event.iconRes);
        ((MainDrawerBinding) binding).navHeader.secondText.setText(event.displayName);
        ((MainDrawerBinding) binding).navHeader.thirdIcon.setVisibility(View.VISIBLE);
        // The same truncating conversion as in applyTempUnitChange, so both paths show identical
        // readings.
        int temperature = (int) CommonUtils.convertTemperature(
                event.temperature,
                CommonUtils.parseTemperatureUnit(event.unitKey)
        );
        ((MainDrawerBinding) binding).navHeader.firstText.setText(DateUtils.buildSuffixedText(
                temperature,
                CommonUtils.getTemperatureUnitLabel()
        ));
        ((MainDrawerBinding) binding).navHeader.firstText.setTextSize(42);
        setTopBarColor(event.darkTheme);
    }

    /**
     * Chooses one of two fixed colors for the header background; true selects the first.
     */
    public final void setTopBarColor(boolean dark) {
        if (dark) {
            ((MainDrawerBinding) binding).navHeader.headerLayout.setBackgroundColor(
                    Color.parseColor(CloudBridgeManager.decodeBase64(""))
            );
        } else {
            ((MainDrawerBinding) binding).navHeader.headerLayout.setBackgroundColor(
                    Color.parseColor(CloudBridgeManager.decodeBase64(""))
            );
        }
    }

    /**
     * With a pending presentation, it is shown if the activity is resumed, or queued otherwise.
     * Without one, the overlay is removed and the result is reported right away.
     */
    public final void resumeLocating() {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        if (locationRequest != null) {
            startLocationRequest(
                    getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0,
                    locationRequest,
                    true
            );
            return;
        }
        hideLoading();
        reportLocateResult();
    }

    /**
     * Removing the sticky start event keeps later subscribers from seeing a loading state that has
     * ended.
     */
    public final void finishLocating() {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        EventBus bus = EventBus.getDefault();
        bus.removeStickyEvent(LocateLoadingStartEvent.class);
        // On success, the footer bar is shown for 5000 ms; any earlier cancelLoading call drops
        // the queued hide and leaves the bar visible.
        if (locateState == 2001) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            LinearLayout view = ((MainDrawerBinding) binding).footerBar;
            view.setVisibility(View.VISIBLE);
            mainHandler.postDelayed(() -> view.setVisibility(View.GONE), 5000L);
            // With location disabled, the pager returns to its first page in both outcomes.
            if (permissionDenied) {
                selectCity(null);
            }
            return;
        } else {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
        }
        if (permissionDenied) {
            selectCity(null);
        }
        // Only results other than 2001 reach the toast.
        showLocateToast();
    }

    /**
     * Returns the pager to position 0, or builds the content if no pager exists yet; the argument
     * is not read.
     */
    public final void selectCity(ConfigSnapshot result) {
        if (pagerFragment == null) {
            showCityPager(false, false);
            return;
        }
        pagerFragment.showPage(null, 0, false);
    }

    /**
     * The first call shows a top toast offset below the top edge and records a flag in Prefs.
     * Every later call shows the shorter bottom toast.
     */
    public final void showLocateToast() {
        if (Prefs.getBoolean(CloudBridgeManager.decodeBase64(""), false)) {
            ToastUtils.showToast(getString(2131755246), Gravity.BOTTOM);
            return;
        }
        Prefs.put(CloudBridgeManager.decodeBase64(""), Boolean.TRUE);
        // The offset is 83 dp converted to pixels, minus the dimension returned by
        // DeviceInfo.getNamedDimension.
        int offset = DynamiteLoaderHelper.dpToPx(83.0F)
                - DeviceInfo.getNamedDimension();
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        ToastUtils.showToastAt(getString(2131755245), Gravity.TOP, 0, offset);
    }

    /**
     * Rebuilds one indicator dot per saved city. With no cities the row is INVISIBLE rather than
     * GONE, so it keeps its space in the layout.
     */
    public final void updateIndicators() {
        List<ConfigSnapshot> cities = DownloadQueue.getInstance().getItems();
        int size = cities.size();
        if (size == 0) {
            ((MainDrawerBinding) binding).topBar.setVisibility(View.INVISIBLE);
            return;
        }
        ((MainDrawerBinding) binding).topBar.setVisibility(View.VISIBLE);
        if (((MainDrawerBinding) binding).topBar.getChildCount() > 0) {
            ((MainDrawerBinding) binding).topBar.removeAllViews();
        }
        int cur = size;
        int needCount = cur;
        // Dots are 5 dp squares spaced by an 8 dp right margin; the last dot has no margin, so the
        // row does not end with a gap.
        int w = DynamiteLoaderHelper.dpToPx(5);
        LinearLayout.LayoutParams activeParams = new LinearLayout.LayoutParams(w, w);
        activeParams.rightMargin = DynamiteLoaderHelper.dpToPx(8);
        LinearLayout.LayoutParams lastActiveParams = new LinearLayout.LayoutParams(w, w);
        for (int i = 0; i < needCount; i++) {
            View indicator = View.inflate(
                    this,
                    2131427721,
                    null
            );
            ((MainDrawerBinding) binding).topBar.addView(
                    indicator,
                    i == needCount - 1 ? lastActiveParams : activeParams
            );
        }
    }

    /**
     * Marks exactly one dot as selected. A position at or beyond the dot count leaves the
     * selection unchanged: with three dots, position 3 changes nothing.
     */
    public final void selectCityTab(int position) {
        int total = ((MainDrawerBinding) binding).topBar.getChildCount();
        if (total > position) {
            for (int i = 0; i < total; i++) {
                ((MainDrawerBinding) binding).topBar.getChildAt(i).setSelected(position == i);
            }
        }
    }

    /**
     * Posts a sticky start event so subscribers that register later still see that locating began.
     * The locating guard makes repeated calls no-ops until cancelLocate clears it.
     */
    public final void locateDevice(final boolean fromExplicitRequest) {
        if (locating) {
            return;
        }
        locating = true;
        EventBus.getDefault().postSticky(new LocateLoadingStartEvent());
        LocationHelper.requestSingleLocation(this, new LocationHelper.Callback() {
            @Override
            public Context getContext() {
                return MainActivity.this.getApplicationContext();
            }

            @Override
            public void onLocation(Location location) {
                // Latitude and longitude are joined by a separator; a null location still
                // subscribes, without coordinates.
                String geo = location != null
                        ? location.getLatitude() + CloudBridgeManager.decodeBase64("") + location.getLongitude()
                        : "";
                MainActivity activity = MainActivity.this;
                boolean explicitRequest = fromExplicitRequest;
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                EventLogger.getInstance().logStart();
                String locationId = CloudBridgeManager.decodeBase64("");
                activity.locationIds.add(locationId);
                // Resetting locateState and stopped lets the coming LocateStateEvent be accepted
                // and recorded afresh.
                activity.locateState = 2000;
                activity.stopped = false;
                // The callback carries whether this locate was requested explicitly.
                RequestManager.getInstance().subscribe(
                        locationId,
                        geo,
                        new LoadResultCallback(activity, explicitRequest)
                );
            }
        });
    }

    /**
     * When not called from a dialog, it starts an explicit locate and logs whether the permission
     * is held. From a dialog, it only shows the rationale when the permission is missing.
     */
    public final void requestLocatePermission(String permission, boolean fromDialog) {
        CloudBridgeManager.decodeBase64("");
        boolean hasLocation = CodecService.getInstance().hasRequiredPermission(this);
        if (!fromDialog) {
            locateDevice(true);
        }
        if (hasLocation) {
            if (!fromDialog) {
                EventLogger.getInstance().logSwitch(true);
            }
        } else if (fromDialog) {
            int state = PermissionHelper.state;
            // Runtime permissions exist from API 23 onward, so the rationale is skipped on older
            // releases.
            if (Build.VERSION.SDK_INT >= 23) {
                PermissionHelper.Rationale.show(this, permission);
            }
        } else {
            EventLogger.getInstance().logSwitch(false);
        }
    }

    /**
     * Replaces the content area: with a single city that has no region while location is off, it
     * shows the prompt page; otherwise it shows a new pager. The title and dot selection are
     * chosen to match.
     */
    public final void showCityPager(boolean isLastClick, boolean animated) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        List<ConfigSnapshot> cities = DownloadQueue.getInstance().getItems();
        updateIndicators();
        boolean locationEnabled = SettingsStore.isEnabled();
        // Only a list of exactly one such city takes the prompt path; with more cities the pager
        // is used.
        if (cities.size() == 1 && cities.get(0) != null
                && TextUtils.isEmpty(cities.get(0).region)
                && !locationEnabled) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            permissionDenied = true;
            selectCityTab(0);
            ((MainDrawerBinding) binding).bottomRow.setBackgroundColor(getResources().getColor(2131034804));
            ((MainDrawerBinding) binding).titleText.setText(getString(2131755049));
            PromptFragment promptFragment = new PromptFragment();
            ft.replace(2131231085, promptFragment);
        } else {
            permissionDenied = !locationEnabled;
            ((MainDrawerBinding) binding).bottomRow.setBackgroundColor(Color.TRANSPARENT);
            // A fresh pager is created on every call, replacing any previous one in the content
            // container.
            pagerFragment = new TabsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(CloudBridgeManager.decodeBase64(""), isLastClick);
            bundle.putBoolean(CloudBridgeManager.decodeBase64(""), animated);
            pagerFragment.setArguments(bundle);
            ft.replace(2131231085, pagerFragment);
            // isLastClick picks the last city. Otherwise, when the first city has no region and
            // location is off, the second city is picked: with two cities, index 1. In all other
            // cases it is the first city, or the default title when the list is empty or the first
            // endpoint is empty.
            if (isLastClick && !cities.isEmpty()) {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                ((MainDrawerBinding) binding).titleText.setText(cities.get(cities.size() - 1).endpoint);
                selectCityTab(cities.size() - 1);
            } else if (cities.size() > 1 && TextUtils.isEmpty(cities.get(0).region)
                    && !locationEnabled) {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                ((MainDrawerBinding) binding).titleText.setText(cities.get(1).endpoint);
                selectCityTab(1);
            } else {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
                ((MainDrawerBinding) binding).titleText.setText(
                        cities.isEmpty() || TextUtils.isEmpty(cities.get(0).endpoint)
                                ? getString(2131755049)
                                : cities.get(0).endpoint
                );
                selectCityTab(0);
            }
        }
        // updateActionButtons runs after the title is set, because it tests whether the title is
        // the default string.
        ft.commit();
        updateActionButtons();
        for (ConfigSnapshot item : WeatherDatabaseProvider.getDatabase(ApplicationHolder.context).locationDao().getAll()) {
            CloudBridgeManager.decodeBase64("");
            String name = item.endpoint;
        }
    }

    /**
     * Clearing first means at most one banner subscription is alive; load errors are only printed.
     */
    public final void handleAd() {
        clearAd();
        if (this.adService != null) {
            EventLogger.getInstance().logEvent(CloudBridgeManager.decodeBase64(""));
            AdManager adManager = this.adService;
            String placementId = CloudBridgeManager.decodeBase64("");
            FrameLayout container = ((MainDrawerBinding) binding).adFrame;
            ads.cache.AdManager loader = adManager.engine;
            this.adDisposable = loader.loadAd(placementId, new ViewPresenterFactory(loader, this, container))
                    .subscribe(new MainViewAdConsumer(this), error -> ((Throwable) error).printStackTrace());
        }
    }

    /**
     * Shows the ad animation in place of the menu icon only when the remote config is active and
     * allowed, the title is not the default, the stored timestamp has passed, and the network
     * state is not ad-free; if any condition fails, the menu icon shows.
     */
    public final void updateActionButtons() {
        ConfigState config = RemoteConfigManager.getInstance().getParams();
        boolean remoteEnabled = config.isActive();
        boolean isDefaultCity = getString(2131755049)
                .contentEquals(((MainDrawerBinding) binding).titleText.getText());
        boolean showInAppAds = !isDefaultCity && config.isAllowed()
                && System.currentTimeMillis() >= SettingsStore.getTimestamp();
        boolean showAds = networkState.isAdFree() ? false : showInAppAds;
        boolean displayAd = remoteEnabled && showAds;
        ((MainDrawerBinding) binding).emptyAnim.setVisibility(displayAd ? View.VISIBLE : View.GONE);
        ((MainDrawerBinding) binding).menuIcon.setVisibility(displayAd ? View.GONE : View.VISIBLE);
    }

    /**
     * Marks results as stopped, cancels the request, releases the locating guard and broadcasts a
     * cancel.
     */
    public final void cancelLocate() {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        stopped = true;
        RequestManager.getInstance().cancel(CloudBridgeManager.decodeBase64(""));
        locating = false;
        EventBus.getDefault().post(new LocateApiCancelEvent());
    }

    /**
     * Stops the overlay's animation and its update listeners before removing the fragment.
     * cancelLoading runs whether or not an overlay was shown.
     */
    public final void hideLoading() {
        if (loadingFragment != null && loadingFragment.isAdded()) {
            AdSession session = this.loadingFragment;
            session.hide();
            LottieAnimationView animationView = ((LottieBinding) session.binding).animationView;
            if (animationView != null) {
                animationView.removeAllUpdateListeners();
                ((LottieBinding) session.binding).animationView.cancelAnimation();
            }
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.remove(this.loadingFragment);
            ft.commit();
        }
        cancelLoading();
    }

    /**
     * locateState 2000 goes to finishLocate, with the page reset when location is off. 2001 and
     * 2002 log their own view before finishLocating; any other value goes to finishLocating
     * without a view log.
     */
    public final void reportLocateResult() {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        EventLogger logger = EventLogger.getInstance();
        String value = CloudBridgeManager.decodeBase64("");
        logger.logWithParams(CloudBridgeManager.decodeBase64(""), value);
        int state = this.locateState;
        if (state == 2000) {
            EventLogger.getInstance().logView(CloudBridgeManager.decodeBase64(""));
            finishLocate(permissionDenied);
        } else {
            if (state == 2001) {
                EventLogger.getInstance().logView(CloudBridgeManager.decodeBase64(""));
            } else if (state == 2002) {
                EventLogger.getInstance().logView(CloudBridgeManager.decodeBase64(""));
            }
            finishLocating();
        }
    }

    /**
     * Sets phase 303, so a later handleState runs abortLocate; the start event is reposted sticky.
     */
    public final void finishLocate(boolean fromExplicitRequest) {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        phase = 303;
        if (fromExplicitRequest) {
            selectCity(null);
        }
        EventBus.getDefault().postSticky(new LocateLoadingStartEvent());
    }

    /**
     * Posts the sticky finish event and clears queued timeouts before the common result path.
     */
    public final void abortLocate() {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        EventBus.getDefault().postSticky(new LocateLoadingFinishEvent());
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        finishLocating();
    }

    /**
     * Removing every mainHandler callback also drops the queued footer hide and the delayed
     * overlay hide.
     */
    public final void cancelLoading() {
        if (weatherDisposable != null) {
            weatherDisposable.dispose();
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        progressValue = 1000;
    }

    /**
     * Shows the presentation only when resumed is true and no presentation is already showing.
     * Otherwise, with queueIfDeferred set, it records pendingShow for onResume.
     */
    public final void startLocationRequest(
            boolean resumed,
            ActivityAdPresenter presentation,
            boolean queueIfDeferred
    ) {
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        if (resumed && !fetching) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            // A null presentation is ignored and is not queued.
            if (presentation == null) {
                return;
            }
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            fetching = true;
            pendingShow = false;
            DismissListener listener = new DismissListener() {
                @Override
                public void onStateChanged(boolean granted) {
                    // The overlay is hidden 200 ms after the state change rather than at once.
                    phase = 302;
                    mainHandler.postDelayed(() -> {
                        String flag = EXTRA_FLAG;
                        hideLoading();
                        EventLogger.getInstance().logPurchase(CloudBridgeManager.decodeBase64(""));
                    }, 200L);
                    EventLogger.getInstance().logOptional(CloudBridgeManager.decodeBase64(""), granted);
                    // With location off, the content is moved back to the first page, or built if
                    // no pager exists.
                    if (permissionDenied) {
                        if (pagerFragment == null) {
                            showCityPager(false, false);
                        } else {
                            pagerFragment.showPage(null, 0, false);
                        }
                    }
                }

                @Override
                public void onError(int code, String msg) {
                }

                // On dismissal, it runs the dialog-side permission follow-up and then reports the
                // locate result.
                @Override
                public void onDismiss() {
                    hideLoading();
                    requestLocatePermission(locationPermission, true);
                    reportLocateResult();
                }
            };
            presentation.show(this, listener);
        } else if (queueIfDeferred) {
            pendingShow = true;
        }
    }

    /**
     * A normal resume resumes a paused animator. After onNewIntent, the first resume is skipped
     * and later ones resume as usual.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!fromNewIntent) {
            if (progressAnimator != null && progressAnimator.isPaused()) {
                CloudBridgeManager.decodeBase64("");
                progressAnimator.resume();
            }
        } else if (firstResume) {
            firstResume = false;
        } else if (progressAnimator != null && progressAnimator.isPaused()) {
            CloudBridgeManager.decodeBase64("");
            progressAnimator.resume();
        }
        EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
        ActivityAdPresenter pendingRequest = this.locationRequest;
        // Retries a queued presentation, now that the activity is known to be resumed.
        if (pendingRequest != null && pendingShow) {
            startLocationRequest(true, pendingRequest, false);
        }
        // Refreshed on every resume, because the ad condition depends on the current time.
        updateActionButtons();
    }

    @Override
    public void onStop() {
        super.onStop();
        ToastUtils.cancelToast();
    }

    /**
     * Handles only request code 1200 from applyLocateAuth. An empty permissions array, which the
     * platform delivers when the request is interrupted, is ignored.
     */
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1200 && permissions.length > 0) {
            Prefs.put(CloudBridgeManager.decodeBase64(""), Boolean.TRUE);
            locationPermission = permissions[0];
            requestLocatePermission(locationPermission, false);
            // The offline state at this moment is passed both to the log call and to the ad load.
            boolean runInBackground = networkState.isOffline();
            cancelLoading();
            // Clearing the presentation and both show flags lets the new load's presentation be
            // shown.
            this.locationRequest = null;
            fetching = false;
            pendingShow = false;
            if (adService != null) {
                // The animator is created once and reused. A running one is cancelled so start
                // begins again from 0.
                if (progressAnimator == null) {
                    progressAnimator = ValueAnimator.ofInt(0, 100);
                    progressAnimator.setDuration(2000L);
                    progressAnimator.addListener(new AnimationStateListener(this));
                }
                if (progressAnimator.isRunning() || progressAnimator.isStarted()) {
                    progressAnimator.cancel();
                }
                progressAnimator.start();
                progressValue = 1000;
                EventLogger.getInstance().logUnlessSuppressed(
                        CloudBridgeManager.decodeBase64(""),
                        runInBackground
                );
                // The result of this load is delivered to LocatingAdCallback, and failures to
                // FailureCallback.
                weatherDisposable = adService
                        .loadAd(this, CloudBridgeManager.decodeBase64(""), runInBackground)
                        .subscribe(
                                new LocatingAdCallback(this, runInBackground),
                                new FailureCallback(this)
                        );
            } else {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
            }
            // The overlay goes into the container that createBinding binds first. It is added even
            // when no ad service exists.
            loadingFragment = AdSession.create(2000);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(2131230789, loadingFragment);
            ft.commit();
            // Marks that loading has begun, for handleState.
            phase = 301;
        }
    }

    /**
     * Back does nothing while the loading overlay is attached. Otherwise any previous exit dialog
     * is cancelled and a new one is shown; super is never called, so back alone does not close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (loadingFragment == null || !loadingFragment.isAdded()) {
            RateDialog.RateListener listener = new RateDialogListener(this);
            Dialog previous = this.exitDialog;
            if (previous != null) {
                previous.cancel();
            }
            this.exitDialog = new RateDialog(this, listener);
            if (!this.exitDialog.isShowing()) {
                EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
                this.exitDialog.show();
            }
        }
    }

    /**
     * Dispatches on the ids bound in createBinding; every drawer row closes the drawers before
     * opening its page.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == 2131230734) {
            ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
            Intent intent = new Intent(this, AboutActivityPage.class);
            startActivity(intent);
        } else if (id == 2131231080) {
            ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
            Intent mapIntent = new Intent(this, ConfigActivityPage.class);
            startActivity(mapIntent);
        } else if (id == 2131231274) {
            EventLogger logger = EventLogger.getInstance();
            String value = CloudBridgeManager.decodeBase64("");
            logger.logWithParams(CloudBridgeManager.decodeBase64(""), value);
            String extraKey = SearchActivity.EXTRA_SEARCH_TYPE;
            Intent intent = new Intent(this, SearchCityActivityPage.class);
            intent.putExtra(SearchActivity.EXTRA_SEARCH_TYPE, 6000);
            startActivity(intent);
        } else if (id == 2131231278) {
            // Without a network, only a toast is shown and the permission launcher is not started.
            if (!DeviceInfo.isNetworkAvailable(getApplicationContext())) {
                ToastUtils.showToast(getString(2131755488), Gravity.BOTTOM);
            } else {
                permissionLauncher.launch(new PermissionContract.Input(CloudBridgeManager.decodeBase64("")), null);
            }
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
        } else if (id == 2131231576) {
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
            // The feedback dialog is built on first use and reused afterwards.
            if (menuDialog == null) {
                menuDialog = new FeedbackDialog(this, this);
            }
            if (!menuDialog.isShowing()) {
                menuDialog.show();
            }
        } else if (id == 2131231544) {
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
            String mimeType = AppInfo.TEXT;
            String action = CloudBridgeManager.decodeBase64("");
            String extraKey = CloudBridgeManager.decodeBase64("");
            Intent shareIntent = new Intent(action);
            shareIntent.setType(AppInfo.TEXT);
            shareIntent.putExtra(extraKey, AppInfo.getPrefixedPackageName());
            Intent chooser = shareIntent;
            // The share intent starts only if some activity resolves it, which avoids
            // ActivityNotFoundException.
            if (chooser.resolveActivity(getPackageManager()) != null) {
                startActivity(chooser);
            }
        } else if (id == 2131231280) {
            DrawerLayout drawerLayout = ((MainDrawerBinding) binding).drawerLayout;
            // Opens the drawer only if it is closed, with animation.
            if (!drawerLayout.isDrawerOpen(GravityCompat.START)) {
                drawerLayout.openDrawer(GravityCompat.START, true);
            }
        } else if (id == 2131232037) {
            ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
            Intent intent = new Intent(this, WidgetPageActivityPage.class);
            startActivity(intent);
        } else if (id == 2131231368) {
            ((MainDrawerBinding) binding).drawerLayout.closeDrawers();
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
            Intent mapIntent = new Intent(this, ManagerActivityPage.class);
            startActivity(mapIntent);
        }
    }

    /**
     * Dialogs are dismissed so their windows do not outlive the activity. Locating, page state,
     * loading work and the banner are then cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.destroyed = true;
        if (this.menuDialog != null) {
            this.menuDialog.dismiss();
        }
        if (this.exitDialog != null) {
            this.exitDialog.dismiss();
        }
        cancelLocate();
        if (pageController != null) {
            pageController.reset();
        }
        cancelLoading();
        clearAd();
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    /**
     * Logs each time the drawer opens.
     */
    @Override
    public void onDrawerOpened(View drawerView) {
        EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onDrawerClosed(View drawerView) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }

    /**
     * Returns true in every case.
     */
    @Override
    public boolean isBackBlocked() {
        return true;
    }

    /**
     * Pausing keeps the animator's elapsed time, so onResume continues it instead of restarting
     * it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (progressAnimator != null && progressAnimator.isRunning()) {
            CloudBridgeManager.decodeBase64("");
            progressAnimator.pause();
        }
        ToastUtils.cancelToast();
    }

    /** Exit dialog listener: the positive button runs rateAction. */
    public static class RateDialogListener implements RateDialog.RateListener {
        /**
         * Activity the listener acts on.
         */
        public final MainActivity mainActivity;

        public RateDialogListener(MainActivity mainActivity) {
            this.mainActivity = mainActivity;
        }
    }

    /**
     * Single-method action run from the exit dialog.
     */
    public interface RateAction {
        void perform();
    }

    /** Exit dialog positive button: leaves the app. */
    public final RateAction rateAction = this::finish;

    /**
     * Resumes locating only when resumeState is 9002, the same condition retryLocateIfAllowed
     * uses.
     */
    public final void retryIfPending() {
        if (resumeState == 9002) {
            resumeLocating();
        }
    }

    /**
     * Follow-up after a LocateStateEvent, based on phase. In 301 it retries only if progressValue
     * has moved from 1000; in 303 it aborts through abortLocate; 302 and 304 take no further
     * action.
     */
    public final void handleState() {
        int state = phase;
        if (state == 301) {
            if (progressValue != 1000) {
                retryIfPending();
            }
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
        } else if (state == 302) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
        } else if (state == 303) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            abortLocate();
        } else if (state == 304) {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
        }
    }
}
