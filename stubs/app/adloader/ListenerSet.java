// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

import java.util.Set;

/** A set of listeners. */
public class ListenerSet {

    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }
}
