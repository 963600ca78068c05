/*
 * Immutable AutoValue record of one logged event: code, wall and uptime timestamps, string
 * metadata, transport name and network info. builder starts with an empty metadata map that
 * addMetadata fills, and toBuilder copies every field with its own metadata map, so the copy can
 * change without touching this event. getInt and getString read metadata with defaults for absent
 * keys.
 */
package transport;

import com.google.auto.value.AutoValue;

import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class LogEvent {

    public abstract Integer getEventCode();

    public abstract long getEventTimeMs();

    public abstract long getUptimeMs();

    public abstract Map<String, String> getMetadata();

    public abstract String getTransportName();

    public abstract NetworkInfo getNetworkInfo();

    public static Builder builder() {
        AutoValueLogEvent.Builder builder = new AutoValueLogEvent.Builder();
        // The abstract builder has no metadata setter, so the map is placed on the generated
        // builder; addMetadata needs it non-null.
        builder.metadata = new HashMap<>();
        return builder;
    }

    public Builder toBuilder() {
        AutoValueLogEvent.Builder builder = new AutoValueLogEvent.Builder();
        builder.setTransportName(getTransportName());
        builder.eventCode = getEventCode();
        builder.setNetworkInfo(getNetworkInfo());
        builder.setUptimeMs(getUptimeMs());
        builder.setEventTimeMs(getEventTimeMs());
        builder.metadata = new HashMap<>(getMetadata());
        return builder;
    }

    public final int getInt(String name) {
        String value = getMetadata().get(name);
        // An absent key gives 0; "42" gives 42, while a non-numeric value throws
        // NumberFormatException.
        return value == null ? 0 : Integer.valueOf(value).intValue();
    }

    public final String getString(String name) {
        String value = getMetadata().get(name);
        return value == null ? "" : value;
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setEventTimeMs(long value);

        public abstract Builder setUptimeMs(long value);

        public abstract Builder setTransportName(String value);

        public abstract Builder setNetworkInfo(NetworkInfo value);

        public abstract Map<String, String> getMetadata();

        public final Builder addMetadata(String name, String value) {
            getMetadata().put(name, value);
            return this;
        }

        public abstract LogEvent build();
    }
}
