package app.popup;

import java.util.HashMap;

import reflect.TypeHolder;
import weather.CacheValue;

class CacheMapTypeToken extends TypeHolder<HashMap<String, CacheValue>> {
    public CacheMapTypeToken(DownloadQueue downloadQueue) {
    }
}
