/*
 * A delayed Runnable that acts on its kind: only kind 2 does work, handing null to a single-update
 * location listener, and any other kind runs as a no-op.
 */
package scheduling;

import device.util.LocationHelper;

// Delayed task run for its target; kind 2: a single location request timed out, report "no location".
public final class LocationTimeoutTask implements Runnable {
    public final int kind;
    public final Object target;

    public LocationTimeoutTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((LocationHelper.SingleUpdateListener) target).deliver(null);
                break;
            default:
                break;
        }
    }
}
