/*
 * Hourly forecast screen that fills a list from a sticky event bus message and loads a view ad
 * into the list container. initViews wires the close icon and, when online, starts an Rx ad
 * request; success goes to AdLoadSuccessCallback and failure to PrintStackTraceConsumer. The
 * hourly event trims the list so it begins at the current hour and pushes it into a RecordAdapter
 * created on first use. onDestroy resets the shown ad, disposes the request and empties the
 * container, and onResume logs an event.
 */
package app.ui2;

import org.greenrobot.eventbus.Subscribe;

import analytics.cloud.CloudBridgeManager;

import base.BaseActivity;

import ads.cache.ViewPresenterFactory;

import com.valremex.forecast.weather.R;

import app.data.Profile;

import R.RecyclerBinding;

import forecast.HourlyEvent;

import app.list.RecordAdapter;

import network.NetworkMonitor;
import network.NetworkState;

import app.popup.EventLogger;

import ads.ui.ViewAdPresenter;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;

import rewardedads.AdManager;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the hourly forecast list and a view ad.
 */
public class HourlyForecastActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Queried in initViews to skip the ad request while the device is offline.
     */
    public final NetworkMonitor networkMonitor = NetworkState.getMonitor();
    public RecordAdapter adapter;
    public AdManager adConfig;
    /**
     * Pending ad request; it is disposed before a new one starts and again when the screen is
     * destroyed.
     */
    public Disposable adRequest;
    /**
     * Set by AdLoadSuccessCallback once an ad loads, and reset in onDestroy.
     */
    public ViewAdPresenter adHolder;

    /**
     * Shows the list starting from the item of the current hour.
     */
    @Subscribe(
            sticky = true,
            threadMode = ThreadMode.MAIN
    )
    public void dispatchHourWth(HourlyEvent event) {
        // Because the subscription is sticky, the last posted hourly event is delivered even if it
        // was posted before this screen registered.
        if (event != null) {
            // Highlighted events give the empty panel a different decoded background color.
            if (event.highlighted) {
                ((RecyclerBinding) binding).emptyPanel.setBackgroundColor(Color.parseColor(CloudBridgeManager.decodeBase64("")));
            } else {
                ((RecyclerBinding) binding).emptyPanel.setBackgroundColor(Color.parseColor(CloudBridgeManager.decodeBase64("")));
            }

            // The adapter is created and bound only once; later events reuse it.
            if (adapter == null) {
                adapter = new RecordAdapter();
                ((RecyclerBinding) binding).listView.setAdapter(adapter);
            }

            // The trimmed list is a subList view over this copy rather than over the list the
            // event arrived with.
            List adResult = new ArrayList(event.items);
            if (!adResult.isEmpty()) {
                if (adResult.get(0) != null) {
                    final long now = System.currentTimeMillis();

                    // Find the first item that still lies in the future
                    int index;
                    for (index = 0; index < adResult.size(); ++index) {
                        Profile p = (Profile) adResult.get(index);
                        // Timestamps are in seconds, so they are scaled by 1000 before comparing
                        // with the millisecond clock; null entries never stop the search.
                        if (p != null && now < p.getTimestamp() * 1000L) {
                            break;
                        }
                    }

                    // If no item lies in the future, the loop leaves index equal to the size; that
                    // becomes -1 so the full list is shown.
                    if (index >= adResult.size()) {
                        index = -1;
                    }

                    // Starting one item before the first future one keeps the hour in progress.
                    // With items at 10:00, 11:00 and 12:00 and the time 11:30, index is 2 and the
                    // list starts at 11:00. An index of 0 or -1 keeps the whole list.
                    if (index >= 0 && index != 0) {
                        event.items = adResult.subList(index - 1, adResult.size());
                    } else {
                        event.items = adResult;
                    }

                    // The adapter shares the list stored back on the event, and a full refresh
                    // redraws every row.
                    adapter.items = event.items;
                    adapter.title = event.title;
                    adapter.timeZone = event.timeZone;
                    adapter.highlighted = event.highlighted;
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iconView) {
            finish();
        }
    }

    /**
     * Init view elements on screen
     */
    @Override
    public void initViews() {
        // Reads the shared ad manager instance; the null check below skips the request if it is
        // unset.
        adConfig = rewardedads.AdManager.Holder.INSTANCE;
        ((RecyclerBinding) binding).iconView.setOnClickListener(this);

        if (!networkMonitor.isOffline()) {
            // Any earlier request is disposed and the container emptied, so an older request
            // cannot deliver a second ad into it.
            if (adRequest != null) {
                adRequest.dispose();
            }

            ((RecyclerBinding) binding).listContainer.removeAllViews();
            AdManager config = this.adConfig;
            if (config != null) {
                EventLogger.getInstance().logEvent(CloudBridgeManager.decodeBase64(""));
                AdManager engine = config;
                String slot = CloudBridgeManager.decodeBase64("");
                FrameLayout target = ((RecyclerBinding) binding).listContainer;
                ads.cache.AdManager _raw = engine.engine;
                Objects.requireNonNull(_raw);
                // ViewPresenterFactory receives the engine, this activity and the target frame.
                // loadAd returns a Single of the presenter, and it is subscribed right away.
                Single req = _raw.loadAd(slot, new ViewPresenterFactory(_raw, this, target));
                adRequest = req.subscribe(new AdLoadSuccessCallback(this), new PrintStackTraceConsumer(this));
            }

        }
    }

    /**
     * Create view binder for this activity
     */
    @Override
    public viewbinding.ViewBinding createBinding() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.activity_icon, null, false);
        ImageView bot = (ImageView) views.ViewFinder.findChildViewById(inflate, R.id.iconView);
        // itemId tracks the view being looked up, so the exception names the first one missing, in
        // this order: icon, list container, list view, empty panel.
        int itemId = R.id.iconView;

        if (bot != null) {
            itemId = R.id.listContainer;
            FrameLayout center = (FrameLayout) views.ViewFinder.findChildViewById(inflate, R.id.listContainer);

            if (center != null) {
                // The root itself is also one of the binding's fields, so it is passed to
                // RecyclerBinding twice.
                ConstraintLayout rootTop = (ConstraintLayout) inflate;
                ConstraintLayout root = rootTop;
                itemId = R.id.listView;
                RecyclerView top = (RecyclerView) views.ViewFinder.findChildViewById(inflate, R.id.listView);

                if (top != null) {
                    itemId = R.id.emptyPanel;
                    LinearLayout lineup = (LinearLayout) views.ViewFinder.findChildViewById(inflate, R.id.emptyPanel);

                    if (lineup != null) {
                        return new RecyclerBinding(root, bot, center, rootTop, top, lineup);
                    }
                }
            }
        }

        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(inflate.getResources().getResourceName(itemId)));
    }

    @Override
    public boolean isBackBlocked() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ViewAdPresenter presenter = adHolder;
        // The presenter is reset after super.onDestroy; if no ad has loaded, it is null and
        // skipped.
        if (presenter != null) {
            presenter.reset();
        }

        if (adRequest != null) {
            adRequest.dispose();
        }

        ((RecyclerBinding) binding).listContainer.removeAllViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        EventLogger tracker = EventLogger.getInstance();
        // Logs a quiet event on every resume, not only the first.
        tracker.logQuiet(CloudBridgeManager.decodeBase64(""));
    }
}
