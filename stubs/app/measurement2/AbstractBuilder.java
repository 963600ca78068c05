// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. The builder base app.measurement2.EventBatchBuilder extends.
package app.measurement2;

public abstract class AbstractBuilder extends MessageBuilder {
    public AbstractBuilder(Object instance) {
        super(instance);
    }
}
