/*
 * Table access for PayloadRecord: read all, look up one, insert, two time-stamped updates, and
 * delete by category.
 */
package app.db;

import app.model.PayloadRecord;

import java.util.List;

public interface PageDao {
    List<PayloadRecord> getAll();
    PayloadRecord findByName(String name);
    void insert(PayloadRecord item);
    void updateFlag(String message, boolean enabled, long timeMillis);
    void updateName(String category, String message, long timeMillis);
    void deleteById(String category);
}
