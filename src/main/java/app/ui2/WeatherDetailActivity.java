/*
 * Opens the storm page: an interstitial is requested while the storm list loads at the same time.
 * On success the ad is shown with SheetDismissCallback; on failure the storm map sheet is put in
 * the frame at once. refresh launches a coroutine that calls awaitResult, which runs loadStorms on
 * an IO thread, pushes the result to the data store and hands it back on the main thread.
 * loadState and refresh are shared with the sheet, so its retry reloads the list through the same
 * path.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.lifecycle.MutableLiveData;

import com.valremex.forecast.weather.R;

import java.io.IOException;
import java.util.Locale;

import R.FramePairBinding;
import ads.ui.ActivityAdPresenter;
import analytics.cloud.CloudBridgeManager;
import app.popup.ApiClient;
import app.popup.EventLogger;
import app.popup.RequestManager;
import app.radar.ui.MapSheetFragment;
import app.service.SearchService;
import app.ui.DataSet;
import app.ui.ToggleState;
import base.BaseActivity;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import network.NetworkState;
import rewardedads.AdManager;

/**
 * Storm page (StormMinutia): an interstitial first, then the storm map sheet at the position passed
 * in the extras, fed with the storm list through loadState and the data store.
 */
public class WeatherDetailActivity extends BaseActivity {

    /**
     * Shared with the sheet through replaceFragment; awaitResult sets a loading ToggleState on it,
     * on the main thread as LiveData.setValue requires.
     */
    public final MutableLiveData<ToggleState> loadState = new MutableLiveData<>();
    public final EventLogger analytics = EventLogger.getInstance();
    /**
     * Both requests are kept so onDestroy can dispose them; either stays null if its step never
     * ran.
     */
    public Disposable adRequest;
    public Disposable stormRequest;
    /** The tag under which RequestManager keeps the storm tracks request. */
    public static final String STORM_REQUEST = "storms";

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated without a parent; the same FrameLayout serves as the binding's root and as the
        // container whose id replaceFragment uses.
        FrameLayout root = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.activity_storm, null, false);
        return new FramePairBinding(root, root);
    }

    @Override
    public void initViews() {
        // Read once; the same offline flag goes to the ad request and to its success callback.
        boolean offline = NetworkState.getInstance().isOffline();
        Consumer<ActivityAdPresenter> sink = presenter -> presenter.show(this, new SheetDismissCallback(this));
        adRequest = AdManager.Holder.INSTANCE.loadAd(this, CloudBridgeManager.decodeBase64(""), offline)
                .subscribe(new ResponseCallback<ActivityAdPresenter>(this, offline, sink), error -> {
                    // Without an ad the sheet is shown directly, so the page still gets its storm
                    // map.
                    error.printStackTrace();
                    replaceFragment(this);
                });
        // Runs right after the ad request is subscribed, so the storm data loads while the ad is
        // loading.
        refresh();
    }

    /** Loads the storm list again (first load and the sheet's retry). */
    public final void refresh() {
        // The unconfined dispatcher runs the coroutine on the calling thread until its first
        // suspension, so awaitResult's setValue happens on the main thread when refresh is called
        // from it; GlobalScope ties the job to no lifecycle.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                new RefreshStormCoroutine(this, null));
    }

    /**
     * Suspends until the storm list and the storms' tracks are loaded; loadState shows the loading
     * state meanwhile, and the storm map's markers get the same list through the data store.
     */
    public static Object awaitResult(WeatherDetailActivity activity, Continuation<? super DataSet> continuation) {
        // SafeContinuation lets an Rx callback resume the coroutine exactly once; getOrThrow
        // returns the suspension marker while the request is pending, or the result if it already
        // arrived.
        SafeContinuation<DataSet> result = new SafeContinuation<>(IntrinsicsKt.intercepted((Continuation<DataSet>) continuation));
        activity.loadState.setValue(new ToggleState(true));
        // loadStorms blocks on an IO thread; the result is posted to the main looper, so the data
        // store's setValue in doOnSuccess and then the subscribe callbacks all run on the main
        // thread, the store first.
        activity.stormRequest = Single.fromCallable(WeatherDetailActivity::loadStorms)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(new Handler(Looper.getMainLooper())::post))
                .doOnSuccess(NetworkState.getDataStore().statusData::setValue)
                .subscribe(new RepoResultCallback<DataSet>(activity, result), new ErrorResumeCallback<DataSet>(activity, result));
        return result.getOrThrow();
    }

    /** Asks the API for the storms being tracked, then for their track points. */
    public static DataSet loadStorms() throws IOException {
        // The two requests run one after the other because the track request needs the entries
        // from the first; an IOException from either fails the Single and reaches
        // ErrorResumeCallback.
        RequestManager requests = RequestManager.getInstance();
        DataSet storms = new DataSet();
        // The device locale goes as a language tag, for example en-US.
        storms.entries = requests.awaitResult(ApiClient.getInstance().create(SearchService.class)
                .storms(Locale.getDefault().toLanguageTag())).value;
        // fetchStatuses receives the entries under STORM_REQUEST, and its returned map becomes
        // itemsByKey.
        storms.itemsByKey = requests.fetchStatuses(STORM_REQUEST, storms.entries).value;
        return storms;
    }

    /** Shows the storm map sheet, at the position of the extras. */
    public static void replaceFragment(WeatherDetailActivity activity) {
        MapSheetFragment sheet = new MapSheetFragment();
        Bundle args = new Bundle();
        // A missing extra gives 0.0, so without coordinates the sheet opens at latitude and
        // longitude zero.
        args.putDouble(MapSheetFragment.KEY_LAT, activity.getIntent().getDoubleExtra(MapSheetFragment.KEY_LAT, 0d));
        args.putDouble(MapSheetFragment.KEY_LNG, activity.getIntent().getDoubleExtra(MapSheetFragment.KEY_LNG, 0d));
        sheet.setArguments(args);
        sheet.stateLiveData = activity.loadState;
        // Retry from the sheet re-enters refresh and so repeats the whole load, including the
        // loading state.
        sheet.retryAction = activity::refresh;
        // commit throws IllegalStateException once the activity state has been saved, so this must
        // run while the activity is active.
        activity.getSupportFragmentManager().beginTransaction()
                .replace(((FramePairBinding) activity.binding).frameLayout.getId(), sheet)
                .commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adRequest != null) {
            adRequest.dispose();
        }
        if (stormRequest != null) {
            stormRequest.dispose();
        }
    }
}
