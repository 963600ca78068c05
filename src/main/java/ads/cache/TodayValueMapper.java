/*
 * Maps the preference store to today's usage JSON. It yields the stored string when it is from
 * today, or when no timestamp exists. It yields an empty string when the data is from an earlier
 * day or nothing is stored.
 */
package ads.cache;

import android.content.SharedPreferences;
import android.text.format.DateUtils;

import io.reactivex.rxjava3.functions.Function;

public final class TodayValueMapper implements Function, mapsapi.GoogleMapWrapper.MarkerClickHandler {

    public final Object usageRepository;

    public TodayValueMapper(Object usageRepository) {
        this.usageRepository = usageRepository;
    }

    @Override
    public Object apply(Object o) {
        UsageRepository repository = (UsageRepository) usageRepository;
        SharedPreferences preferences = (SharedPreferences) o;
        String jsonData = repository.readString(preferences, repository.usageKey);
        Long latestUsedDate = repository.readLong(preferences, repository.timestampKey);
        // Unlike DailyCountUpdater, a missing timestamp is treated here as today's data, not as
        // stale.
        boolean sameDay = latestUsedDate == null || DateUtils.isToday(latestUsedDate);
        return sameDay ? jsonData != null ? jsonData : "" : "";
    }
}
