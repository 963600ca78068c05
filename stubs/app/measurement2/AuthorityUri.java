// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// Builds the flag content URI for a package.
package app.measurement2;

import android.net.Uri;

public final class AuthorityUri {
    public static Uri fromAuthority(String packageName) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(packageName));
    }
}
