/*
 * Immutable value object; neither field is checked, so body may be null or empty.
 */
package app.adloader;

// Status code and body text of a finished HTTP request.
public class HttpResponse {
    public final int code;
    public final String body;

    public HttpResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }
}
