// Stand-in for protobuf-lite's UTF-8 byte checks (not public in the served protobuf-javalite); only the two
// checks app.measurement2.WireFormatReader calls.
package app.text;

public final class Utf8Check {
    public static boolean isAsciiByte(byte b) {
        return b >= 0;
    }

    // A trailing byte must be 10xxxxxx.
    public static boolean isMalformedTrail(byte b) {
        return b > (byte) 0xBF;
    }
}
