/*
 * Immutable event that pairs the newly current city's snapshot with its page position.
 */
package event;

import app.model.ConfigSnapshot;

/**
 * The city page at position became the current one.
 */
public class CityPageEvent {
    public final ConfigSnapshot city;
    public final int position;

    public CityPageEvent(ConfigSnapshot city, int position) {
        this.city = city;
        this.position = position;
    }
}
