/*
 * Takes a boolean in its constructor but stores nothing from it.
 */
package app.value;

public class FlagBox {

    public FlagBox(boolean allowStoreVariable) {
    }
}
