// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

/** A request for signals. */
public class SignalRequest {

    public final AdRequestInfo request;
    public final AdResponseInfo response;
    public final Object extras;

    public SignalRequest(AdRequestInfo request, AdResponseInfo response, Object extras) {
        this.request = request;
        this.response = response;
        this.extras = extras;
    }
}
