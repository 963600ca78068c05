// Stand-in for Play services' parcel helper (obfuscated in the served play-services-basement): only the member
// app.dynamite's loader proxies call.
package app.binder;

import android.os.Parcel;

import app.wrapper.ObjectWrapper;

public final class ParcelWrappers {
    public static void writeInterface(Parcel parcel, ObjectWrapper wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
    }
}
