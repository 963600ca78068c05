/*
 * Immutable event. The days list reference is kept as passed, so the receiver sees the sender's
 * list rather than a snapshot of it.
 */
package page;

import java.util.List;

import app.status.DayForecast;

/** Opens the daily page: the city's name and key, its theme and the days to list. */
public class DailyPageEvent {
    public final String name;
    public final String cityKey;
    public final boolean light;
    public final List<DayForecast> days;

    public DailyPageEvent(String name, String cityKey, boolean light, List<DayForecast> days) {
        this.name = name;
        this.cityKey = cityKey;
        this.light = light;
        this.days = days;
    }
}
