package ads.cache;

/**
 * Marker for callbacks handed to an ad loader when a presenter is created.
 */
public interface AdCallback<AD> {
}
