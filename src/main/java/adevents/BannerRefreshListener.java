/*
 * Two callbacks for a banner's own refresh: success, or failure with a code and a message.
 */
package adevents;

/**
 * Told when a banner refreshes itself, or fails to.
 */
public interface BannerRefreshListener {

    void onRefreshed();

    void onRefreshFailed(String code, String message);
}
