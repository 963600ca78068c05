// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

/** An ad response of the SDK. */
public class AdResponseInfo {

    public String responseJson;
}
