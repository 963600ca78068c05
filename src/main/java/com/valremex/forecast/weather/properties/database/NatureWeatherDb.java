/*
 * Declares a Room database whose four abstract accessors return the place, track, page and record
 * DAOs; Room generates their implementations.
 */
package com.valremex.forecast.weather.properties.database;

import app.db.PageDao;
import app.db.PlaceDao;
import app.db.RecordDao;
import app.db.TrackDao;

import androidx.room.RoomDatabase;

public abstract class NatureWeatherDb extends RoomDatabase {

    public abstract PlaceDao locationDao();

    public abstract TrackDao alertDao();

    public abstract PageDao settingsDao();

    public abstract RecordDao cacheDao();

}
