/*
 * Declares storage operations for ConfigSnapshot records: adding places by name and coordinates,
 * inserting one or many, updating a note, deleting by name, clearing.
 */
package app.db;

import app.model.ConfigSnapshot;

import java.util.List;

public interface PlaceDao {
    void addPlace(String name, double lat, double lon);
    void clear();
    void deleteByName(String name);
    List<ConfigSnapshot> getAll();
    void insert(ConfigSnapshot item);
    void insertAll(List<ConfigSnapshot> items);
    void insertDetailed(String name, String address, String phone, double lat, double lon, boolean visited);
    void updateNote(String name, String note);
}
