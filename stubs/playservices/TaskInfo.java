// Stand-in for the Play-services parcel that playservices.TaskInfoCreator builds (not served): its three fields.
package playservices;

public final class TaskInfo {
    public final String name;
    public final int version;
    public final long value;

    public TaskInfo(String name, int version, long value) {
        this.name = name;
        this.version = version;
        this.value = value;
    }
}
