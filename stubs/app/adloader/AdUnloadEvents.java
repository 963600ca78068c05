// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

/** One kind of ad event listeners of the SDK. */
public class AdUnloadEvents {
}
