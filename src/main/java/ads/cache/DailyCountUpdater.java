package ads.cache;

import android.text.format.DateUtils;

import ads.ui.Category;
import app.config.ScoreVector;
import usage.UsageType;

import java.util.HashMap;
import java.util.Map;

public final class DailyCountUpdater implements jOaGC.sWTXi_2 {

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
        TO.sWTXi_2 preferences = (TO.sWTXi_2) o;
        Long lastUsedDate = preferences.IWI(repository.timestampKey);
        String jsonData = preferences.IWI(repository.usageKey);
        Map<Category, ScoreVector> dailyUsageMap = repository.parseUsageMap(jsonData);
        ScoreVector usage = dailyUsageMap.get(featureKey);

        if (lastUsedDate == null || !DateUtils.isToday(lastUsedDate)) {
            // When the date has changed, the counters start over for the new day.
            dailyUsageMap = new HashMap<>();
            usage = new ScoreVector();
        }

        if (usage == null) {
            usage = new ScoreVector();
        }

        int[] features = usage.getValues();

        // Expand the stored array when it is shorter than the number of counter types.
        boolean boundaryIsExpanding = features.length < UsageType.values().length;

        if (boundaryIsExpanding) {
            int[] expandedArray = new int[UsageType.values().length];
            System.arraycopy(features, 0, expandedArray, 0, features.length);
            features = expandedArray;
        }

        features[counterType.index] += 1;
        usage.setValues(features);
        dailyUsageMap.put(featureKey, usage);

        // Mutable copy of the stored preferences that receives the new values.
        TO.jZf7 editor = new TO.jZf7(MJU.RxBfpB_2.xafL1I(preferences.jZf7()), false);
        editor.sWTXi(repository.usageKey, repository.serializer.uwoJ(dailyUsageMap));
        editor.sWTXi(repository.timestampKey, System.currentTimeMillis());
        return new Aw3.t_2<>(editor);
    }

}
