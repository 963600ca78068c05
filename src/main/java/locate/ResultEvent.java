/*
 * Immutable carrier of the located city's key, names and coordinates, all fixed at construction.
 */
package locate;

/** The located city, sent to the first weather page. */
public class ResultEvent {
    public final String cityKey;
    public final String cityName;
    public final String regionName;
    /**
     * latitude and longitude are plain doubles with no range check here, so any value the sender
     * passes comes through unchanged.
     */
    public final double latitude;
    public final double longitude;

    public ResultEvent(String cityKey, String cityName, String regionName, double latitude, double longitude) {
        this.cityKey = cityKey;
        this.cityName = cityName;
        this.regionName = regionName;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
