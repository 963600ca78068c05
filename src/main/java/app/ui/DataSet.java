/*
 * Groups a list of server records with lists of statuses, each list stored under a string key.
 */
package app.ui;

import app.model3.ServerRecord;
import app.model3.Status;

import java.util.List;
import java.util.Map;

public class DataSet {
    public List<ServerRecord> entries;
    public Map<String, List<Status>> itemsByKey;
}
