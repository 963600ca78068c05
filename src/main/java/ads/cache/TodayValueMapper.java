package ads.cache;

import android.text.format.DateUtils;

public final class TodayValueMapper implements jOaGC.sWTXi_2, ONo.jZf7.IWI_2 {

    public final Object usageRepository;

    public TodayValueMapper(Object usageRepository) {
        this.usageRepository = usageRepository;
    }

    @Override
    public Object apply(Object o) {
        UsageRepository repository = (UsageRepository) usageRepository;
        TO.sWTXi_2 preferences = (TO.sWTXi_2) o;
        String jsonData = preferences.IWI(repository.usageKey);
        Long latestUsedDate = preferences.IWI(repository.timestampKey);
        boolean sameDay = latestUsedDate == null || DateUtils.isToday(latestUsedDate);
        return sameDay ? jsonData != null ? jsonData : "" : "";
    }
}
