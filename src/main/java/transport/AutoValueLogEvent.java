// Written as a stand-in for the AutoValue-generated LogEvent builder and value (AutoValue's processor does not run
// here): the fields and setters transport.LogEvent uses.
package transport;

import java.util.Map;

/**
 * A builder and an immutable value for a LogEvent. Setters fill boxed fields, and build checks the
 * required ones before copying them into Value. transportName, eventMillis, uptimeMillis and
 * metadata are required; eventCode and networkInfo may stay null.
 */
public final class AutoValueLogEvent {
    public static final class Builder extends LogEvent.Builder {
        /**
         * These fields are boxed so that null marks a property never set, which build tests for.
         */
        public String transportName;
        public Integer eventCode;
        public NetworkInfo networkInfo;
        public Long eventMillis;
        public Long uptimeMillis;
        public Map<String, String> metadata;

        @Override
        public LogEvent.Builder setEventTimeMs(long value) {
            eventMillis = value;
            return this;
        }

        @Override
        public LogEvent.Builder setUptimeMs(long value) {
            uptimeMillis = value;
            return this;
        }

        @Override
        public LogEvent.Builder setTransportName(String value) {
            // Rejects null at once, so a missing name surfaces at this setter instead of later in
            // build.
            if (value == null) {
                throw new NullPointerException("Null transportName");
            }
            transportName = value;
            return this;
        }

        @Override
        public LogEvent.Builder setNetworkInfo(NetworkInfo value) {
            networkInfo = value;
            return this;
        }

        /**
         * Throws rather than returning null while metadata is unset, so callers cannot take unset
         * for empty.
         */
        @Override
        public Map<String, String> getMetadata() {
            if (metadata == null) {
                throw new IllegalStateException("Property \"autoMetadata\" has not been set");
            }
            return metadata;
        }

        @Override
        public LogEvent build() {
            // Tests all required properties together, and the message does not name which one is
            // missing.
            if (transportName == null || eventMillis == null || uptimeMillis == null || metadata == null) {
                throw new IllegalStateException("Missing required properties");
            }
            // Unboxing eventMillis and uptimeMillis cannot hit null here, as the check above ruled
            // that out.
            return new Value(transportName, eventCode, networkInfo, eventMillis, uptimeMillis, metadata);
        }
    }

    /**
     * The fields are final, but metadata is the builder's own map, not a copy, so later changes to
     * that map show here.
     */
    public static final class Value extends LogEvent {
        public final String transportName;
        public final Integer eventCode;
        public final NetworkInfo networkInfo;
        /**
         * Primitive longs, since build guarantees both times are present.
         */
        public final long eventMillis;
        public final long uptimeMillis;
        public final Map<String, String> metadata;

        public Value(String transportName, Integer eventCode, NetworkInfo networkInfo, long eventMillis,
                     long uptimeMillis, Map<String, String> metadata) {
            this.transportName = transportName;
            this.eventCode = eventCode;
            this.networkInfo = networkInfo;
            this.eventMillis = eventMillis;
            this.uptimeMillis = uptimeMillis;
            this.metadata = metadata;
        }

        /**
         * May return null, because eventCode is optional.
         */
        @Override
        public Integer getEventCode() {
            return eventCode;
        }

        @Override
        public long getEventTimeMs() {
            return eventMillis;
        }

        @Override
        public long getUptimeMs() {
            return uptimeMillis;
        }

        @Override
        public Map<String, String> getMetadata() {
            return metadata;
        }

        @Override
        public String getTransportName() {
            return transportName;
        }

        @Override
        public NetworkInfo getNetworkInfo() {
            return networkInfo;
        }
    }
}
