// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. Holds the shared UTF-8 processor.
package app.measurement2;

public final class Utf8Support {
    public static final Utf8Decoder decoder = new Utf8Decoder();
}
