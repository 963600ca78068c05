/*
 * Captures the HashMap<String, CityWeather> type so Gson can deserialize that generic map.
 */
package app.popup;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;
import page.CityWeather;

class CacheMapTypeToken extends TypeToken<HashMap<String, CityWeather>> {
    public CacheMapTypeToken(DownloadQueue downloadQueue) {
    }
}
