// Stand-in for a Play-services measurement / protobuf-lite internal (not served, or not public in the served
// protobuf-javalite); nothing in the app reaches it. No members are called.
package app.measurement2;

public interface MessageInterface {
}
