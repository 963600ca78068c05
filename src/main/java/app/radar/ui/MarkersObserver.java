/*
 * Redraws the status markers on the fragment's map whenever the data store publishes a DataSet,
 * then centres the camera on the nearest status. Each emission first clears the map and cancels
 * old spinners, so markers from an earlier update do not remain. For each record, its statuses are
 * looked up by bucket id; the first positioned status gets a spinning marker plus an optional
 * heading arrow, and each positioned status gets a marker tagged with it. Those first statuses are
 * compared by distance to the user location to pick the camera target.
 */
package app.radar.ui;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import app.model3.TextLabel;
import app.model3.GeoPoint;
import app.model3.ServerRecord;
import app.model3.Status;
import app.ui.DataSet;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MarkersObserver implements Observer<Object> {

    public final MapSheetFragment mapSheetFragment;

    /**
     * Built in onMapReady from the fragment's lat and lng, so it is (0, 0) when the arguments lack
     * them.
     */
    public final GeoPoint userLocation;

    public MarkersObserver(MapSheetFragment mapSheetFragment, GeoPoint userLocation) {
        this.mapSheetFragment = mapSheetFragment;
        this.userLocation = userLocation;
    }

    @Override
    public final void onChanged(Object t) {
        MapSheetFragment fragment = this.mapSheetFragment;
        GeoPoint geoPoint = this.userLocation;
        DataSet data = (DataSet) t;
        // A null DataSet or null entries leaves the map as it is.
        if (data != null) {
            List<ServerRecord> records = data.entries;
            if (records != null) {
                Map<String, List<Status>> statuses = data.itemsByKey;
                if (statuses == null) {
                    // With no status map, every record is skipped below, yet the map is still
                    // cleared.
                    statuses = Collections.emptyMap();
                }
                fragment.map.clear();
                // Spinners belong to markers removed by clear, so their animators are stopped and
                // forgotten too.
                fragment.cancelSpinners();
                ArrayList nearest = new ArrayList<>();
                for (ServerRecord record : records) {
                    // A record with no status list under its bucket id adds no markers.
                    List<Status> recordStatuses = statuses.get(record.getBucketId());
                    if (recordStatuses == null) {
                        continue;
                    }
                    if (!recordStatuses.isEmpty() && recordStatuses.get(0).getPosition() != null) {
                        // the first status, if it has a position, gets a spinning marker and, if moving, a heading arrow
                        Status latest = recordStatuses.get(0);
                        // Only these first statuses are candidates for the camera target.
                        nearest.add(latest);
                        GeoPoint point = latest.getPosition();
                        Status.MoveCommand movement = latest.getMovement();
                        LatLng position = new LatLng(point.getLatitude(), point.getLongitude());
                        GoogleMap map = fragment.map;
                        MarkerOptions spinnerSpec = new MarkerOptions();
                        spinnerSpec.position(position);
                        spinnerSpec.zIndex(1.0F);
                        spinnerSpec.anchor(0.5F, 0.5F);
                        spinnerSpec.icon(BitmapDescriptorFactory.fromResource(2131165904));
                        Marker spinner = map.addMarker(spinnerSpec);
                        if (spinner != null) {
                            spinner.setTag(latest);
                            // One turn from 0 to 360 degrees every 2000 ms, linear and repeating
                            // without end (repeat count -1), so the speed is constant; the
                            // fragment keeps the animator to cancel it later.
                            ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 360.0F);
                            animator.addUpdateListener(new MarkerSpinListener(spinner));
                            animator.setDuration(2000L);
                            animator.setInterpolator(new LinearInterpolator());
                            animator.setRepeatCount(-1);
                            animator.start();
                            fragment.spinAnimators.add(animator);
                        }
                        if (movement != null) {
                            TextLabel direction = movement.getDirection();
                            GoogleMap arrowMap = fragment.map;
                            MarkerOptions arrowSpec = new MarkerOptions();
                            arrowSpec.position(position);
                            arrowSpec.zIndex(1.0F);
                            // An anchor y of 1.5 puts the status point half an icon height below
                            // the image, so the arrow sits offset from the point; flat keeps it
                            // lying on the map surface.
                            arrowSpec.anchor(0.5F, 1.5F);
                            arrowSpec.flat(true);
                            // Rotation is the direction code plus 90 degrees, e.g. a code of 45
                            // gives 135.
                            arrowSpec.rotation(direction.getCode() + 90);
                            arrowSpec.icon(BitmapDescriptorFactory.fromResource(2131165903));
                            arrowMap.addMarker(arrowSpec);
                        }
                    }
                    // Every positioned status, the first included, gets a marker at z-index 3,
                    // drawn above the spinner and arrow at 1.
                    for (Status status : recordStatuses) {
                        GeoPoint point = status.getPosition();
                        if (point == null) {
                            continue;
                        }
                        GoogleMap map = fragment.map;
                        MarkerOptions spec = new MarkerOptions();
                        spec.icon(BitmapDescriptorFactory.fromResource(2131165905));
                        spec.zIndex(3.0F);
                        spec.title(fragment.getString(2131755489));
                        spec.position(new LatLng(point.getLatitude(), point.getLongitude()));
                        Marker marker = map.addMarker(spec);
                        if (marker != null) {
                            marker.setTag(status);
                        }
                    }
                }
                // move the camera to the status closest to the user location
                try {
                    // Collections.min throws NoSuchElementException when no first status had a
                    // position; the catch below then leaves the camera where it is.
                    Status closest = (Status) Collections.min(nearest, new DistanceComparator(geoPoint));
                    if (closest != null) {
                        GeoPoint point = closest.getPosition();
                        GoogleMap map = fragment.map;
                        LatLng position = new LatLng(point.getLatitude(), point.getLongitude());
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(position);
                        Objects.requireNonNull(cameraUpdate, "null reference");
                        map.moveCamera(cameraUpdate);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
