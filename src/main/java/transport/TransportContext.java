/*
 * Immutable value naming a backend, its payload bytes and a priority; toString prints the payload
 * as Base64.
 */
package transport;

import android.util.Base64;

import com.google.auto.value.AutoValue;

import transportapi.Priority;

/**
 * Value object that holds the information required to make a Transport communication.
 */
@AutoValue
public abstract class TransportContext {

    public static Builder builder() {
        AutoValueTransportContext.Builder builder = new AutoValueTransportContext.Builder();
        // Priority defaults to DEFAULT, so it may be left unset; setPriority overrides it.
        builder.setPriority(Priority.DEFAULT);
        return builder;
    }

    public abstract String getBackendName();

    public abstract byte[] getPayload();

    public abstract Priority getPriority();

    @Override
    public final String toString() {
        return String.format(
                "TransportContext(%s, %s, %s)",
                getBackendName(),
                getPriority(),
                getPayload() == null ? "" : Base64.encodeToString(getPayload(), Base64.NO_WRAP));
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setBackendName(String backendName);

        public abstract Builder setPriority(Priority priority);

        public abstract TransportContext build();
    }
}
