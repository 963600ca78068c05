// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// The set-user-property task app.analytics.MeasurementManager queues; with no measurement service bound here it
// has nowhere to send the value.
package app.measurement2;

public final class SetUserPropertyTask implements Runnable {
    public final MeasurementCore core;
    public final String origin;
    public final String name;
    public final Object value;
    public final boolean flag;

    public SetUserPropertyTask(MeasurementCore core, String origin, String name, Object value, boolean flag) {
        this.core = core;
        this.origin = origin;
        this.name = name;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
    }
}
