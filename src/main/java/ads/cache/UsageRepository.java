/*
 * Keeps per-day usage counters per Category as Gson JSON in a private SharedPreferences file,
 * together with a last-write timestamp. loadAd runs DailyCountUpdater on the given executor to
 * bump a counter. createAdapter reads today's JSON through TodayValueMapper and then applies
 * CacheLookupFunction to it. Both mappers call back into readString, readLong, parseUsageMap and
 * the two shared keys. isAvailable works only on an in-memory timestamp list and never touches
 * storage.
 */
package ads.cache;

import encoding.StringDecoder;

import analytics.cloud.CloudBridgeManager;

import android.content.Context;
import android.content.SharedPreferences;

import ads.ui.Category;
import app.config.FrequencyCap;
import app.config.ScoreVector;
import usage.UsageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UsageRepository implements AdProvider {

    /**
     * In-memory record of accepted calls to isAvailable; it is not persisted, so it starts empty
     * for each new instance.
     */
    public final List<Long> timestamps = new ArrayList<>();

    public final Executor executor;

    public final SharedPreferences dataStore;

    public final Gson serializer;
    /**
     * Both keys are shared by the writer (DailyCountUpdater) and the reader (TodayValueMapper), so
     * they must stay identical across all three classes.
     */
    public final String usageKey = CloudBridgeManager.decodeBase64("");
    public final String timestampKey = CloudBridgeManager.decodeBase64("");

    public UsageRepository(Context context, Gson serializer, Executor executor) {
        String fileName = StringDecoder.decodeBase64("");
        this.dataStore = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        this.serializer = serializer;
        this.executor = executor;
    }

    @Override
    public boolean isAvailable(FrequencyCap frequencyCap) {
        if (frequencyCap == null) return false;
        // With an empty list the reference time is 0. The after-minutes test below then fails, so
        // the call is accepted and its time recorded.
        long maxTimeStamp = timestamps.isEmpty() ? 0L : Collections.max(timestamps);
        List<Long> outOfFre = new ArrayList<>();
        for (long stamp : timestamps) {
            // Stamps are pruned relative to the newest one, not the current time. For example,
            // with a 60-minute window and stamps at 0, 50 and 100 minutes, only the stamp at 0 is
            // dropped.
            if (maxTimeStamp - stamp > TimeUnit.MINUTES.toMillis(frequencyCap.getMinutes())) {
                outOfFre.add(stamp);
            }
        }
        timestamps.removeAll(outOfFre);

        long currentStamp = System.currentTimeMillis();

        // Blocked only when both hold: the newest stamp is within getAfterMinutes of now, and the
        // window already holds getCount stamps. In the example above, 2 remaining stamps under a
        // count of 3 means not blocked.
        boolean isAvailable = !((currentStamp - maxTimeStamp < TimeUnit.MINUTES.toMillis(frequencyCap.getAfterMinutes())) &&
                (timestamps.size() >= frequencyCap.getCount()));

        if (isAvailable)
            timestamps.add(currentStamp);
        // The result is the negation of the local flag. It is true when the call was blocked and
        // nothing was recorded, and false when a stamp was added.
        return !isAvailable;
    }

    @Override
    public Single<ScoreVector> createAdapter(Category featureKey) {
        // There is no subscribeOn, so the preference read runs on whatever thread subscribes.
        return Single.just(dataStore).map(new TodayValueMapper(this))
                .map(new CacheLookupFunction(this, featureKey));
    }

    @Override
    public Single<Map<Category, ScoreVector>> loadAd(Category featureKey, UsageType type) {
        DailyCountUpdater updater = new DailyCountUpdater(this, featureKey, type);
        Single<Map<Category, ScoreVector>> single = Single.just(dataStore).map(updater);
        // The counter update runs on the injected executor, using a non-interruptible, non-fair
        // worker.
        return single.subscribeOn(Schedulers.from(executor, false, false));
    }

    /** The stored text under key, or null when none (or a value of another type) is stored. */
    public final String readString(SharedPreferences preferences, String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The stored number under key, or null when none (or a value of another type) is stored. */
    public final Long readLong(SharedPreferences preferences, String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof Long ? (Long) value : null;
    }

    public final Map<Category, ScoreVector> parseUsageMap(String parse) {
        Map<Category, ScoreVector> formatUsageMap = new HashMap<>();
        try {
            // Gson returns null for null or empty input; a malformed string throws and is only
            // printed.
            formatUsageMap = (Map<Category, ScoreVector>) serializer.fromJson(parse, new TypeToken<Map<Category, ScoreVector>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every failure path ends with an empty mutable map, so callers can always call get and
        // put on the result.
        if (formatUsageMap == null) formatUsageMap = new HashMap<>();

        return formatUsageMap;
    }
}
