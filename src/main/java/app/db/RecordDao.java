/*
 * Declares counting, type lookup, single and batch insertion, and batch deletion of EventPayload
 * records.
 */
package app.db;

import app.model.EventPayload;

import java.util.List;

public interface RecordDao {
    int count();
    List<EventPayload> getByType(int typeId);
    void insert(EventPayload item);
    void insertAll(List<EventPayload> items);
    void delete(List<EventPayload> items);
}
