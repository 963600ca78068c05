/*
 * Orders Status objects by the distance from their position to one fixed user location, nearest
 * first, so Collections.min picks the closest status.
 */
package app.radar.ui;

import app.model3.GeoPoint;
import app.model3.Status;

import java.util.Comparator;

public final class DistanceComparator implements Comparator {

    public final GeoPoint userLocation;

    public DistanceComparator(GeoPoint userLocation) {
        this.userLocation = userLocation;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        GeoPoint userLocation = this.userLocation;
        Status left = (Status) lhs;
        Status right = (Status) rhs;
        // Both statuses need non-null positions; MarkersObserver only collects statuses that have
        // one.
        int compared = Float.compare(left.getPosition().distanceTo(userLocation),
                right.getPosition().distanceTo(userLocation));
        return compared;
    }
}
