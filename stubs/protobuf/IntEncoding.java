// Stand-in for firebase-encoders-proto's integer encoding choice (not served).
package protobuf;

public final class IntEncoding {
    public enum Mode {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
