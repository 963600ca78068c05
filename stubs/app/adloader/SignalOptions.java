// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

/** Options of a signal request. */
public class SignalOptions {

    public final SignalSource source;

    public SignalOptions(SignalSource source) {
        this.source = source;
    }
}
