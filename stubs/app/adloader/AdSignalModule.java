// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

/** The SDK's signal module and its service. */
public class AdSignalModule {

    /** Collects signals for a request. */
    public interface Service {
        SignalTask handle(SignalRequest request, SignalOptions options);
    }

    public Service adService;
}
