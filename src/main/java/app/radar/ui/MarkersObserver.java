package app.radar.ui;

import android.animation.ValueAnimator;
import android.os.RemoteException;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.KIC63f_2;

import app.maps.bridge.MapHelper;
import app.maps.bridge.MarkerIconRenderer;
import app.model3.Direction;
import app.model3.GeoPoint;
import app.model3.ServerRecord;
import app.model3.Status;
import app.ui.DataSet;
import camera.CameraFactory;
import checks.Guard;
import dynamic.ObjectHolder;
import dynamic.WrappedObject;
import mapmodel.MapMarker;
import mapmodel.MarkerSpec;
import mapmodel.RemoteCallException;
import maps.GoogleMapWrapper;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MarkersObserver implements KIC63f_2 {

    public final MapSheetFragment mapSheetFragment;

    public final GeoPoint userLocation;

    public MarkersObserver(MapSheetFragment mapSheetFragment, GeoPoint userLocation) {
        this.mapSheetFragment = mapSheetFragment;
        this.userLocation = userLocation;
    }

    @Override
    public final void jZf7(Object t) {
        MapSheetFragment fragment = this.mapSheetFragment;
        GeoPoint geoPoint = this.userLocation;
        DataSet data = (DataSet) t;
        if (data != null) {
            List<ServerRecord> records = data.records;
            if (records != null) {
                Map<String, List<Status>> statuses = data.statuses;
                if (statuses == null) {
                    statuses = Collections.emptyMap();
                }
                try {
                    fragment.map.delegate.clear();
                } catch (RemoteException e) {
                    throw new RemoteCallException(e);
                }
                fragment.cancelSpinners();
                ArrayList nearest = new ArrayList<>();
                for (ServerRecord record : records) {
                    List<Status> recordStatuses = statuses.get(record.getId());
                    if (recordStatuses == null) {
                        continue;
                    }
                    if (!recordStatuses.isEmpty()) {
                        // the first status gets a spinning marker and, if moving, a heading arrow
                        Status latest = recordStatuses.get(0);
                        nearest.add(latest);
                        GeoPoint point = latest.getLocation();
                        Status.Movement movement = latest.getMovement();
                        LatLng position = new LatLng(point.getLatitude(), point.getLongitude());
                        GoogleMapWrapper map = fragment.map;
                        MarkerSpec spinnerSpec = new MarkerSpec();
                        spinnerSpec.position(position);
                        spinnerSpec.zIndex = 1.0F;
                        spinnerSpec.anchorV = 0.5F;
                        spinnerSpec.anchorU = 0.5F;
                        spinnerSpec.icon = MarkerIconRenderer.fromResource(2131165904);
                        MapMarker spinner = map.addMarker(spinnerSpec);
                        if (spinner != null) {
                            try {
                                spinner.delegate.setTag(new ObjectHolder<>(latest));
                            } catch (RemoteException e) {
                                throw new RemoteCallException(e);
                            }
                            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
                            animator.addUpdateListener(new MarkerSpinListener(spinner));
                            animator.setDuration(2000L);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.setRepeatCount(-1);
                            animator.start();
                            fragment.spinAnimators.add(animator);
                        }
                        if (movement != null) {
                            Direction direction = movement.getDirection();
                            GoogleMapWrapper arrowMap = fragment.map;
                            MarkerSpec arrowSpec = new MarkerSpec();
                            arrowSpec.position(position);
                            arrowSpec.zIndex = 1.0F;
                            arrowSpec.anchorV = 1.5F;
                            arrowSpec.anchorU = 0.5F;
                            arrowSpec.flat = true;
                            arrowSpec.rotation = direction.getDegrees() + 90;
                            arrowSpec.icon = MarkerIconRenderer.fromResource(2131165903);
                            arrowMap.addMarker(arrowSpec);
                        }
                    }
                    for (Status status : recordStatuses) {
                        GeoPoint point = status.getLocation();
                        if (point == null) {
                            continue;
                        }
                        GoogleMapWrapper map = fragment.map;
                        MarkerSpec spec = new MarkerSpec();
                        spec.icon = MarkerIconRenderer.fromResource(2131165905);
                        spec.zIndex = 3.0F;
                        spec.title = fragment.Zf(2131755489);
                        spec.position(new LatLng(point.getLatitude(), point.getLongitude()));
                        MapMarker marker = map.addMarker(spec);
                        if (marker != null) {
                            try {
                                marker.delegate.setTag(new ObjectHolder<>(status));
                            } catch (RemoteException e) {
                                throw new RemoteCallException(e);
                            }
                        }
                    }
                }
                // move the camera to the status closest to the user location
                try {
                    Status closest = (Status) Collections.min(nearest, new DistanceComparator(geoPoint));
                    if (closest != null) {
                        GeoPoint point = closest.getLocation();
                        GoogleMapWrapper map = fragment.map;
                        LatLng position = new LatLng(point.getLatitude(), point.getLongitude());
                        WrappedObject cameraUpdate;
                        try {
                            MapHelper factory = CameraFactory.delegate;
                            Guard.checkNotNull(factory, "CameraUpdateFactory is not initialized");
                            cameraUpdate = factory.newLatLng(position);
                            Objects.requireNonNull(cameraUpdate, "null reference");
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                        try {
                            map.delegate.moveCamera(cameraUpdate);
                        } catch (RemoteException e) {
                            throw new RemoteCallException(e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
