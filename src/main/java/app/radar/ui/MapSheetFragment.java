package app.radar.ui;

import analytics.cloud.CloudBridgeManager;

import R.CoordinatorBinding;

import android.animation.Animator;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.ak_2;
import androidx.lifecycle.LiveData;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valremex.forecast.weather.properties.GraphStateLayoutView;
import com.valremex.forecast.weather.properties.StormMinutiaPanel;

import admanager.AdManager;
import app.maps.bridge.UiSettingsProxy;
import app.model3.GeoPoint;
import app.popup.EventLogger;
import app.ui.MarkerInfoAdapter;
import app.ui.StatusItemView;
import app.ui.ToggleState;
import app.ui.widget.RefreshView;
import base.BindingFragment;
import checks.Guard;
import common.AdLoader;
import ads.cache.ErrorConsumer;
import ads.cache.SettingsCache;
import ads.cache.TodayValueMapper;
import ads.cache.ViewPresenterFactory;
import dynamic.DelegateHandle;
import mapmodel.MapMarker;
import mapmodel.RemoteCallException;
import maps.ApiCallbackWrapper;
import maps.ClickListenerStub;
import maps.GoogleMapWrapper;
import maps.MapFragmentDelegate;
import maps.MapReadyCallbackStub;
import maps.MapViewDelegate;
import maps.OnMapReadyListener;
import network.DataStore;
import network.NetworkState;
import reactive.Task;
import subscribers.AdSubscriber;
import tasks.TaskGroup;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment container
 * for displaying location on the map.
 */
public class MapSheetFragment extends BindingFragment
        implements OnMapReadyListener {
    public static final String KEY_LAT = CloudBridgeManager.decodeBase64("");
    public static final String KEY_LNG = CloudBridgeManager.decodeBase64("");
    public final DataStore eventBus = NetworkState.getDataStore();
    public final TaskGroup pendingRequests = new TaskGroup();
    public final List<Animator> spinAnimators = new ArrayList<>();
    public final EventLogger analytics =
            EventLogger.getInstance();
    public final SheetCallback sheetCallback = new SheetCallback();
    public final androidx.activity.IWI_2 backCallback = new MapSheetFragment.BackPressCallback();
    public BottomSheetBehavior<StatusItemView> sheetBehavior;
    public double lat;
    public double lng;
    public GoogleMapWrapper map;
    public LiveData<ToggleState> stateLiveData;
    public Runnable retryAction;

    /**
     * Binds the inflated layout; names the first missing child view on failure.
     */
    @Override
    public viewbinding.ViewBinding createView() {
        View view = WDBg().inflate(2131427485, null, false);
        int id = 2131231006;
        FrameLayout contentFrame = (FrameLayout) ViewFinder.findChildViewById(view, 2131231006);
        if (contentFrame != null) {
            id = 2131231369;
            FragmentContainerView mapContainer = (FragmentContainerView) ViewFinder.findChildViewById(view, 2131231369);
            if (mapContainer != null) {
                id = 2131231545;
                StormMinutiaPanel minutiaPanel = (StormMinutiaPanel) ViewFinder.findChildViewById(view, 2131231545);
                if (minutiaPanel != null) {
                    id = 2131231590;
                    GraphStateLayoutView graphView = (GraphStateLayoutView) ViewFinder.findChildViewById(view, 2131231590);
                    if (graphView != null) {
                        id = 2131231987;
                        AppCompatTextView statusText = (AppCompatTextView) ViewFinder.findChildViewById(view, 2131231987);
                        if (statusText != null) {
                            return new CoordinatorBinding((CoordinatorLayout) view, contentFrame, mapContainer, minutiaPanel, graphView, statusText);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    /**
     * Cancels and forgets all running marker spin animations.
     */
    public final void cancelSpinners() {
        for (Animator animator : spinAnimators) {
            animator.cancel();
        }
        spinAnimators.clear();
    }

    @Override
    public void onViewReady() {
        Bundle args = G;
        if (args != null) {
            lat = args.getDouble(KEY_LAT, 0d);
            lng = args.getDouble(KEY_LNG, 0d);
        }
        ((CoordinatorBinding) binding).statusText.setOnClickListener(new CloseClickListener(this));
        final RefreshView refreshView = ((CoordinatorBinding) binding).graphView;
        refreshView.setOnRefreshClick(new RetryClickListener(this));
        final SupportMapFragment mapFragment =
                (SupportMapFragment) CzW()
                .DqV(2131231369);
        if (mapFragment != null) {
            Guard.checkMainThread("getMapAsync must be called on the main thread.");
            MapFragmentDelegate fragmentDelegate = mapFragment.Y1;
            DelegateHandle lifecycleDelegate = fragmentDelegate.lifecycleDelegate;
            if (lifecycleDelegate != null) {
                MapViewDelegate viewDelegate = (MapViewDelegate) lifecycleDelegate;
                try {
                    viewDelegate.fragmentDelegate.getMapAsync(new MapReadyCallbackStub(this));
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
            } else {
                // the map is not created yet; deliver once it is
                fragmentDelegate.pendingCallbacks.add(this);
            }
        }
        // attach sheet view to behavior
        final ViewGroup.LayoutParams layoutParams =
                ((CoordinatorBinding) binding).minutiaPanel.getLayoutParams();
        if (layoutParams instanceof CoordinatorLayout.sJm_2) {
            final CoordinatorLayout.sJm_2 params =
                    (CoordinatorLayout.sJm_2) layoutParams;
            final CoordinatorLayout.FNfYVC_2 behavior =
                    params.jZf7_4;
            if (behavior instanceof BottomSheetBehavior) {
                this.sheetBehavior = (BottomSheetBehavior<StatusItemView>) behavior;
                // configure sheet
                this.sheetBehavior.E3aSIg = true;
                sheetBehavior.n9v8j(true);
                // add listener
                sheetBehavior.lpJG.remove(sheetCallback);
                if (!sheetBehavior.lpJG.contains(sheetCallback)) {
                    sheetBehavior.lpJG.add(sheetCallback);
                }
            } else {
                throw new IllegalArgumentException("The view is not " +
                        "associated with BottomSheetBehavior");
            }
        } else {
            throw new IllegalArgumentException("The view is not " +
                    "a child of CoordinatorLayout");
        }
        final ak_2 activity = jDZl9d();
        activity.ak.jZf7(zjG(), backCallback);
        if (!NetworkState.get().isActive()) {
            final FrameLayout container = ((CoordinatorBinding) binding).contentFrame;
            final AdManager adManager = AdManager.Holder.INSTANCE;
            final ak_2 hostActivity = jDZl9d();
            final String key = CloudBridgeManager.decodeBase64("");
            final AdLoader loader = adManager.loader;
            final Task task = loader.load(key,
                    new ViewPresenterFactory(loader, hostActivity, container));
            analytics
                    .logEvent(CloudBridgeManager.decodeBase64(""));
            final AdSubscriber subscriber = new AdSubscriber<>(
                    new ViewReadyCallback(this, container),
                    ErrorConsumer.LOGGING);
            task.subscribe(subscriber);
            pendingRequests.add(subscriber);
        }
        if (stateLiveData != null) {
            stateLiveData.sWTXi(zjG(),
                    new StateObserver(this, refreshView));
        }
    }

    /**
     * Callback when google map is ready.
     */
    @Override
    public void onMapReady(GoogleMapWrapper map) {
        this.map = map;
        final GeoPoint location = new GeoPoint(lat, lng);
        try {
            map.delegate.setMapType(1);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        final MarkerInfoAdapter adapter = new MarkerInfoAdapter(vWO());
        try {
            this.map.delegate.setInfoWindowAdapter(new ApiCallbackWrapper(adapter));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        final GoogleMapWrapper current = this.map;
        final SettingsCache settings;
        try {
            if (current.uiSettings == null) {
                current.uiSettings = new SettingsCache(current.delegate.getUiSettings());
            }
            settings = current.uiSettings;
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        try {
            ((UiSettingsProxy) settings.delegate).setCompassEnabled(false);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        final TodayValueMapper listener = new TodayValueMapper(this);
        try {
            this.map.delegate.setClickListener(new ClickListenerStub(listener));
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
        eventBus
                .statusData.sWTXi(this, new MarkersObserver(this, location));
    }

    /**
     * Releases pending requests and spinning animators.
     */
    @Override
    public void w() {
        if (!pendingRequests.disposed) {
            pendingRequests.dispose();
        }
        cancelSpinners();
        TMZ = true;
    }

    /**
     * Callback for sliding sheet.
     */
    public class SheetCallback
            extends BottomSheetBehavior.FNfYVC_2 {
        public MapMarker marker;

        @Override
        public void IWI(View v, int state) {
            switch (state) {
                case 5: // hidden
                    backCallback.jZf7 = false;
                    if (this.marker != null) {
                        try {
                            this.marker.delegate.hideInfoWindow();
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                    }
                    break;
                case 3: // expanded
                    backCallback.jZf7 = true;
                    break;
            }
        }

        @Override
        public void jZf7(View v, float slideOffset) {
        }
    }

    /**
     * Used to intercept device 'back' key presses.
     */
    public class BackPressCallback
            extends androidx.activity.IWI_2 {
        public BackPressCallback() {
            super(false);
        }

        @Override
        public void jZf7() {
            if (sheetBehavior != null) {
                // hide the sheet
                sheetBehavior.E(5);
            }
        }
    }
}
