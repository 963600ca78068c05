/*
 * Immutable holder: the constructor sets both references once and neither checks nor copies them.
 */
package api;

import org.json.JSONObject;

/**
 * The answer to a report upload: the error, if the request failed, else the JSON object it returned.
 */
public class ApiResponse {
    public final Object error;
    public final JSONObject json;

    public ApiResponse(Object error, JSONObject json) {
        this.error = error;
        this.json = json;
    }
}
