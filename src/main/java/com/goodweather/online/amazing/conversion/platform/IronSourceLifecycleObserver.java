/*
 * Forwards the observed lifecycle's resume and pause events to IronSource.
 */
package com.goodweather.online.amazing.conversion.platform;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.ironsource.mediationsdk.IronSource;

/**
 * Tells IronSource when the observed activity resumes and pauses.
 */
public class IronSourceLifecycleObserver implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner owner) {
        // The owner is cast to Activity, so attaching this observer to another kind of owner, such
        // as a fragment, throws ClassCastException on the first event.
        IronSource.onResume((Activity) owner);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner owner) {
        IronSource.onPause((Activity) owner);
    }
}
