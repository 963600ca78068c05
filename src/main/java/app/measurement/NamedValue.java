/*
 * Immutable record of a named value with its origin, scope, timestamp and payload. Construction
 * fails on an empty name or scope, or on a null payload. Origin is stored without any check.
 */
package app.measurement;

import java.util.Objects;

public final class NamedValue {
    public final Object payload;
    public final String scope;
    public final String origin;
    public final long timestamp;
    public final String name;

    public NamedValue(String name, String origin, String scope, long timestamp,
                      Object payload) {
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(name);
        com.google.android.gms.common.internal.Preconditions.checkNotEmpty(scope);
        Objects.requireNonNull(payload, "null reference");
        this.name = name;
        this.origin = origin;
        this.scope = scope;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
