/*
 * Runs the start screen. initialize and onNewIntent both pass through handleIntent, which either
 * shows a splash layout with a MenuDialog or shows a LoadingFragment and starts loadAd. loadAd
 * subscribes to a start-screen ad Single; its callback shows the ad at once only when the activity
 * is resumed, the welcome step has ended and the AdSession fragment is active, and otherwise parks
 * it in pendingAd for showAd to pick up when an EventBus event arrives. The flags adDisplayed,
 * pendingResume, isNewIntent and welcomeLoaded are shared by these paths. They decide when the
 * activity moves on to EntranceActivityPage and finishes.
 */
package app.ui2;

import adconfig.AdSwitch;

import adconfig.SplashAdConfig;

import app.loadevents.LoadingAdEvent;

import ads.AdMobAppOpenAd;

import app.adevents.IntAdAllowedEvent;

import base.BaseActivity;


import ads.cache.ActivityPresenterFactory;

import io.reactivex.rxjava3.functions.Consumer;

import databinding.LoadingBinding;

import app.dialog.MenuDialog;

import ads.ui.ActivityAdPresenter;

import ads.ui.DismissListener;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import install.InstallSource;

import loading.LoadingFragment;

import network.NetworkMonitor;

import network.NetworkState;

import app.overlay.OverlayAttachTask;

import app.overlay.OverlayHolder;

import app.overlay.OverlayDetachTask;

import app.popup.EventLogger;

import app.popup.ActivityHolder;

import app.popup.PopupScheduler;

import app.popup.RemoteConfigManager;

import request.LocateRequest;

import io.reactivex.rxjava3.core.Single;

import rewardedads.AdManager;

import rewardedads.RewardedActivityHandler;

import ads.session.AdSession;

import adevents.AdEventSink;

import device.util.Prefs;

import analytics.cloud.CloudBridgeManager;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;


import tips.TipConfig;


import views.ViewFinder;

import welcome.WelcomeLoadingEnd;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;

import com.valremex.forecast.weather.properties.EntranceActivityPage;

import org.greenrobot.eventbus.ThreadMode;

public class LoadingActivity extends BaseActivity implements MenuDialog.MenuListener {

    public final String TAG = LoadingActivity.class.getSimpleName();

    /**
     * Keys of the Intent extras read by initialize and handleIntent; this one is an instance field
     * while the others are static.
     */
    public final String EXTRA_SOURCE_KEY = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_SHOW_SPLASH = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_ACTION = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_FORCE_AD = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_ALLOW_ADS = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_PARCELABLE_DATA = CloudBridgeManager.decodeBase64("");

    /**
     * Holds an ad whose load finished while it could not yet be shown; showAd consumes it, and
     * loadAd and onDestroy clear it.
     */
    public ActivityAdPresenter pendingAd;
    public AdManager adLoader;
    public Disposable loadRequest;
    public MenuDialog progressDialog;
    /**
     * Set when an ad's show starts, so neither showAd nor the load callback shows a second ad;
     * only loadAd resets it.
     */
    public boolean adDisplayed = false;
    /**
     * Set by resumeAfterAd once the ad is dismissed; onResume needs it together with adDisplayed
     * to move on to the entrance screen.
     */
    public boolean pendingResume = false;
    public String extraSource;

    /**
     * True from onNewIntent until the next onResume, so the resume caused by a new intent does not
     * leave the screen.
     */
    public boolean isNewIntent;
    public boolean shouldShowLoading;
    public String action;
    /**
     * Becomes true on WelcomeLoadingEnd; until then a loaded ad is parked, and initialize and
     * onNewIntent reset it.
     */
    public boolean welcomeLoaded = false;

    public AdSession adFragment;
    public LoadingFragment loadingFragment;

    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public boolean isBackBlocked() {
        return true;
    }

    /**
     * The body is empty and super is not called, so the back key does not close this screen.
     */
    @Override
    public void onBackPressed() {

    }

    // 运行时的 NetWorkState 实例
    public final NetworkMonitor clock = NetworkState.getInstance();

    /**
     * Request built by the latest handleIntent; loadAd logs it before loading and reportAdResult
     * logs it after the ad changes state.
     */
    public LocateRequest pendingAdRequest;

    /**
     * Its main handler attaches an overlay after a shown ad that is not an AdMobAppOpenAd, and
     * onDestroy detaches it.
     */
    public final OverlayHolder postHelper = new OverlayHolder();


    /**
     * The order matters here. The source extra must be read before handleIntent, which uses it to
     * suppress the splash. adLoader must be set before handleIntent, because loadAd does nothing
     * while adLoader is null.
     */
    @Override
    public void initialize() {
        //先上报日志
        EventLogger.getInstance();
        app.thread.EventLogger.getInstance().log(CloudBridgeManager.decodeBase64(""), null, null, app.thread.EventLogger.EventType.START);
        ActivityHolder.getInstance().finishActivity();

        extraSource = getIntent().getStringExtra(EXTRA_SOURCE_KEY);
        if(!TextUtils.isEmpty(extraSource)){
            EventLogger.getInstance().logTrace(CloudBridgeManager.decodeBase64(""));
        }

        isNewIntent = false;
        welcomeLoaded = false;
        adLoader = AdManager.Holder.INSTANCE;
        Prefs.putLong(CloudBridgeManager.decodeBase64(""), System.currentTimeMillis());
        RemoteConfigManager.getInstance().fetchConfig(CloudBridgeManager.decodeBase64(""));
        handleIntent(getIntent());
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        app.thread.EventLogger.getInstance().flush();

        clock.refresh();
    }

    /**
     * Delivered on the main thread; only code 1000 moves on to the entrance screen, and any other
     * code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdAnimEnd(LoadingAdEvent event) {
        if (event.code == 1000) {
            startEntranceActivity(CloudBridgeManager.decodeBase64(""));
        }
    }

    /**
     * Code 1000 calls showAd, which does nothing unless an ad is parked and none has been shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingOverBuffer(IntAdAllowedEvent event) {
        if (event.code == 1000) {
            showAd(CloudBridgeManager.decodeBase64(""));
        }
    }

    /**
     * Ends the welcome step. A parked ad is shown now; otherwise an AdSession created with 1000
     * replaces whatever fragment fills the container, and the load callback later needs that
     * fragment to be active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyWelcomeLoadingEnd(WelcomeLoadingEnd event) {
        CloudBridgeManager.decodeBase64("");

        welcomeLoaded = true;
        if (pendingAd != null && !adDisplayed) {
            showAd(CloudBridgeManager.decodeBase64(""));
        } else {
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));
            if(adFragment == null){
                adFragment = AdSession.create(1000);
            }
            if(!adFragment.isAdded()){
                androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // This is the same container id that createBinding looks up as the FrameLayout, so
                // replace also removes a LoadingFragment placed there.
                ft.replace(2131231258, adFragment);
                ft.commit();
            }
        }
    }

    /**
     * Detaches the loading fragment, cancelling its progress first, and the ad fragment; each is
     * removed only if attached, so repeated calls do nothing.
     */
    public final void removeFragments(String tip){
        if(loadingFragment != null && loadingFragment.isAdded()){
            loadingFragment.cancelProgress();
            CloudBridgeManager.decodeBase64("");
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));

            androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(loadingFragment);
            ft.commit();
        }

        if(adFragment != null && adFragment.isAdded()){
            androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.remove(adFragment);
            ft.commit();
        }
    }

    public final void handleIntent(Intent intent) {
        // True while the Prefs boolean is unset or false.
        boolean firstLaunch = !Prefs.getBoolean(CloudBridgeManager.decodeBase64(""), false);
        if (intent != null) {
            // The show-splash extra defaults to firstLaunch, so an Intent without it shows the
            // splash only on a first launch.
            shouldShowLoading = intent.getBooleanExtra(EXTRA_SHOW_SPLASH, firstLaunch);
            action = intent.getStringExtra(EXTRA_ACTION);
            boolean forceAd = intent.getBooleanExtra(EXTRA_FORCE_AD, false);
            boolean allowAd = intent.getBooleanExtra(EXTRA_ALLOW_ADS, true);
            TipConfig.TipType tip = intent.getParcelableExtra(EXTRA_PARCELABLE_DATA);
            // The first matching action wins; the forceAd branch runs only when none of the three
            // action checks match.
            if (CloudBridgeManager.decodeBase64("").equals(action)) {
                EventLogger.getInstance().logTrace(CloudBridgeManager.decodeBase64(""));
            } else if (CloudBridgeManager.decodeBase64("").equals(action)) {
                EventLogger.getInstance().logTrace(CloudBridgeManager.decodeBase64(""));
            } else if (CloudBridgeManager.decodeBase64("").equals(action)) {
                EventLogger.getInstance().logDebugParams(CloudBridgeManager.decodeBase64(""), tip == null ? "" : tip.name());
            } else if (forceAd) {
                EventLogger.getInstance().logDebugParams(CloudBridgeManager.decodeBase64(""), action, CloudBridgeManager.decodeBase64(allowAd ? "" : ""));
                if (CloudBridgeManager.decodeBase64("").equals(action)) {
                    PopupScheduler.getInstance().markFinished();
                } else {
                    PopupScheduler.getInstance().markSeen();
                }
            }

            // Any non-empty source extra turns the splash off, whatever the extras say; on
            // onNewIntent, extraSource still holds the value read in initialize.
            if(!TextUtils.isEmpty(extraSource)){
                shouldShowLoading = false;
            }
        } else {
            // With no Intent, the splash depends only on firstLaunch.
            shouldShowLoading = firstLaunch;
        }

        firstLaunch = !Prefs.getBoolean(CloudBridgeManager.decodeBase64(""), false);
        // Splash path: show the layout, clear the fragments and show the reused MenuDialog. The
        // request is stored for logging, but this path does not call loadAd.
        if (shouldShowLoading) {
            ((LoadingBinding) binding).layout.setVisibility(View.VISIBLE);

            removeFragments(CloudBridgeManager.decodeBase64(""));

            if(progressDialog == null){
                progressDialog = new MenuDialog(this, this);
            }
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }

            LocateRequest request = new LocateRequest();
            // An empty id with hasId false makes the logs fall back to the firstLaunch-based
            // message.
            request.id = "";
            request.hasId = false;
            request.firstLaunch = firstLaunch;
            pendingAdRequest = request;
        } else {
            // 显示加载 Fragment
            showLoadingFragment();
            if(!TextUtils.isEmpty(extraSource)){
                LocateRequest request = new LocateRequest();
                request.id = CloudBridgeManager.decodeBase64("");
                request.hasId = !TextUtils.isEmpty(extraSource);
                request.firstLaunch = firstLaunch;
                pendingAdRequest = request;
                loadAd(request, clock.isOffline());
            }else{
                LocateRequest request = new LocateRequest();
                request.id = action;
                request.hasId = !TextUtils.isEmpty(request.id);
                request.firstLaunch = firstLaunch;
                pendingAdRequest = request;
                loadAd(request, clock.isOffline());
            }
        }
    }

    /**
     * Disposing the previous subscription stops a late result of an older request from reaching
     * the callback. The flags are then reset so the new request starts with no ad parked or shown.
     * Nothing is loaded when adLoader or request is null.
     */
    public final void loadAd (final LocateRequest request, final boolean offline) {
        CloudBridgeManager.decodeBase64("");
        System.currentTimeMillis();

        if(loadRequest != null){
            loadRequest.dispose();
        }
        pendingAd = null;
        adDisplayed = false;
        pendingResume = false;
        if (adLoader != null && request != null) {
            // Logs pendingAdRequest rather than the request argument, and only when online.
            if (!offline && pendingAdRequest != null) {
                LocateRequest curr = pendingAdRequest;
                if(curr.hasId){
                    EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), curr.id);
                }else{
                    EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(curr.firstLaunch ? "" : ""));
                }
            }

            final AdManager adLoader = this.adLoader;
            boolean hasId = request.hasId;
            SplashAdConfig config = RemoteConfigManager.getInstance().getSplashAdConfig();
            String primaryId = InstallSource.getPrimaryId();
            String secondaryId = InstallSource.getSecondaryId();
            // either install id present selects the attributed switch
            AdSwitch.Entry entry;
            // Either non-empty install id selects the attributed entry; for example, a null
            // primary id and a non-empty secondary id still pick getAttributedEntry.
            if ((primaryId != null && primaryId.length() > 0) || (secondaryId != null && secondaryId.length() > 0)) {
                entry = config.getAttributedEntry();
            } else {
                entry = config.getDefaultEntry();
            }

            Single<? extends ActivityAdPresenter> task;
            // With an enabled entry and offline, the Single emits a RewardedActivityHandler at
            // once, so no network load happens; online, the engine loads through an
            // ActivityPresenterFactory. A null or disabled entry falls back to AdManager.loadAd,
            // which receives the offline flag itself.
            if(entry != null && entry.isEnabled()){
                // 远程配置的参数加载开关广告
                String id = CloudBridgeManager.decodeBase64(hasId ? "" : "");

                if(offline){
                    RewardedActivityHandler dismiss = new RewardedActivityHandler(new AdEventSink());
                    task = Single.just(dismiss);
                }else{
                    task = adLoader.engine.loadAd(id, new ActivityPresenterFactory(adLoader.engine, this));
                }
            }else{
                task = adLoader.loadAd(this, CloudBridgeManager.decodeBase64(hasId ? "" : ""), offline);
            }

            // 确保显示广告前此 Activity 仍然活动
            AdResultCallback onSucc = new AdResultCallback(this, request, offline) {
                @Override
                public void accept(ActivityAdPresenter ads) throws Throwable {
                    if (ads != null) {
                        if (request != null) {
                            if(request.hasId){
                                if (!offline) {
                                    EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), request.id);
                                }
                            }else{
                                if (!offline) {
                                    EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(request.firstLaunch ? "" : ""));
                                }
                            }
                        }

                        // 只有在活动恢复状态下才显示
                        if(adDisplayed || LoadingActivity.this.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) < 0){
                            pendingAd = ads;
                            return;
                        }

                        if(!welcomeLoaded){
                            pendingAd = ads;
                            return;
                        }

                        //检查是不是当前的Fragment在启动的
                        if(!isAdFragmentActive(LoadingActivity.this)){
                            pendingAd = ads;
                            return;
                        }

                        if (isAdFragmentActive(LoadingActivity.this)) {
                            // The flag is set before show so events arriving during the show
                            // cannot start a second ad.
                            adDisplayed = true;

                            // 显示广告前停止日志
                            if (adFragment != null && adFragment.isAdded()) {
                                EventLogger.getInstance().logStop();
                            }
                            removeFragments(CloudBridgeManager.decodeBase64(""));

                            CloudBridgeManager.decodeBase64("");
                            // This path shows through an AdCallbackAdapter around this callback,
                            // not through the DismissListener that showAd builds.
                            ads.show(LoadingActivity.this, new AdCallbackAdapter(this, ads));
                        }
                    }
                }
            };

            // Errors are only printed; pendingAd stays null, so later showAd calls do nothing.
            Consumer<Throwable> onError = new Consumer<Throwable>() {
                @Override
                public void accept(Throwable ads) throws Throwable {
                    ads.printStackTrace();
                }
            };

            // The observer is kept in loadRequest so the next loadAd or onDestroy can dispose it.
            ConsumerSingleObserver<ActivityAdPresenter> subscriber = new ConsumerSingleObserver<>(onSucc, onError);
            task.subscribe(subscriber);
            loadRequest = subscriber;
        } else {
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
        }
    }

    /**
     * Finds the five child views in order. missingId always holds the id being searched, so a
     * failure names the first missing view. For example, if the container exists but the image
     * does not, missingId is 2131231328 and its resource name goes into the exception message.
     */
    @Override
    public viewbinding.ViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(2131427376, null, false);
        int missingId = 2131231258;
        FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(view, 2131231258);
        if (container != null) {
            missingId = 2131231328;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, 2131231328);
            if (imageView != null) {
                missingId = 2131231331;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131231331);
                if (linearLayout != null) {
                    missingId = 2131231490;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(view, 2131231490);
                    if (progressBar != null) {
                        missingId = 2131231969;
                        TextView textView = (TextView) ViewFinder.findChildViewById(view, 2131231969);
                        if (textView != null) {
                            return new LoadingBinding((ConstraintLayout) view, container, imageView, linearLayout, progressBar, textView);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    /**
     * Dismisses the splash dialog and hides the layout while keeping its space. The
     * LoadingFragment instance is reused, and it is put into the container only if not already
     * attached.
     */
    public final void showLoadingFragment(){
        dismissProgressDialog();
        ((LoadingBinding) binding).layout.setVisibility(View.INVISIBLE);
        if(loadingFragment == null){
            loadingFragment = new LoadingFragment();
        }
        if(!loadingFragment.isAdded()){
            EventLogger.getInstance().logQuiet(CloudBridgeManager.decodeBase64(""));

            androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.replace(2131231258, loadingFragment);
            ft.commit();
        }
    }

    /**
     * Acts only on a parked ad that has not been shown. pendingResume is cleared so an earlier
     * dismissal cannot trigger navigation, and the ad is copied to a local so the listener refers
     * to the ad actually shown.
     */
    public final void showAd(String s) {
        if (pendingAd != null && !adDisplayed) {
            adDisplayed = true;
            pendingResume = false;

            // 显示广告前停止日志
            if (adFragment != null && adFragment.isAdded()) {
                EventLogger.getInstance().logStop();
            }

            removeFragments(CloudBridgeManager.decodeBase64(""));

            final ActivityAdPresenter pending = pendingAd;
            DismissListener dismiss = new DismissListener() {

                // Ads other than AdMobAppOpenAd get the overlay attached 100 ms later; j is passed
                // to reportAdResult as its lost flag.
                @Override
                public void onStateChanged(boolean j) {
                    if (!(pending instanceof AdMobAppOpenAd)) {
                        postHelper.mainHandler.postDelayed(new OverlayAttachTask(postHelper, LoadingActivity.this, 2131034804), 100L);
                    }

                    reportAdResult(LoadingActivity.this, pendingAdRequest, j);
                }

                @Override
                public void onDismiss() {
                    resumeAfterAd(LoadingActivity.this);
                }

                @Override
                public void onError(int i, String str) {

                }
            };

            pending.show(this, dismiss);
        }
    }

    public final void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Clears all handler callbacks, the dialog, the fragments and the running load. It drops the
     * parked ad and detaches the overlay only if one was attached.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        dismissProgressDialog();
        removeFragments(CloudBridgeManager.decodeBase64(""));

        if(loadRequest != null){
            loadRequest.dispose();
        }
        pendingAd = null;

        if (postHelper.overlayView != null) {
            postHelper.mainHandler.post(new OverlayDetachTask(postHelper, this));
        }
    }

    /**
     * isNewIntent keeps the following onResume from navigating away, and welcomeLoaded is reset so
     * a new ad waits for the welcome step again.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        ActivityHolder.getInstance().finishActivity();

        isNewIntent = true;
        welcomeLoaded = false;
        Prefs.putLong(CloudBridgeManager.decodeBase64(""), System.currentTimeMillis());
        handleIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");

        // The entrance screen opens only after an ad was shown and dismissed, and not on a resume
        // caused by a new intent.
        if (adDisplayed && pendingResume && !isNewIntent) {
            startEntranceActivity(CloudBridgeManager.decodeBase64(""));
        } else {
            isNewIntent = false;
            // With no action, the first-open flag is written once; later resumes read it as true
            // and log the other message.
            if (TextUtils.isEmpty(action)) {
                boolean showTip = Prefs.getBoolean(CloudBridgeManager.decodeBase64(""), false);
                if (!showTip) {
                    // 设置第一次打开应用程序的值为true
                    Prefs.put(CloudBridgeManager.decodeBase64(""), Boolean.TRUE);
                }

                if(!TextUtils.isEmpty(extraSource)){
                    String event = CloudBridgeManager.decodeBase64("");
                    EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), event);
                }else{
                    String event = CloudBridgeManager.decodeBase64(!showTip ? "" : "");
                    EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), event);
                }
            }
        }
    }

    /**
     * Finishing after startActivity takes this screen off the back stack.
     */
    public final void startEntranceActivity(String article) {
        CloudBridgeManager.decodeBase64("");
        Intent intent = new Intent(LoadingActivity.this, EntranceActivityPage.class);
        intent.putExtra(MainActivity.EXTRA_FLAG, true);
        startActivity(intent);
        finish();
    }

    /**
     * All three conditions must hold: fragment created, attached, and its F7 field true.
     */
    public static boolean isAdFragmentActive(LoadingActivity activity){
        return activity.adFragment != null && activity.adFragment.isAdded() && activity.adFragment.F7;
    }

    /**
     * pendingResume is always set. The move happens now only if the activity is resumed; otherwise
     * the next onResume sees adDisplayed and pendingResume and moves on. For example, an ad
     * dismissed while the activity is paused navigates on resume.
     */
    public static void resumeAfterAd(LoadingActivity activity){
        activity.pendingResume = true;
        if (activity.adDisplayed && !activity.isNewIntent && activity.getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
            activity.startEntranceActivity(CloudBridgeManager.decodeBase64(""));
        }
    }

    /** Shows the loaded start-screen ad when the screen is ready for it. */
    public abstract static class AdResultCallback implements Consumer<ActivityAdPresenter> {
        public final LoadingActivity loadingActivity;
        public final LocateRequest adPresenter;
        public final boolean offline;

        /**
         * Subclasses supply accept; the constructor only stores its arguments.
         */
        public AdResultCallback(LoadingActivity loadingActivity, LocateRequest adPresenter, boolean offline) {
            this.loadingActivity = loadingActivity;
            this.adPresenter = adPresenter;
            this.offline = offline;
        }
    }

    /**
     * Logs only when lost is false and a request exists; hasId chooses between logging the id and
     * a message picked by firstLaunch.
     */
    public static void reportAdResult(LoadingActivity activity, LocateRequest request, boolean lost){
        if (!lost && request != null) {
            if (request.hasId) {
                EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), request.id);
            } else {
                EventLogger.getInstance().logCloudMsg(CloudBridgeManager.decodeBase64(""), CloudBridgeManager.decodeBase64(request.firstLaunch ? "" : ""));
            }
        }
    }
}
