/*
 * Single-method consumer interface that takes an untyped item.
 */
package app.adloader;

// Takes an item and runs it.
public interface ItemSource {
    void accept(Object item);
}
