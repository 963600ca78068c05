/*
 * Declares listing and saving CacheEntry records and inserting an event.
 */
package app.db;

import app.model.CacheEntry;

import java.util.List;

public interface TrackDao {
    List<CacheEntry> getAll();
    void insertEvent(String id, String title, long timestamp);
    void save(CacheEntry entry);
}
