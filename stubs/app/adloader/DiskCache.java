/* Stand-in for a library internal that only the unreached, shrinker-merged app.popup.CacheProvider names
 * (parts of a disk-cache factory); written from that caller, with only the members it uses. */
package app.adloader;

import android.content.Context;

public class DiskCache implements CacheStore {
    public final Context context;
    public final Object settings;

    public DiskCache(Context context, Object settings) {
        this.context = context;
        this.settings = settings;
    }
}
