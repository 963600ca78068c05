/*
 * Shows statuses on a map centred on a point from the arguments, with a hideable bottom sheet
 * panel, a close text, a loading/retry view and an optional ad frame. bindData reads lat and lng,
 * attaches click listeners, requests the map, configures the sheet's BottomSheetBehavior,
 * registers the back callback, starts an ad load unless ad-free and observes stateLiveData if set.
 * onMapReady stores the map and then subscribes MarkersObserver, which fills spinAnimators while
 * drawing. SheetCallback and BackPressCallback work as a pair: expanding the sheet enables back
 * interception, a back press hides the sheet, and hiding disables it again.
 */
package app.radar.ui;

import viewutil.ViewLookup;

import analytics.cloud.SqlStrings;


import R.CoordinatorBinding;

import android.animation.Animator;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valremex.forecast.weather.properties.GraphStateLayoutView;
import com.valremex.forecast.weather.properties.StormMinutiaPanel;

import rewardedads.AdManager;
import app.model3.GeoPoint;
import app.popup.EventLogger;
import app.ui.MarkerInfoAdapter;
import app.ui.StatusItemView;
import app.ui.ToggleState;
import app.ui.widget.RefreshView;
import base.BaseBindingFragment;
import ads.cache.ErrorConsumer;
import ads.cache.ViewPresenterFactory;
import network.DataStore;
import network.NetworkState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment container
 * for displaying location on the map.
 */
public class MapSheetFragment extends BaseBindingFragment
        implements OnMapReadyCallback {
    /**
     * Argument keys for the map centre's latitude and longitude, read in bindData.
     */
    public static final String KEY_LAT = SqlStrings.decode("");
    public static final String KEY_LNG = SqlStrings.decode("");
    /**
     * Its statusData feeds MarkersObserver once the map is ready.
     */
    public final DataStore dataStore = NetworkState.getDataStore();
    /**
     * Holds the ad-load subscription so onDestroy can dispose it if the fragment goes away before
     * the ad arrives.
     */
    public final CompositeDisposable pendingRequests = new CompositeDisposable();
    /**
     * Endlessly repeating spinner animators started by MarkersObserver; cancelSpinners stops and
     * empties them.
     */
    public final List<Animator> spinAnimators = new ArrayList<>();
    public final EventLogger analytics =
            EventLogger.getInstance();
    public final SheetCallback sheetCallback = new SheetCallback();
    /**
     * Starts disabled; SheetCallback enables it only while the sheet is expanded.
     */
    public final androidx.activity.OnBackPressedCallback backCallback = new MapSheetFragment.BackPressCallback();
    /**
     * Null until bindData finds the behavior in the sheet panel's layout params; BackPressCallback
     * checks for that.
     */
    public BottomSheetBehavior<StatusItemView> sheetBehavior;
    /**
     * Stay 0 when there are no arguments or a key is missing.
     */
    public double lat;
    public double lng;
    /**
     * Null until onMapReady; MarkersObserver draws on it directly.
     */
    public GoogleMap map;
    /**
     * Observed only if it is assigned before bindData runs.
     */
    public LiveData<ToggleState> stateLiveData;
    /**
     * Read at click time by RetryClickListener; null makes a retry click do nothing.
     */
    public Runnable retryAction;

    /**
     * Binds the inflated layout; names the first missing child view on failure.
     */
    @Override
    public viewbinding.ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131427485, null, false);
        // id is set before each lookup, so when one returns null it still holds that view's id for
        // the exception message below.
        int id = 2131231006;
        FrameLayout contentFrame = (FrameLayout) ViewLookup.findChildViewById(view, 2131231006);
        if (contentFrame != null) {
            id = 2131231369;
            FragmentContainerView mapContainer = (FragmentContainerView) ViewLookup.findChildViewById(view, 2131231369);
            if (mapContainer != null) {
                id = 2131231545;
                StormMinutiaPanel minutiaPanel = (StormMinutiaPanel) ViewLookup.findChildViewById(view, 2131231545);
                if (minutiaPanel != null) {
                    id = 2131231590;
                    GraphStateLayoutView graphView = (GraphStateLayoutView) ViewLookup.findChildViewById(view, 2131231590);
                    if (graphView != null) {
                        id = 2131231987;
                        AppCompatTextView statusText = (AppCompatTextView) ViewLookup.findChildViewById(view, 2131231987);
                        if (statusText != null) {
                            return new CoordinatorBinding((CoordinatorLayout) view, contentFrame, mapContainer, minutiaPanel, graphView, statusText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(SqlStrings.decode("")
                .concat(resourceName));
    }

    /**
     * Cancels and forgets all running marker spin animations.
     */
    public final void cancelSpinners() {
        for (Animator animator : spinAnimators) {
            animator.cancel();
        }
        // Clearing drops the stopped animators so the next redraw starts from an empty list.
        spinAnimators.clear();
    }

    @Override
    public void bindData() {
        Bundle args = getArguments();
        if (args != null) {
            lat = args.getDouble(KEY_LAT, 0d);
            lng = args.getDouble(KEY_LNG, 0d);
        }
        ((CoordinatorBinding) binding).statusText.setOnClickListener(new CloseClickListener(this));
        final RefreshView refreshView = ((CoordinatorBinding) binding).graphView;
        refreshView.setOnRefreshClick(new RetryClickListener(this));
        final SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager()
                .findFragmentById(2131231369);
        if (mapFragment != null) {
            // Map setup continues in onMapReady once the map is available; without this child
            // fragment no map or markers appear.
            mapFragment.getMapAsync(this);
        }
        // attach sheet view to behavior
        final ViewGroup.LayoutParams layoutParams =
                ((CoordinatorBinding) binding).minutiaPanel.getLayoutParams();
        // The sheet panel must be a direct CoordinatorLayout child carrying a BottomSheetBehavior,
        // otherwise bindData throws IllegalArgumentException.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            final CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) layoutParams;
            final CoordinatorLayout.Behavior behavior =
                    params.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                this.sheetBehavior = (BottomSheetBehavior<StatusItemView>) behavior;
                // configure sheet
                this.sheetBehavior.setSkipCollapsed(true);
                sheetBehavior.setHideable(true);
                // add listener
                sheetBehavior.removeBottomSheetCallback(sheetCallback);
                sheetBehavior.addBottomSheetCallback(sheetCallback);
            } else {
                throw new IllegalArgumentException("The view is not " +
                        "associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not " +
                    "a child of CoordinatorLayout");
        }
        final FragmentActivity activity = requireActivity();
        // Tied to the view lifecycle, so the dispatcher drops this callback when the view is
        // destroyed.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        // Ads load only when the user is not ad-free.
        if (!NetworkState.getInstance().isAdFree()) {
            final FrameLayout container = ((CoordinatorBinding) binding).contentFrame;
            final AdManager adManager = AdManager.Holder.INSTANCE;
            final FragmentActivity hostActivity = requireActivity();
            final String key = SqlStrings.decode("");
            final ads.cache.AdManager loader = adManager.engine;
            final Single task = loader.loadAd(key,
                    new ViewPresenterFactory(loader, hostActivity, container));
            analytics
                    .logEvent(SqlStrings.decode(""));
            final ConsumerSingleObserver subscriber = new ConsumerSingleObserver<>(
                    new ViewReadyCallback(this, container),
                    ErrorConsumer.LOGGING);
            // The ConsumerSingleObserver is also a Disposable; adding it to pendingRequests lets
            // onDestroy cancel the load so ViewReadyCallback does not run after destruction.
            task.subscribe(subscriber);
            pendingRequests.add(subscriber);
        }
        if (stateLiveData != null) {
            stateLiveData.observe(getViewLifecycleOwner(),
                    new StateObserver(this, refreshView));
        }
    }

    /**
     * Callback when google map is ready.
     */
    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        final GeoPoint location = new GeoPoint(lat, lng);
        // 1 is GoogleMap.MAP_TYPE_NORMAL.
        map.setMapType(1);
        final MarkerInfoAdapter adapter = new MarkerInfoAdapter(requireContext());
        this.map.setInfoWindowAdapter(adapter);
        this.map.getUiSettings().setCompassEnabled(false);
        final MarkerSelectListener listener = new MarkerSelectListener(this);
        this.map.setOnMarkerClickListener(listener);
        // Subscribing only after map is stored means MarkersObserver finds it set; updates stop
        // with the view lifecycle.
        dataStore
                .statusData.observe(getViewLifecycleOwner(), new MarkersObserver(this, location));
    }

    /**
     * Releases pending requests and spinning animators.
     */
    @Override
    public void onDestroy() {
        // Disposing cancels an ad load still in flight; cancelling spinners stops animators that
        // would otherwise keep running.
        if (!pendingRequests.isDisposed()) {
            pendingRequests.dispose();
        }
        cancelSpinners();
        super.onDestroy();
    }

    /**
     * Callback for sliding sheet.
     */
    public class SheetCallback
            extends BottomSheetBehavior.BottomSheetCallback {
        /**
         * When set, its info window is closed as the sheet hides.
         */
        public Marker marker;
        /** Set only by the copied Maps binder code in app.maps.bridge.MarkerClickListenerStub (unreached). */
        public mapobjects.MapMarker selectedMarker;

        @Override
        public void onStateChanged(View v, int state) {
            switch (state) {
                case 5: // hidden
                    // Once hidden, back presses go back to the activity's normal handling.
                    backCallback.setEnabled(false);
                    if (this.marker != null) {
                        this.marker.hideInfoWindow();
                    }
                    break;
                case 3: // expanded
                    // While expanded, BackPressCallback takes back presses to hide the sheet.
                    backCallback.setEnabled(true);
                    break;
            }
        }

        @Override
        public void onSlide(View v, float slideOffset) {
        }
    }

    /**
     * Used to intercept device 'back' key presses.
     */
    public class BackPressCallback
            extends androidx.activity.OnBackPressedCallback {
        public BackPressCallback() {
            // false starts the callback disabled until the sheet expands.
            super(false);
        }

        @Override
        public void handleOnBackPressed() {
            // Moving the sheet to state 5 makes SheetCallback disable this callback again.
            if (sheetBehavior != null) {
                // hide the sheet
                sheetBehavior.setState(5);
            }
        }
    }
}
