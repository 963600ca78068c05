/*
 * Shows the stored records in a RecyclerView, one row per record, and writes a reordered list back
 * to storage. refreshList reads the records from DownloadQueue, matches each one by region to a
 * cached EntryState, and fills in that state from ContentCache forecast data before handing the
 * list to the adapter. EventBus subscribers switch the adapter's editMode and playing flags or
 * rebuild the list. commitPendingChanges, while needsRefresh is set, replaces the database rows
 * and the DownloadQueue items with the adapter's current order. bindData registers with EventBus
 * and onStopView unregisters, so the two calls must alternate.
 */
package app.ui.main;

import strings.VodUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import databinding.RecyclerBinding;

import app.status.DayForecast;
import app.status.ForecastItem;
import app.status.ForecastResult;

import core.ApplicationHolder;

import app.popup.ContentCache;
import app.popup.DownloadQueue;
import app.popup.EventLogger;
import app.popup.WeatherDatabaseProvider;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import base.BaseBindingFragment;
import city.CityReturnEvent;
import city.RecordsChangedEvent;
import app.data.ItemGroup;
import app.data.Profile;
import app.db.PlaceDao;
import app.model.ConfigSnapshot;
import app.value.CountBox;
import app.value.FlagBox;
import app.value.Marker;
import app.value.Placeholder;
import app.value.Stub;
import app.layout.IconResolver;
import listener.ListActions;
import app.list.QueueAdapter;
import model.EntryState;
import model.ListEntry;
import refresh.RenewEvent;
import analytics.cloud.CloudBridgeManager;
import swipe.SwipeActions;
import swipe.SwipeCallback;
import views.ViewFinder;

public class RecordListFragment extends BaseBindingFragment implements ListActions, SwipeActions {

    /**
     * commitPendingChanges does its work only while this is true, and resets it after a completed
     * write.
     */
    public boolean needsRefresh;
    /**
     * Created lazily by refreshList and null until then, which is why the event handlers check it
     * first.
     */
    public QueueAdapter adapter;

    @Override
    public viewbinding.ViewBinding createBinding() {
        View rootView = LayoutInflater.from(getHostContext()).inflate(2131427480, null, false);
        {
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(rootView, 2131231050);
            if (recyclerView != null) {
                return new RecyclerBinding((ConstraintLayout) rootView, recyclerView);
            }
            // Thrown when the RecyclerView is absent from the inflated layout; the message carries
            // that resource's name.
            throw new NullPointerException(VodUtils.trLog("").concat(rootView.getResources().getResourceName(2131231050)));
        }
    }

    @Override
    public void commitPendingChanges() {
        called = true;
        if (needsRefresh) {
            if (adapter != null) {
                List<ListEntry> entries = adapter.items;
                ArrayList<ConfigSnapshot> newList = new ArrayList<>();
                if (entries != null) {
                    for (ListEntry entry : entries) {
                        // Each record's retryLimit is reset to 0 before it is stored.
                        entry.record.retryLimit = 0;
                        newList.add(entry.record);
                    }
                    DownloadQueue manager = DownloadQueue.getInstance();
                    if (manager.items == null) {
                        manager.items = new ArrayList<>();
                    }
                    PlaceDao placeDao = WeatherDatabaseProvider.getDatabase(ApplicationHolder.instance).locationDao();
                    // Clearing before insertAll replaces every stored row, so the table ends up in
                    // the adapter's order.
                    placeDao.clear();
                    placeDao.insertAll(newList);
                    // The in-memory queue is refilled with the same records in the same order, so
                    // it matches the database.
                    manager.items.clear();
                    manager.items.addAll(newList);
                    EventBus.getDefault().post(new RecordsChangedEvent());
                    ContentCache resolver = ContentCache.getInstance();
                    Context appContext = getAppContext();
                    // Only the first record's region is resolved, and its result is saved only if
                    // buildResult returns something.
                    ConfigSnapshot firstMeta = resolver.firstMeta();
                    if (firstMeta != null && firstMeta.region != null) {
                        ForecastResult result = resolver.resolve(firstMeta.region);
                        ContentCache.ResolvedItem forecastResult = resolver.buildResult(result, firstMeta.region);
                        if (forecastResult != null) {
                            resolver.saveResult(appContext, forecastResult, firstMeta.region, firstMeta.endpoint, firstMeta.host);
                        }
                    }
                    // If the adapter or its items are null, this line is skipped and the flag
                    // stays true for the next call.
                    needsRefresh = false;
                }
            }
        }
    }

    public void postToggleEvent(int position, boolean checked) {
        // Posts CountBox 902 when the queue has a current item, and 903 otherwise.
        boolean playing = DownloadQueue.getInstance().hasCurrentItem();
        EventLogger.getInstance().logUpdate(VodUtils.trLog(playing ? "" : ""));
        EventBus.getDefault().post(new CountBox(playing ? 902 : 903));
    }

    public void refreshList() {
        if (adapter == null) {
            adapter = new QueueAdapter(this);
        }
        // Attaches the adapter only when the RecyclerView holds a different one, which avoids
        // resetting it on every refresh.
        if (((RecyclerBinding) binding).recyclerView.getAdapter() != adapter) {
            ((RecyclerBinding) binding).recyclerView.setAdapter(adapter);
        }
        List<ConfigSnapshot> originalRecords = DownloadQueue.getInstance().getItems();
        HashMap<String, EntryState> cacheStates = DownloadQueue.getInstance().cachedEntries;
        ArrayList<ListEntry> entries = new ArrayList<>();
        for (ConfigSnapshot record : originalRecords) {
            VodUtils.trLog("");
            // The state is null when no cached entry exists for the region; that record still gets
            // a row, but none of the updates below apply to it.
            EntryState state = cacheStates.get(record.region);
            Profile matchedSource = null;
            String timeText = record.region;
            ForecastResult forecastResult = ContentCache.getInstance().resolve(timeText);
            if (forecastResult != null) {
                List<Profile> sources = forecastResult.getHourly();
                // Hourly timestamps are in seconds, so each one is multiplied by 1000 before it is
                // compared with this millisecond time.
                long now = System.currentTimeMillis();
                if (sources != null && !sources.isEmpty()) {
                    // take the entry just before the first one that still lies in the future
                    int index = -1;
                    int idx = 0;
                    while (true) {
                        if (idx >= sources.size()) {
                            break;
                        }
                        Profile candidate = sources.get(idx);
                        // Null entries are skipped without ending the search.
                        if (candidate == null) {
                            ++idx;
                        } else if (now < candidate.getTimestamp() * 1000L) {
                            if (idx > 0) {
                                index = idx - 1;
                            } else {
                                // When the first non-null entry already lies in the future, that
                                // entry itself is used.
                                index = 0;
                            }
                            break;
                        } else {
                            ++idx;
                        }
                    }
                    // If no entry is later than now, index stays -1 and no hourly source is
                    // matched.
                    if (index >= sources.size() || index < 0) {
                        matchedSource = null;
                    } else {
                        matchedSource = sources.get(index);
                    }
                }
            }
            String resolvedTime = record.region;
            ForecastResult resolved = ContentCache.getInstance().resolve(resolvedTime);
            ForecastItem item = null;
            if (resolved != null && resolved.getForecasts() != null && !resolved.getForecasts().isEmpty()) {
                List<?> forecastItems = resolved.getForecasts();
                // Only the first forecast item is used; its visibility is copied into the state
                // even when the rank check below fails.
                item = (ForecastItem) forecastItems.get(0);
            }
            if (state != null && item != null) {
                state.setVisible(item.isVisible());
            }

            // The label, count, unit and icon are filled in only for states with a negative rank
            // and a non-empty region.
            if (state != null && state.getRank() < 0 && !TextUtils.isEmpty(record.region)) {
                String summaryTime = record.region;
                ForecastResult summaryResolve = ContentCache.getInstance().resolve(summaryTime);
                DayForecast dayRef = null;

                // Each null and empty check guards the next step, so dayRef is set only when the
                // first summary group exists and has at least one item.
                if (summaryResolve != null
                        && summaryResolve.getSummaries() != null
                        && !summaryResolve.getSummaries().isEmpty()
                        && summaryResolve.getSummaries().get(0) != null
                        && ((ItemGroup) summaryResolve.getSummaries().get(0)).getItems() != null
                        && !((ItemGroup) summaryResolve.getSummaries().get(0)).getItems().isEmpty()) {
                    dayRef = (DayForecast) ((ItemGroup) summaryResolve.getSummaries().get(0)).getItems().get(0);
                }

                // The current forecast together with the day summary takes priority, and the
                // matched hourly entry is the fallback.
                if (item != null && dayRef != null) {
                    int count = (int) item.getCurrentTemperature().getReading().getRatio();
                    String unit = item.getCurrentTemperature().getReading().getLabel();
                    int iconRes = IconResolver.getSmallIconResource(item.isVisible(), item.getWeatherCode(), dayRef.getDay().getIntensity(), dayRef.getDay().getPrecipitation());
                    state.setTimeLabel(item.getTimeLabel());
                    state.setCount(count);
                    state.setUnit(unit);
                    state.setIconRes(iconRes);
                } else if (matchedSource != null) {
                    int iconRes = IconResolver.getSmallIconResource(matchedSource.isDaylight(), matchedSource.getIconCode(), matchedSource.getIntensity(), matchedSource.getPrecipitation());
                    String timeLabel = state.getTimeLabel();
                    String sessionId = matchedSource.getPhrase();
                    // The phrase replaces the existing time label only when it is non-empty;
                    // otherwise the previous label is kept.
                    if (!TextUtils.isEmpty(sessionId)) {
                        timeLabel = sessionId;
                    }

                    // The cast truncates toward zero, so 21.7 becomes 21 and -3.9 becomes -3.
                    int count = (int) matchedSource.getTemperature().getValue();
                    String unit = matchedSource.getTemperature().getUnit();
                    state.setTimeLabel(timeLabel);
                    state.setCount(count);
                    state.setUnit(unit);
                    state.setIconRes(iconRes);
                }
            }
            ListEntry entry = new ListEntry(record, state);
            entries.add(entry);
        }
        if (!entries.isEmpty()) {
            boolean current = entries.get(0).record.verbose;
        }
        // The whole list is replaced and then fully redrawn through notifyDataSetChanged.
        adapter.items = entries;
        adapter.notifyDataSetChanged();
    }

    /**
     * Like every handler here, this runs on the main thread, so the adapter is changed only on the
     * UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCancelMdf(Marker marker) {
        if (adapter != null) {
            adapter.editMode = false;
            adapter.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyCityReturn(CityReturnEvent cityReturnEvent) {
    }

    /**
     * The playing flag is cleared before the list is rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyLocateResult(FlagBox flagBox) {
        if (adapter != null) {
            adapter.playing = false;
            adapter.notifyDataSetChanged();
        }
        refreshList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyManageMdf(Placeholder placeholder) {
        if (adapter != null) {
            adapter.editMode = true;
            adapter.notifyDataSetChanged();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyRenewLocateWth(RenewEvent renewEvent) {

        refreshList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyStartNetLocated(Stub stub) {
        if (adapter != null) {
            adapter.playing = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindData() {
        // EventBus rejects a second registration of the same subscriber, so bindData must not run
        // again before onStopView has unregistered.
        EventBus.getDefault().register(this);
        refreshList();
        // The callback reports swipe gestures to this fragment through its SwipeActions methods.
        SwipeCallback callback = new SwipeCallback(this);
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(((RecyclerBinding) binding).recyclerView);
    }

    @Override
    public void onStopView() {
        called = true;
        EventBus.getDefault().unregister(this);
    }

}
