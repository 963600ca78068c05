/*
 * Shows either a guide or a record list in the fragment container and loads a banner into
 * adContainer while online. It also runs a locate-then-load-ad flow driven by main-thread EventBus
 * events. A CountBox reaching applyLocate is stored, and once permission is held (directly, or via
 * onRequestPermissionsResult with request code 1900) loadAd adds an AdSession fragment, starts a
 * two-second progress animator and subscribes to the ad load. A LoadingAdEvent whose code matches
 * a delay from adDelayMillis calls openAd, which removes that fragment, disposes the load and
 * requests one location. onDestroy disposes both loads, cancels the animator and clears handler
 * messages.
 */
package app.ui2;

import views.ChildViews;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import analytics.cloud.CloudBridgeManager;

import ads.ui.ActivityAdPresenter;
import ads.ui.ViewAdPresenter;

import app.adevents.IntAdAllowedEvent;
import app.loadevents.LoadingAdEvent;

import app.model.ConfigSnapshot;
import app.popup.CodecService;
import app.popup.DownloadQueue;
import app.popup.EventLogger;
import app.ui.main.GuideFragment;
import app.ui.main.RecordListFragment;
import app.value.CountBox;
import app.value.Marker;
import app.value.Placeholder;

import base.BaseActivity;

import closing.CloseEvent;

import ads.cache.ViewPresenterFactory;

import databinding.LocationActivityBinding;

import device.util.LocationHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


import network.ConnectionChecker;
import network.NetworkState;

import androidx.core.app.ActivityCompat;

import rewardedads.AdManager;

import ads.session.AdSession;

import io.reactivex.rxjava3.disposables.Disposable;


import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valremex.forecast.weather.properties.SearchCityActivityPage;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

public class LocationActivity extends BaseActivity implements View.OnClickListener {
    /**
     * onDestroy removes every pending callback and message from this main-looper handler.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set just before the location request in openAd and never cleared here, so
     * LocationHelper.requestSingleLocation runs at most once per activity instance.
     */
    public boolean eventsRegistered;
    /**
     * False from initViews until onDestroy sets it true.
     */
    public boolean destroyed = false;
    /**
     * Last CountBox from applyLocate. adDelayMillis reads its count, so it must be set before
     * openAd or onRequestPermissionsResult run.
     */
    public CountBox locateResult;
    /**
     * AdSession added by loadAd into the container with id 2131230789 (sessionContainer in
     * createBinding). While it is added, back presses are ignored, and closeAd removes it.
     */
    public AdSession bannerFragment;
    public boolean animationDone;
    public ViewAdPresenter pendingDialog;
    /**
     * Both fragments are created lazily in showEmptyOrList and reused on later calls.
     */
    public Fragment listFragment;
    public Fragment emptyStateFragment;
    public ActivityAdPresenter locationCallback;
    /**
     * Built once in loadAd to count from 0 to 100 over 2000 ms. It is paused in onPause, resumed
     * in onResume and cancelled in onDestroy.
     */
    public ValueAnimator progressAnimator;
    /**
     * loadTask holds the subscription from loadAd and is disposed by cancelLoad. adLoadTask holds
     * the banner load from initViews and is disposed on the next initViews and in onDestroy.
     */
    public Disposable loadTask, adLoadTask;
    public AdManager adLoader;
    public final ConnectionChecker connectionChecker = NetworkState.getInstance();

    /**
     * Disposes the current loadTask without clearing the field. RxJava disposal is idempotent, so
     * repeated calls do nothing further.
     */
    public final void cancelLoad() {
        if (loadTask != null) {
            loadTask.dispose();
        }
    }

    @Override
    public void initViews() {
        destroyed = false;
        adLoader = AdManager.Holder.INSTANCE;
        ((LocationActivityBinding) binding).favoriteButton.setOnClickListener(this);
        ((LocationActivityBinding) binding).menuButton.setOnClickListener(this);
        ((LocationActivityBinding) binding).searchButton.setOnClickListener(this);
        showEmptyOrList();

        // The banner is requested only while online. Before each new request the previous one is
        // disposed and old views are removed, so repeated calls neither run two loads nor stack
        // banners in adContainer.
        if (!connectionChecker.isOffline()) {
            if (adLoadTask != null) {
                adLoadTask.dispose();
            }
            ((LocationActivityBinding) binding).adContainer.removeAllViews();

            if (adLoader != null) {
                EventLogger.getInstance().logEvent(CloudBridgeManager.decodeBase64(""));
                String placement = CloudBridgeManager.decodeBase64("");
                FrameLayout adContainer = ((LocationActivityBinding) binding).adContainer;
                ads.cache.AdManager containerLoader = adLoader.engine;
                // Throws NullPointerException if the AdManager instance has no engine.
                Objects.requireNonNull(containerLoader);
                // Banner views go into adContainer through the ViewPresenterFactory. The result
                // reaches ViewModelResultConsumer and errors reach StackTraceConsumer, and the
                // subscription is kept for later disposal.
                adLoadTask = containerLoader.loadAd(placement, new ViewPresenterFactory(containerLoader, this, adContainer))
                        .subscribe(new ViewModelResultConsumer(this), new StackTraceConsumer(this));
            }
        }
    }

    /**
     * Removes bannerFragment only when it is currently added, then disposes loadTask either way,
     * so an in-flight ad load stops even if the fragment was never shown.
     */
    public final void closeAd() {
        if (bannerFragment != null && bannerFragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(bannerFragment)
                    .commit();
        }
        cancelLoad();
    }

    /**
     * Picks the guide when the queue holds exactly one item whose region is null or empty, and the
     * record list otherwise. Example: one item with region "" gives GuideFragment, while zero or
     * two items give RecordListFragment. Either goes into the container with id 2131231207
     * (fragmentContainer in createBinding). The isAdded check keeps an instance from being added
     * twice, and the transaction is committed even when nothing was added.
     */
    public final void showEmptyOrList() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        List<ConfigSnapshot> items = DownloadQueue.getInstance().getItems();
        if(items.size() == 1 && TextUtils.isEmpty(items.get(0).region)){
            if(emptyStateFragment == null){
                emptyStateFragment = new GuideFragment();
            }
            if(!emptyStateFragment.isAdded()){
                transaction.add(2131231207, emptyStateFragment);
            }
        }
        else{
            if(listFragment == null){
                listFragment = new RecordListFragment();
            }
            if(!listFragment.isAdded()){
                transaction.add(2131231207, listFragment);
            }
        }
        transaction.commit();
    }

    /**
     * Inflates the layout and looks up each child by id in a fixed order, stopping at the first
     * one missing. vid keeps the last id tried so the exception can name it. Example: if the
     * favoriteButton lookup returns null, vid is 2131231005 and its resource name is appended to
     * the message. Only when all seven children are found is the root cast to ConstraintLayout and
     * wrapped in the binding.
     */
    @Override
    public viewbinding.ViewBinding createBinding() {
        View view = LayoutInflater.from(this).inflate(2131427367, null, false);
        int vid;
        FrameLayout sessionContainer = (FrameLayout) ChildViews.find(view, vid = 2131230789);
        if(sessionContainer != null){
            ImageView favoriteButton = (ImageView) ChildViews.find(view, vid = 2131231005);
            if(favoriteButton != null){
                FrameLayout adContainer = (FrameLayout) ChildViews.find(view, vid = 2131231006);
                if(adContainer != null){
                    ImageView menuButton = (ImageView) ChildViews.find(view, vid = 2131231156);
                    if(menuButton != null){
                        FrameLayout fragmentContainer = (FrameLayout) ChildViews.find(view, vid = 2131231207);
                        if(fragmentContainer != null){
                            ImageView searchButton = (ImageView) ChildViews.find(view, vid = 2131231530);
                            if(searchButton != null){
                                LinearLayout titleLayout = (LinearLayout) ChildViews.find(view, vid = 2131231660);
                                if (titleLayout != null) {
                                    return new LocationActivityBinding((ConstraintLayout) view, sessionContainer, favoriteButton, adContainer, menuButton, fragmentContainer, searchButton, titleLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(vid);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(missingId));
    }

    /**
     * Runs when a matching LoadingAdEvent arrives. closeAd first removes the loading fragment and
     * stops the ad load. An event is then logged with the key for the delay derived from
     * locateResult. Only the first call starts a single location request, answered by
     * WeatherLocationListener.
     */
    public final void openAd() {
        closeAd();
        EventLogger logger = EventLogger.getInstance();
        int showAfterMinute = adDelayMillis(locateResult);
        String adKey = adKey(showAfterMinute);
        Objects.requireNonNull(logger);
        logger.logWithParams(CloudBridgeManager.decodeBase64(""), adKey);
        if (!eventsRegistered) {
            eventsRegistered = true;
            LocationHelper.requestSingleLocation(this, new WeatherLocationListener(this));
        }
    }

    /**
     * Maps the status count to a delay: 901 gives 3000, 902 gives 4000, and any other count gives
     * 5000. A null argument throws NullPointerException.
     */
    public final int adDelayMillis(CountBox gpsstatus) {
        int showAfterMinute = 5000;
        if (gpsstatus.count == 901) {
            showAfterMinute = 3000;
        } else if (gpsstatus.count == 902) {
            showAfterMinute = 4000;
        }
        return showAfterMinute;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingAd(LoadingAdEvent ad) {
        // Only the three values adDelayMillis can return trigger openAd; any other code is
        // ignored.
        if (ad.code == 5000 || ad.code == 4000 || ad.code == 3000) {
            openAd();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingOverBuffer(IntAdAllowedEvent ad) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocate(CountBox gpsstatus) {
        // Stored first because the permission path reads it again in onRequestPermissionsResult.
        this.locateResult = gpsstatus;
        if (CodecService.getInstance().hasRequiredPermission(this)) {
            loadAd(adDelayMillis(locateResult));
        } else {
            Objects.requireNonNull(CodecService.getInstance());
            // Request code 1900 is the one onRequestPermissionsResult matches to continue into
            // loadAd.
            ActivityCompat.requestPermissions(this, new String[]{CloudBridgeManager.decodeBase64("")}, 1900);
        }
    }

    /**
     * Leaves the selection mode entered from the menu button: it deselects favoriteButton and
     * shows the search and menu buttons again. A Marker is posted only when menuChanged is true,
     * which every call in this class passes.
     */
    public final void resetSearchBar(boolean menuChanged) {
        if (menuChanged) {
            EventBus.getDefault().post(new Marker());
        }
        ((LocationActivityBinding) binding).favoriteButton.setSelected(false);
        ((LocationActivityBinding) binding).searchButton.setVisibility(View.VISIBLE);
        ((LocationActivityBinding) binding).menuButton.setVisibility(View.VISIBLE);
    }

    public final void loadAd(int showAfterMinute) {
        // A new AdSession is created on each call and added to sessionContainer before the
        // adLoader check. The fragment therefore shows, and back is ignored, even when no loader
        // exists.
        bannerFragment = AdSession.create(showAfterMinute);
        getSupportFragmentManager()
                .beginTransaction()
                .add(2131230789, bannerFragment)
                .commit();

        String trackingAction = adKey(showAfterMinute);
        // Holds the result of isOffline() and is passed both to the logger and to the load.
        boolean isNetworkOn = connectionChecker.isOffline();
        // Disposes any earlier load so only one subscription is live in loadTask.
        cancelLoad();

        System.currentTimeMillis();
        if (adLoader != null) {
            // Created once and reused. Cancelling a running animator before start makes each load
            // restart the progress from 0.
            if (progressAnimator == null) {
                progressAnimator = ValueAnimator.ofInt(0, 100);
                progressAnimator.setDuration(2000);
                progressAnimator.addListener(new ProgressAnimationListener(this));
            }
            if (progressAnimator.isRunning() || progressAnimator.isStarted()) {
                progressAnimator.cancel();
            }
            this.animationDone = false;
            this.progressAnimator.start();
            EventLogger.getInstance().logUnlessSuppressed(trackingAction, isNetworkOn);
            // The subscription is kept in loadTask so closeAd, a later loadAd or onDestroy can
            // dispose it. Success goes to CityManagerAdConsumer with the same key and offline flag
            // that were logged.
            loadTask = adLoader.loadAd(
                    this,
                    CloudBridgeManager.decodeBase64(""),
                    isNetworkOn).subscribe(
                    new CityManagerAdConsumer(this, trackingAction, isNetworkOn),
                    new ErrorTraceConsumer(this)
            );

        }
    }

    /**
     * A delay of 5000 and a delay of 4000 each select their own key; any other value, including
     * 3000, keeps the initial key.
     */
    public final String adKey(int showAfterMinute) {
        String adKey = CloudBridgeManager.decodeBase64("");
        if (showAfterMinute == 5000) {
            adKey = CloudBridgeManager.decodeBase64("");
        } else if (showAfterMinute == 4000) {
            adKey = CloudBridgeManager.decodeBase64("");
        }
        return adKey;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1901 is the request code used when the search button starts the city search. A
        // successful result finishes this screen as well.
        if (requestCode == 1901 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (bannerFragment != null && bannerFragment.isAdded()) {
            // back is ignored while the loading fragment is shown
        } else {
            // Otherwise back matches a favoriteButton click: it leaves selection mode when the
            // button is selected, or else posts CloseEvent and finishes.
            if (((LocationActivityBinding) binding).favoriteButton.isSelected()) {
                resetSearchBar(true);
            } else {
                EventBus.getDefault().post(new CloseEvent());
                finish();
            }
        }
    }

    @Override
    public boolean isBackBlocked() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // Ids match menuButton, searchButton and favoriteButton as found in createBinding; any
        // other id does nothing.
        switch (v.getId()) {
            // Enters selection mode: favoriteButton is marked selected, search and menu are
            // hidden, and a Placeholder is posted. resetSearchBar undoes this.
            case 2131231156:
                ((LocationActivityBinding) binding).favoriteButton.setSelected(true);
                ((LocationActivityBinding) binding).searchButton.setVisibility(View.INVISIBLE);
                ((LocationActivityBinding) binding).menuButton.setVisibility(View.INVISIBLE);
                EventBus.getDefault().post(new Placeholder());
                break;
            case 2131231530:
                // 点击搜索
                EventLogger logger = EventLogger.getInstance();
                String value = CloudBridgeManager.decodeBase64("");
                Objects.requireNonNull(logger);
                logger.logWithParams(CloudBridgeManager.decodeBase64(""), value);
                String searchTypeKey = SearchActivity.EXTRA_SEARCH_TYPE;
                Intent intent = new Intent(this, SearchCityActivityPage.class);
                // Search type 7000 goes under EXTRA_SEARCH_TYPE. Request code 1901 lets
                // onActivityResult finish this screen on RESULT_OK.
                intent.putExtra(SearchActivity.EXTRA_SEARCH_TYPE, 7000);
                startActivityForResult(intent, 1901);
                break;
            case 2131231005:
                // 点击关闭
                if (v.isSelected()) {
                    resetSearchBar(true);
                } else {
                    EventBus.getDefault().post(new CloseEvent());
                    finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
        if (mainHandler != null) {
            // A null token removes every pending callback and message on the handler.
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (pendingDialog != null) {
            pendingDialog.reset();
        }

        // Both the ad load and the banner load are disposed and adContainer is emptied, so neither
        // subscription delivers into a destroyed screen.
        cancelLoad();
        if (adLoadTask != null) {
            adLoadTask.dispose();
        }
        ((LocationActivityBinding) binding).adContainer.removeAllViews();

        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        app.popup.RequestManager.getInstance().cancel(CloudBridgeManager.decodeBase64(""));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a running animator is paused, and onResume only resumes a paused one, so the
        // two-second progress continues from where it stopped.
        if (progressAnimator != null && progressAnimator.isRunning()) {
            CloudBridgeManager.decodeBase64("");
            progressAnimator.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Continues from applyLocate: for request code 1900 with at least one permission reported,
        // the ad is loaded with the delay derived from the stored locateResult.
        if (requestCode == 1900 && permissions != null && permissions.length > 0) {
            String firstPermission = permissions[0];
            int showAfterMinute = this.adDelayMillis(this.locateResult);
            this.loadAd(showAfterMinute);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (progressAnimator != null && progressAnimator.isPaused()) {
            CloudBridgeManager.decodeBase64("");
            progressAnimator.resume();
        }
    }
}
