// Stand-in for a Google Mobile Ads internal that the shrinker left under app.adloader (used only by the copied GMA internals there): only the called members.
package app.adloader;

import android.content.Context;

/** Wraps a context for the SDK. */
public final class ContextWrappers {

    public final Context context;

    private ContextWrappers(Context context) {
        this.context = context;
    }

    public static ContextWrappers wrap(Context context) {
        return new ContextWrappers(context);
    }

    public WrappedContext unwrap() {
        return new WrappedContext(context);
    }
}
