/*
 * A Callable that, when run, passes its AdItem and priority to the AdManager's event sink through
 * onProgress and yields null, so whoever runs it gets no result value.
 */
package ads.cache;

import ads.ui.AdItem;

import java.util.concurrent.Callable;

public final class ComponentBundle implements Callable {

    public final AdManager factory;
    public final AdItem config;
    public final int priority;

    public ComponentBundle(AdManager factory, AdItem config, int priority) {
        this.factory = factory;
        this.config = config;
        this.priority = priority;
    }

    /** Reports the unit skipped for its score, and gives no ad. */
    @Override
    public Object call() {
        factory.eventSink.onProgress(config, priority);
        return null;
    }

}
