// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. A message builder: build() marks it built, and the next change copies the message first.
package app.measurement2;

public class MessageBuilder {
    public Object instance;
    public boolean isBuilt;

    public MessageBuilder(Object instance) {
        this.instance = instance;
    }

    /**
     * Copies on every call and leaves isBuilt set, unlike protobuf-lite, which copies only a built
     * message.
     */
    public void copyOnWrite() {
        instance = ((BaseMessage) instance).copy();
    }

    public Object build() {
        isBuilt = true;
        return instance;
    }
}
