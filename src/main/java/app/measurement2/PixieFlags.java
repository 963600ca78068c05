/*
 * Registers two boolean flags on a FlagBuilder bound to a URI built from a fixed authority and
 * keeps the second; isPixieEnabled unboxes that flag's current value, and isAvailable always
 * returns true.
 */
package app.measurement2;

import android.net.Uri;

public final class PixieFlags implements PixieSource {
    public static final Flag pixieFlags;

    static {
        Uri uri = AuthorityUri.fromAuthority("com.google.android.gms.measurement");
        FlagBuilder factory = new FlagBuilder(null, uri, false, true);
        factory.defineBoolean("measurement.module.pixie.ees", true);
        pixieFlags = factory.defineBoolean("measurement.module.pixie.fix_array", true);
    }

    @Override
    public final boolean isPixieEnabled() {
        return (Boolean) pixieFlags.get();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }
}
