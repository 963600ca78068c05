// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The UTF-8 processor type; app.measurement2.WireFormatReader only reads the shared instance.
package app.measurement2;

public class Utf8Decoder {
}
