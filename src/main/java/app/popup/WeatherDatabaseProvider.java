/*
 * Creates the Room database lazily and once, behind double-checked locking on a volatile field, so
 * concurrent first calls share one instance. The passed Context is used only on that first call.
 */
package app.popup;

import android.content.Context;

import analytics.cloud.CloudBridgeManager;
import com.valremex.forecast.weather.properties.database.NatureWeatherDb;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public class WeatherDatabaseProvider {
    public static volatile NatureWeatherDb database;

    public static NatureWeatherDb getDatabase(Context context) {
        if (database == null) {
            synchronized (WeatherDatabaseProvider.class) {
                if (database == null) {
                    RoomDatabase.Builder<NatureWeatherDb> b = Room.databaseBuilder(context,
                            NatureWeatherDb.class,
                            CloudBridgeManager.decode(""));
                    // Lets queries run on the main thread instead of Room throwing there.
                    b.allowMainThreadQueries();
                    int[] startVersions = {1};
                    // Upgrades starting from schema version 1 drop and recreate the tables instead
                    // of needing a Migration; other start versions still require one.
                    b.fallbackToDestructiveMigrationFrom(startVersions);
                    database = (NatureWeatherDb) b.build();
                }
            }
        }
        return database;
    }

}
