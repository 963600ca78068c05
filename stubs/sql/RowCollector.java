// Stand-in for a Google datatransport internal (SQLite event store; only ads.AdMobBannerLoader.apply, a merged-in half nothing calls, uses it): only the called members.
package sql;

import android.database.Cursor;

import java.util.Map;

import cursors.Mapped;

public class RowCollector {

    public final Query query;
    public final Map map;
    public final Mapped.Spec spec;

    public RowCollector(Query query, Map map, Mapped.Spec spec) {
        this.query = query;
        this.map = map;
        this.spec = spec;
    }

    public Object collect(Cursor cursor) {
        return new Mapped();
    }
}
