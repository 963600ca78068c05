// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// Holds the host whose callbacks app.measurement2.ScreenCreatedTask reports to; none are set here.
package app.measurement2;

public final class ServiceHolder {
    public final Host host = new Host();

    public static final class Host {
        public ActivityCallbacks callbacks;
    }
}
