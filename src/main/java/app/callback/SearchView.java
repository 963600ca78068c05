package app.callback;

/**
 * The city search screen, as seen by its result list.
 */
public interface SearchView {
}
