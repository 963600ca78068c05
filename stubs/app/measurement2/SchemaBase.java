// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The list-field schema app.measurement2.ListFieldSchema implements.
package app.measurement2;

public abstract class SchemaBase {
    public abstract void mergeList(Object message, Object other, long offset);

    public abstract void makeImmutable(Object message, long offset);
}
