// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

import java.util.ArrayList;
import java.util.List;

/** Passes reward events to the registered listeners. */
public class RewardListenerDispatcher {

    /** Something done to each listener. */
    public interface Action {
        void apply(Object listener);
    }

    public final List<Object> listeners = new ArrayList<>();

    public void notifyListeners(Action action) {
        for (Object listener : listeners) {
            action.apply(listener);
        }
    }

    public void notifyCompleted() {
    }

    public void deliverReward(RewardItemData reward) {
    }
}
