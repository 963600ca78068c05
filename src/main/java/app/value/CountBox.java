/*
 * Mutable int holder; callers read and change the public count in place.
 */
package app.value;

public class CountBox {
    public int count;

    public CountBox(final int count) {
        this.count = count;
    }
}
