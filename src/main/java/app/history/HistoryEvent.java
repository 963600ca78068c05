/*
 * Plain carrier with public mutable fields; the no-argument constructor leaves item null and both
 * flags false until the sender sets them.
 */
package app.history;

import app.model.ConfigSnapshot;

/**
 * A city was saved. isSelection: it was put first and becomes the current page; otherwise a page is
 * added at the end.
 */
public class HistoryEvent {
    public ConfigSnapshot item;
    public boolean isSelection;
    public boolean animate;

    public HistoryEvent() {
    }

    public HistoryEvent(boolean animate) {
        this.animate = animate;
    }
}
