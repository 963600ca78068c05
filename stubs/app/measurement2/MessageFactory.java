// Stand-in for a protobuf-lite internal (not public in the served protobuf-javalite); nothing in the app
// reaches it. The generated message's method dispatcher; method 4 makes a new instance.
package app.measurement2;

public interface MessageFactory {
    Object newInstance(int method, Object arg0, Object arg1);
}
