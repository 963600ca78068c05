package ads.cache;

import ads.ui.AdItem;

public final class ComponentBundle {

    public final AdManager factory;
    public final AdItem config;
    public final int priority;

    public ComponentBundle(AdManager factory, AdItem config, int priority) {
        this.factory = factory;
        this.config = config;
        this.priority = priority;
    }

}
