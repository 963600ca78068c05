package ads.cache;

import analytics.cloud.CloudBridgeManager;

import android.annotation.SuppressLint;
import android.content.Context;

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

import yB.Hst_2;
import yB.Jhm19_2;
import yB.X9b_2;
import yB.aipnx_2;
import yB.m_2;
import yB.t65kK_2;

public class UsageRepository implements AdProvider {

    public final List<Long> timestamps = new ArrayList<>();

    public final Executor executor;

    public final mv3z.IWI_2<TO.sWTXi_2> dataStore;

    public final S2.xafL1I_2 serializer;
    public final TO.sWTXi_2.jZf7<String> usageKey = new TO.sWTXi_2.jZf7<>(CloudBridgeManager.decodeBase64(""));
    public final TO.sWTXi_2.jZf7<Long> timestampKey = new TO.sWTXi_2.jZf7<>(CloudBridgeManager.decodeBase64(""));

    public UsageRepository(Context context, S2.xafL1I_2 serializer, Executor executor) {
        String fileName = CloudBridgeManager.decodeBase64("");
        GI.sJm_2 coroutineContext = GI.sJm_2.IWI_2.jZf7.sWTXi(new YJcfzp.uwoJ_2(C1hH.jZf7.IWI), new Jhm19_2(null));
        // The scope gets its own job when the context doesn't carry one
        kuLy.FNfYVC_2 scope = new kuLy.FNfYVC_2(coroutineContext.IWI(t65kK_2.IWI_2.t) == null
                ? coroutineContext.idJNr(new Jhm19_2(null)) : coroutineContext);
        this.dataStore = new mv3z.IWI_2<>(
                new TO.IWI_2(
                        new TMZ.RxBfpB_2<>(
                                new TO.FNfYVC_2(new f.sWTXi_2(context, fileName)),
                                TO.t_2.jZf7_4,
                                Zf.QSnA_2.t(new TMZ.t_2(new ArrayList<>(), null)),
                                new idJNr.jZf7<>(),
                                scope
                        )
                ),
                scope,
                null);
        this.serializer = serializer;
        this.executor = executor;
    }

    @Override
    public boolean isAvailable(FrequencyCap frequencyCap) {
        if (frequencyCap == null) return false;
        long maxTimeStamp = timestamps.isEmpty() ? 0L : Collections.max(timestamps);
        List<Long> outOfFre = new ArrayList<>();
        for (long stamp : timestamps) {
            if (maxTimeStamp - stamp > TimeUnit.MINUTES.toMillis(frequencyCap.getMinutes())) {
                outOfFre.add(stamp);
            }
        }
        timestamps.removeAll(outOfFre);

        long currentStamp = System.currentTimeMillis();

        boolean isAvailable = !((currentStamp - maxTimeStamp < TimeUnit.MINUTES.toMillis(frequencyCap.getAfterMinutes())) &&
                (timestamps.size() >= frequencyCap.getCount()));

        if (isAvailable)
            timestamps.add(currentStamp);
        return !isAvailable;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageWarning")
    public Zh3Fy.y_2<ScoreVector> createAdapter(Category featureKey) {
        XuByU.IWI_2<TO.sWTXi_2> data = dataStore.t.getData();
        GI.sJm_2 storeContext = dataStore.y.Zy();
        GI.sJm_2 publisherContext = GI.sJm_2.IWI_2.jZf7.sWTXi(aipnx_2.IWI, storeContext);
        mrP.IWI_2 publisher = new mrP.IWI_2<>(data, publisherContext);
        Zh3Fy.jZf7 flowable = (Object) publisher instanceof Zh3Fy.jZf7
                ? (Zh3Fy.jZf7) (Object) publisher : new QZ.FNfYVC_2<>(publisher);
        return new QZ.IWI_2<>(new QZ.sWTXi_2<>(new QZ.sWTXi_2<>(flowable, new TodayValueMapper(this)),
                new CacheLookupFunction(this, featureKey)), 0L, new ScoreVector());
    }

    @Override
    @SuppressLint("UnsafeOptInUsageWarning")
    public Zh3Fy.y_2<TO.sWTXi_2> loadAd(Category featureKey, UsageType type) {
        DailyCountUpdater updater = new DailyCountUpdater(this, featureKey, type);
        X9b_2 deferred = XnZLE.sJm_2.jZf7(dataStore.y, new m_2(null), 0,
                new mv3z.jZf7((mv3z.IWI_2) dataStore, updater, null), 2, null);
        t65kK_2.IWI_2 jobKey = t65kK_2.IWI_2.t;
        GI.sJm_2 singleContext = dataStore.y.Zy().FNfYVC(jobKey);
        YJcfzp.sWTXi_2 block = new YJcfzp.sWTXi_2(deferred, null);
        if (singleContext.IWI(jobKey) != null) {
            throw new IllegalArgumentException(
                    "Single context cannot contain job in it.Its lifecycle should be managed via Disposable handle. Had "
                            + singleContext);
        }
        Zh3Fy.y_2 single = new Aw3.jZf7<>(new YJcfzp.sJm_2(Hst_2.t, singleContext, block));
        return single.sJm(new jXKE.sWTXi_2(executor, false, false));
    }

    public final Map<Category, ScoreVector> parseUsageMap(String parse) {
        Map<Category, ScoreVector> formatUsageMap = new HashMap<>();
        try {
            formatUsageMap = (Map<Category, ScoreVector>) serializer.sWTXi(parse, new YHSr.jZf7<Map<Category, ScoreVector>>() {
            }.type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (formatUsageMap == null) formatUsageMap = new HashMap<>();

        return formatUsageMap;
    }
}
