// Written as a stand-in for the AutoValue-generated TransportContext builder and value (AutoValue's processor does
// not run here): the payload field and the setters transport.TransportContext and transport.TransportRuntime use.
package transport;

import transportapi.Priority;

/**
 * A builder and a value for a TransportContext. backendName and priority are required and
 * null-checked in their setters and again in build. payload is optional and has no setter here, so
 * it stays null unless the public field is assigned.
 */
public final class AutoValueTransportContext {
    public static final class Builder extends TransportContext.Builder {
        public String backendName;
        public byte[] payload;
        public Priority priority;

        @Override
        public TransportContext.Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        @Override
        public TransportContext.Builder setPriority(Priority priority) {
            if (priority == null) {
                throw new NullPointerException("Null priority");
            }
            this.priority = priority;
            return this;
        }

        @Override
        public TransportContext build() {
            // Catches a builder whose setters were never called, since the setters already refuse
            // null.
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties");
            }
            // payload is handed over as the same array, not a copy.
            return new Value(backendName, payload, priority);
        }
    }

    public static final class Value extends TransportContext {
        public final String backendName;
        public final byte[] payload;
        public final Priority priority;

        public Value(String backendName, byte[] payload, Priority priority) {
            this.backendName = backendName;
            this.payload = payload;
            this.priority = priority;
        }

        @Override
        public String getBackendName() {
            return backendName;
        }

        /**
         * Returns the stored array itself, so changes to it show in this Value.
         */
        @Override
        public byte[] getPayload() {
            return payload;
        }

        @Override
        public Priority getPriority() {
            return priority;
        }
    }
}
