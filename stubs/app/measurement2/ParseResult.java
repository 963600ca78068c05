// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The registers the wire-format readers leave their values in.
package app.measurement2;

public final class ParseResult {
    public int intValue;
    public long longValue;
    public Object value;
}
