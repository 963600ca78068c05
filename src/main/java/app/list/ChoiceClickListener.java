/*
 * Handles a tap on a search result. It rejects the tap with a toast if the result's key is already
 * queued or the queue already holds 10 entries; otherwise it builds a ConfigSnapshot, enqueues it
 * with a GMT offset and posts a HistoryEvent for it. When the activity's searchType is 0 or less
 * it then just closes search. Otherwise it swaps an ad fragment into adLayout, restarts a shared
 * fade animator and subscribes SearchAdConsumer to an ad load, keeping the subscription on the
 * activity. The adapter's listener must be the SearchActivity, because it is cast to it.
 */
package app.list;

import io.reactivex.rxjava3.core.Single;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import ads.cache.ErrorConsumer;
import androidx.fragment.app.FragmentManager;

import ads.session.AdSession;
import R.SearchActivityBinding;
import org.greenrobot.eventbus.EventBus;
import app.callback.SearchView;
import analytics.cloud.CloudBridgeManager;
import app.data.DetailInfo;
import app.history.HistoryEvent;
import app.model.ConfigSnapshot;
import network.StateLiveData;
import network.NetworkState;
import app.popup.DownloadQueue;
import app.popup.EventLogger;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import app.ui2.AnimationEndListener;
import app.list.SearchAdConsumer;
import app.ui2.SearchActivity;
import app.util.ToastUtils;
import com.valremex.forecast.weather.R;

import device.util.DeviceInfo;

import java.util.List;
import java.util.Objects;

public class ChoiceClickListener implements View.OnClickListener {
    public final ChoiceAdapter adapter;
    public final DetailInfo item;

    public ChoiceClickListener(ChoiceAdapter adapter, DetailInfo item, int i) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        SearchView listener = adapter.listener;
        if (null != listener) {
            DetailInfo info = item;
            // A listener of any other type makes this cast throw a ClassCastException.
            SearchActivity activity = (SearchActivity) listener;
            List<ConfigSnapshot> list = DownloadQueue.getInstance().getItems();
            // The duplicate check runs before the size check, so a queued result always gets the
            // "exists" message, even when the queue is full.
            if (DownloadQueue.getInstance().isKnown(info.getKey())) {
                String message = activity.getString(R.string.ob_msg_exists);
                ToastUtils.showToast(message, Gravity.BOTTOM);
                return;
            }
            int size = list.size();
            // The cap is 10 entries: with 9 queued the tap adds a tenth; with 10 queued it shows a
            // toast and adds nothing.
            if (size >= 10) {
                String message = activity.getString(R.string.en_msg);
                ToastUtils.showToast(message, Gravity.BOTTOM);
                return;
            }
            // Starts from the device's offset in hours and switches to the result's own GMT offset
            // when it carries a time zone.
            int curLevel = DeviceInfo.getTimezoneOffsetHours();
            if (info.getTimeZone() != null) {
                curLevel = info.getTimeZone().getGmtOffset();
            }
            ConfigSnapshot geo = new ConfigSnapshot();
            geo.region = info.getKey();
            String name = TextUtils.isEmpty(info.getName()) ? info.getDefaultName() : info.getName();
            // Same name and region fallbacks as ChoiceAdapter, so the stored endpoint and host
            // match what the row showed.
            String desc = TextUtils.isEmpty(info.getRegion().getName()) ? info.getRegion().getDefaultName() : info.getRegion().getName();
            geo.endpoint = name;
            geo.host = desc;
            info.applyTo(geo);
            DownloadQueue.getInstance().enqueue(geo, false, curLevel, true);
            EventBus bus = EventBus.getDefault();
            HistoryEvent event = new HistoryEvent();
            event.item = geo;
            event.animate = true;
            // The event carries the new snapshot with animate set, so subscribers receive the
            // entry just queued.
            bus.post(event);

            // Ad search type 0 or less closes search and returns early, which also skips the
            // keyboard hiding at the end.
            if (activity.searchType <= 0) {
                activity.closeSearch();
                return;
            }
            // The new fragment is kept on the activity and committed into adLayout, replacing
            // whatever fragment was there.
            activity.adFragment = AdSession.create(activity.searchType);
            FragmentManager manager = activity.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction tran = manager.beginTransaction();
            tran.replace(R.id.adLayout, activity.adFragment);
            tran.commit();

            StateLiveData network = NetworkState.getInstance();
            String adType = activity.getLabelForType(activity.searchType);
            boolean offline = network.isOffline();
            // Runs before the branch that may store a new subscription in searchRequest.
            activity.cancelSearchRequest();
            if (activity.adConfig != null) {
                // The animator is created once and reused. Its end listener is added only at
                // creation, so repeated taps don't stack listeners.
                if (activity.fadeAnimator == null) {
                    activity.fadeAnimator = ValueAnimator.ofInt(0, 100);
                    activity.fadeAnimator.setDuration(2000L);
                    activity.fadeAnimator.addListener(new AnimationEndListener(activity));
                }
                // Cancelling first makes start() begin again from 0 instead of continuing a
                // running fade.
                if (activity.fadeAnimator.isRunning() || activity.fadeAnimator.isStarted()) {
                    activity.fadeAnimator.cancel();
                }
                activity.searchPending = false;
                activity.fadeAnimator.start();
                EventLogger logger = EventLogger.getInstance();
                Objects.requireNonNull(logger);
                // The event is logged only when the device is online.
                if (!offline) {
                    logger.logWithParams(CloudBridgeManager.decodeBase64(""), adType);
                }
                Single task = activity.adConfig.loadAd(activity, CloudBridgeManager.decodeBase64(""), offline);
                ConsumerSingleObserver subscriber = new ConsumerSingleObserver<>(new SearchAdConsumer(activity, adType, offline), ErrorConsumer.LOGGING);
                task.subscribe(subscriber);
                // Replaces the activity's reference to any earlier ad subscription.
                activity.searchRequest = subscriber;
            } else {
                CloudBridgeManager.decodeBase64("");
                CloudBridgeManager.decodeBase64("");
            }
            // The keyboard is hidden using the search input's window token. The binding must be a
            // SearchActivityBinding.
            View focusedView = ((SearchActivityBinding) activity.binding).searchBar.searchInput;
            ((InputMethodManager) activity.getSystemService(CloudBridgeManager.decodeBase64(""))).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }
}
