/*
 * Pairs a city's snapshot with its EntryState. Both fields are public and mutable, so a row can be
 * rebound without building a new entry.
 */
package model;

import app.model.ConfigSnapshot;

/** One row of the city list: the queued city and its cached display state. */
public class ListEntry {
    public ConfigSnapshot record;
    public EntryState state;

    public ListEntry(ConfigSnapshot record, EntryState state) {
        this.record = record;
        this.state = state;
    }
}
