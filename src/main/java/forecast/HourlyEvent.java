/*
 * Mutable event for the hourly page. The constructor stores the Profile list reference as given
 * and does not copy it, so later changes the sender makes to that list show through.
 */
package forecast;

import java.util.List;

import app.data.Profile;

/** Opens the hourly page: its theme, the city's name and key, and the hours to list. */
public class HourlyEvent {
    public boolean highlighted;
    public String title;
    public String timeZone;
    public List<Profile> items;

    public HourlyEvent(boolean highlighted, String title, String timeZone, List<Profile> items) {
        this.highlighted = highlighted;
        this.title = title;
        this.timeZone = timeZone;
        this.items = items;
    }
}
