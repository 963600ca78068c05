// Stand-in for a Google datatransport internal (SQLite event store; only ads.AdMobBannerLoader.apply, a merged-in half nothing calls, uses it): only the called members.
package sql;

import android.database.Cursor;

import keys.Key;

public class Query {

    public static final Key RECORD_KEY = new Key();

    /** Maps one value (here a database) to a result. */
    public interface RowMapper {
        Object apply(Object obj);
    }

    /** Reads the cursor with the collector, then closes it. */
    public static Object read(Cursor cursor, RowCollector collector) {
        try {
            return collector.collect(cursor);
        } finally {
            cursor.close();
        }
    }
}
