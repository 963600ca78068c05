// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

import android.content.Context;

/** A context as the SDK holds it. */
public class WrappedContext {

    public final Context context;

    public WrappedContext(Context context) {
        this.context = context;
    }
}
