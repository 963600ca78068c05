/*
 * Final class that serves as a namespace for the nested single-method Handler interface.
 */
package api;

/**
 * Callbacks of a report upload.
 */
public final class ResponseCallbacks {

    public interface Handler {
        void onResponse(ApiResponse response);
    }
}
