/*
 * Coordinates two Glide requests so that the second runs only after the first fails. begin starts
 * the first request. If it fails, it is marked failed and the second is started, and only the
 * second's failure is reported to the parent. The state codes are read and changed under the
 * shared lock. The canSetImage and canNotifyCleared answers shift from the first request to the
 * second once the first has failed.
 */
package app.request;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

public final class PairCoordinator implements RequestCoordinator, Request {
    /**
     * May be null, in which case this coordinator is its own root and the permission checks depend
     * only on local state.
     */
    public final RequestCoordinator parent;
    public final Object lock;
    /**
     * Must be assigned before begin, clear or isAnyResourceSet run, since those call into the
     * requests without null checks.
     */
    public volatile Request firstRequest;
    public volatile Request secondRequest;

    // State codes: 1 running, 2 paused, 3 cleared, 4 complete, 5 failed
    public int firstState = 3;
    public int secondState = 3;

    public PairCoordinator(Object lock, RequestCoordinator parent) {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {
            // Any request other than the second is treated as the first.
            if (!request.equals(secondRequest)) {
                firstState = 5;
                // The first request failed, so start the second one
                if (secondState != 1) {
                    secondState = 1;
                    secondRequest.begin();
                }
                return;
            }

            // Only this failure reaches the parent, which sees the coordinator itself rather than
            // the child request.
            secondState = 5;
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public void begin() {
        synchronized (lock) {
            if (firstState != 1) {
                firstState = 1;
                firstRequest.begin();
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            return parent != null ? parent.getRoot() : this;
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Equivalent only to another PairCoordinator whose first and second requests are each
        // equivalent; this check takes no lock.
        if (other instanceof PairCoordinator) {
            PairCoordinator coordinator = (PairCoordinator) other;
            return firstRequest.isEquivalentTo(coordinator.firstRequest) && secondRequest
                    .isEquivalentTo(coordinator.secondRequest);
        }
        return false;
    }

    @Override
    public void clear() {
        synchronized (lock) {
            // The first request is always cleared, and the second only if it has left the cleared
            // state.
            firstState = 3;
            firstRequest.clear();
            if (secondState != 3) {
                secondState = 3;
                secondRequest.clear();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            return firstState == 1 || secondState == 1;
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return firstRequest.isAnyResourceSet() || secondRequest.isAnyResourceSet();
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            if (firstState == 1) {
                firstState = 2;
                firstRequest.pause();
            }
            if (secondState == 1) {
                secondState = 2;
                secondRequest.pause();
            }
        }
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            // The first request may set an image, the second once the first has failed, and only if the parent allows it.
            return (parent == null || parent.canSetImage(this))
                    && (request.equals(firstRequest) || (firstState == 5 && request.equals(secondRequest)));
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            // Success of either request counts, and the parent is told each time.
            if (request.equals(firstRequest)) {
                firstState = 4;
            } else if (request.equals(secondRequest)) {
                secondState = 4;
            }

            if (parent != null) {
                parent.onRequestSuccess(this);
            }
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            return parent == null || parent.canNotifyStatusChanged(this);
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return firstState == 3 && secondState == 3;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return firstState == 4 || secondState
                    == 4;
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        boolean result;
        synchronized (lock) {
            // Before the first request fails, only it may notify. Afterwards only the second may,
            // and only once it has completed or failed. E.g. a failed first request with the
            // second still running gives false.
            result = (parent == null || parent.canNotifyCleared(this)) &&
                    ((firstState != 5) ?
                            request.equals(firstRequest) :
                            (request.equals(secondRequest) &&
                                    (this.secondState == 4 ||
                                            this.secondState == 5)));
        }

        return result;
    }
}
