package app.popup;

import android.content.Context;

import analytics.cloud.CloudBridgeManager;
import com.valremex.forecast.weather.properties.database.NatureWeatherDb;

import java.util.HashSet;

import storage.DatabaseBuilders;
import storage.SqlDatabase;

public class WeatherDatabaseProvider {
    public static volatile NatureWeatherDb database;

    public static NatureWeatherDb getDatabase(Context context) {
        if (database == null) {
            synchronized (WeatherDatabaseProvider.class) {
                if (database == null) {
                    SqlDatabase.Builder b = DatabaseBuilders.create(context,
                            NatureWeatherDb.class,
                            CloudBridgeManager.decodeBase64(""));
                    b.allowMainThreadQueries = true;
                    int[] startVersions = {1};
                    if (b.migrationsNotRequiredFrom == null) {
                        b.migrationsNotRequiredFrom = new HashSet<>(startVersions.length);
                    }
                    for (int startVersion : startVersions) {
                        b.migrationsNotRequiredFrom.add(startVersion);
                    }
                    database = (NatureWeatherDb) b.build();
                }
            }
        }
        return database;
    }

}
