package app.radar.ui;

import android.animation.ValueAnimator;
import android.os.RemoteException;

import mapmodel.MapMarker;
import mapmodel.RemoteCallException;

public final class MarkerSpinListener implements ValueAnimator.AnimatorUpdateListener {

    public final MapMarker marker;

    public MarkerSpinListener(MapMarker marker) {
        this.marker = marker;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        MapMarker marker = this.marker;
        float rotation = (Float) animator.getAnimatedValue();
        try {
            marker.delegate.setRotation(rotation);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }
}
