/*
 * Holds two untyped fields whose meaning depends on which constructor built the instance. The
 * forms are a Context with a lazily made cache directory, a DefaultConfigSource with the
 * application context, a CacheEntry parsed from preferences, two key strings, or a JSON object
 * with a response handler. create() and getCacheDir() each work only on the form they cast to, and
 * getInstance() always builds the preference-backed CacheEntry form.
 */
package app.popup;

import android.content.Context;
import android.text.TextUtils;

import analytics.cloud.CloudBridgeManager;
import app.adloader.CacheFactory;
import app.adloader.CacheStore;
import app.adloader.ConfigSource;
import app.adloader.DefaultConfigSource;
import app.adloader.DiskCache;
import app.adloader.ResponseHandler;
import cache.CacheEntry;
import com.google.gson.Gson;
import preferences.PrefStore;

import java.io.File;

import org.json.JSONObject;

public class CacheProvider implements CacheFactory, ConfigSource {
    public static volatile CacheProvider instance;
    public final Object source;
    public Object target;

    /**
     * p equal to 4 builds the form create() expects; any other value builds the form getCacheDir()
     * expects, with target left null until first use.
     */
    public CacheProvider(Context cx, int p) {
        if (p != 4) {
            target = null;
            source = cx;
        } else {
            DefaultConfigSource cfg = new DefaultConfigSource();
            source = cfg;
            target = cx.getApplicationContext();
        }
    }

    public static CacheProvider getInstance() {
        if (instance == null) {
            synchronized (CacheProvider.class) {
                if (instance == null) {
                    instance = new CacheProvider();
                }
            }
        }
        return instance;
    }

    @Override
    public CacheStore create() {
        // Both casts assume the p == 4 constructor: source must be a DefaultConfigSource and
        // target a Context, or a ClassCastException is thrown.
        DefaultConfigSource ds = (DefaultConfigSource) (ConfigSource) source;
        return new DiskCache((Context) target, ds.getSettings());
    }

    @Override
    public File getCacheDir() {
        // Computed once and cached in target, which after this call holds a File instead of
        // anything else.
        if ((File) target == null) {
            target = new File(((Context) source).getCacheDir(), "");
        }
        return (File) target;
    }

    public CacheProvider() {
        source = CloudBridgeManager.decode("");
        PrefStore p = PrefStore.getInstance();
        String jsonString = p.getString(CloudBridgeManager.decode(""));
        // Falls back to a fresh CacheEntry when the stored string is empty or Gson yields null, so
        // target is never null once this constructor finishes.
        if (!TextUtils.isEmpty(jsonString)) target = (CacheEntry) new Gson().fromJson(jsonString, CacheEntry.class);
        if ((CacheEntry) target == null) target = new CacheEntry();
    }

    public CacheProvider(String url_key, String desc_key) {
        source = url_key;
        target = desc_key;
    }

    public CacheProvider(JSONObject obj, ResponseHandler a) {
        target = obj;
        source = a;
    }
}
