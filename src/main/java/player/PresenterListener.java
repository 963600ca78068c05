/*
 * Callbacks for when a presenter is attached and when its view is created in a container.
 */
package player;

import android.view.View;

public interface PresenterListener {
    void onAttached();

    void onViewCreated(AdPresenter presenter, View container);
}
