/*
 * Callback from a row to its screen; position identifies the row and checked gives the toggle's
 * new state.
 */
package listener;

/** What a city-list row asks of the list screen: the locate row's toggle. */
public interface ListActions {
    void postToggleEvent(int position, boolean checked);
}
