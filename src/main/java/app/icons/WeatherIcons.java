/*
 * Two pass-throughs to IconResolver taking the same four inputs, the day flag, weather code,
 * cloudiness and precipitation: smallIcon forwards to getSmallIconResource and largeIcon to
 * getIconResource, each returning that int unchanged.
 */
package app.icons;

import app.data2.Quantity;
import app.layout.IconResolver;
import app.model.data.Sample;

/** Weather icons as WidgetUpdater names them; each member is IconResolver's own. */
public class WeatherIcons {

    public static int smallIcon(boolean daytime, int weatherCode, Quantity cloudiness, Sample precipitation) {
        return IconResolver.getSmallIconResource(daytime, weatherCode, cloudiness, precipitation);
    }

    public static int largeIcon(boolean daytime, int weatherCode, Quantity cloudiness, Sample precipitation) {
        return IconResolver.getIconResource(daytime, weatherCode, cloudiness, precipitation);
    }
}
