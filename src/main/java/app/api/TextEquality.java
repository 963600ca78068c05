package app.api;

import android.text.TextUtils;

import java.util.Objects;

public final class TextEquality {

    /** A store product: its id and its price as the store shows it. */
    public String id;
    public String price;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextEquality)) {
            return false;
        }
        TextEquality textEquality = (TextEquality) obj;
        Objects.requireNonNull(textEquality);
        return TextUtils.equals(null, null);
    }

    // Always throws a NullPointerException.
    @Override
    public final int hashCode() {
        throw null;
    }

    // Always throws a NullPointerException.
    @Override
    public final String toString() {
        throw null;
    }
}
