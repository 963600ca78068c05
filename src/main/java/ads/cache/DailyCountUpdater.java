/*
 * Increments one daily usage counter for one Category and persists it. It reads the last-write
 * timestamp and the JSON usage map through UsageRepository's helpers. It clears the whole map when
 * the day has changed, then bumps the slot for the given UsageType. Finally it writes the map and
 * a fresh timestamp back in one commit.
 */
package ads.cache;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import ads.ui.Category;
import app.config.ScoreVector;
import usage.UsageType;

import io.reactivex.rxjava3.functions.Function;

import java.util.HashMap;
import java.util.Map;

public final class DailyCountUpdater implements Function {

    public final UsageRepository repository;
    public final Category featureKey;
    public final UsageType counterType;

    public DailyCountUpdater(UsageRepository repository, Category featureKey, UsageType counterType) {
        this.repository = repository;
        this.featureKey = featureKey;
        this.counterType = counterType;
    }

    @Override
    public final Object apply(Object o) {
        SharedPreferences preferences = (SharedPreferences) o;
        // A missing timestamp counts as "not today", so a first run always starts from an empty
        // map.
        Long lastUsedDate = repository.readLong(preferences, repository.timestampKey);
        String jsonData = repository.readString(preferences, repository.usageKey);
        Map<Category, ScoreVector> dailyUsageMap = repository.parseUsageMap(jsonData);
        ScoreVector usage = dailyUsageMap.get(featureKey);

        if (lastUsedDate == null || !DateUtils.isToday(lastUsedDate)) {
            // When the date has changed, the counters start over for the new day.
            dailyUsageMap = new HashMap<>();
            usage = new ScoreVector();
        }

        // Reached when today's map has no entry yet for this Category.
        if (usage == null) {
            usage = new ScoreVector();
        }

        int[] features = usage.getValues();

        // Expand the stored array when it is shorter than the number of counter types.
        boolean boundaryIsExpanding = features.length < UsageType.values().length;

        // Older stored arrays keep their counts. For example, a stored [2,1,4] with five usage
        // types becomes [2,1,4,0,0] before the increment.
        if (boundaryIsExpanding) {
            int[] expandedArray = new int[UsageType.values().length];
            System.arraycopy(features, 0, expandedArray, 0, features.length);
            features = expandedArray;
        }

        // This assumes counterType.index is below the array length, which the expansion above
        // guarantees for any UsageType index.
        features[counterType.index] += 1;
        usage.setValues(features);
        dailyUsageMap.put(featureKey, usage);

        // Editor of the stored preferences that receives the new values.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(repository.usageKey, repository.serializer.toJson(dailyUsageMap));
        // Stamping the current time keeps the counts alive for the rest of today; the next day's
        // call then resets them.
        editor.putLong(repository.timestampKey, System.currentTimeMillis());
        // commit() writes synchronously, so the stored data matches the returned map by the time
        // it is emitted.
        editor.commit();
        return dailyUsageMap;
    }

}
