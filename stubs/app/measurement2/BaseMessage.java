// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The base of the stand-in messages: a shallow copy for copy-on-write.
package app.measurement2;

public abstract class BaseMessage implements Cloneable {
    public BaseMessage(Object unused) {
    }

    public BaseMessage copy() {
        try {
            return (BaseMessage) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
