/*
 * Observer that hides the main drawer header's loading view when the observed value is true and
 * shows it while the value is false.
 */
package app.ui2;

import R.MainDrawerBinding;

import androidx.lifecycle.Observer;

import base.BaseActivity;

public final class LoadingVisibilityObserver implements Observer {
    public final MainActivity owner;

    public LoadingVisibilityObserver(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity activity = this.owner;
        Boolean loaded = (Boolean) value;
        ((MainDrawerBinding) activity.binding).navHeader.loadingView.setVisibility(loaded.booleanValue() ? 8 : 0);
    }

}
