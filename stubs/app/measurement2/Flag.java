// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// A defined flag; with no flag service here it answers its default.
package app.measurement2;

public final class Flag {
    public final String name;
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return defaultValue;
    }
}
