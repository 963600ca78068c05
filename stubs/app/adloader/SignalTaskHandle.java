// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

/** Handle of a running signal task. */
public class SignalTaskHandle {

    public final SignalTask task;

    public SignalTaskHandle(SignalTask task) {
        this.task = task;
    }
}
