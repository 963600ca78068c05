// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// Defines flags under a content-provider authority.
package app.measurement2;

import android.net.Uri;

public final class FlagBuilder {
    public final Object sharedPrefsName;
    public final Uri uri;
    public final boolean skipGservices;
    public final boolean disableBypassPhenotypeForDebug;

    public FlagBuilder(Object sharedPrefsName, Uri uri, boolean skipGservices, boolean disableBypassPhenotypeForDebug) {
        this.sharedPrefsName = sharedPrefsName;
        this.uri = uri;
        this.skipGservices = skipGservices;
        this.disableBypassPhenotypeForDebug = disableBypassPhenotypeForDebug;
    }

    public Flag defineBoolean(String name, boolean defaultValue) {
        return new Flag(name, defaultValue);
    }
}
