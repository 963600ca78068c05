/*
 * Turns each frame of a float animation into the rotation, in degrees, of one map marker, so the
 * spinners drawn by MarkersObserver turn.
 */
package app.radar.ui;

import android.animation.ValueAnimator;

import com.google.android.gms.maps.model.Marker;

public final class MarkerSpinListener implements ValueAnimator.AnimatorUpdateListener {

    public final Marker marker;

    public MarkerSpinListener(Marker marker) {
        this.marker = marker;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        Marker marker = this.marker;
        // Needs an animator built with ofFloat, as in MarkersObserver; another value type would
        // fail this cast.
        float rotation = (Float) animator.getAnimatedValue();
        marker.setRotation(rotation);
    }
}
