// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The unknown-field set the wire-format reader stores fields in.
package app.measurement2;

import java.util.ArrayList;
import java.util.List;

public final class FieldSink {
    public final List<Integer> tags = new ArrayList<>();
    public final List<Object> values = new ArrayList<>();

    public static FieldSink create() {
        return new FieldSink();
    }

    /**
     * No mutability check, unlike protobuf's set, which throws once immutable.
     */
    public void addField(int tag, Object value) {
        tags.add(tag);
        values.add(value);
    }
}
