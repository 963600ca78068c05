// Stand-in for a Play-services measurement internal (not served); nothing in the app reaches it.
// A string key, as app.measurement2.StringKeyIterator wraps each element.
package app.measurement2;

public final class StringKey {
    public final String value;

    public StringKey(String value) {
        this.value = value;
    }
}
