/*
 * Lifecycle observer that clears the main screen's ad when the observed value is true; false and
 * null values leave the ad alone.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class BooleanTrueObserver implements Observer {
    public final MainActivity owner;

    public BooleanTrueObserver(MainActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity owner = this.owner;
        Boolean flag = (Boolean) value;
        Objects.requireNonNull(owner);
        if (flag != null && flag) {
            owner.clearAd();
        }

    }
}
