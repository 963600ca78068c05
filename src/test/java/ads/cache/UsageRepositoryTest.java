/*
 * Drives UsageRepository's per-network daily counters through loadAd writes and createAdapter
 * reads. A direct executor makes every write finish inside blockingGet. The test checks that
 * counts stay separate per network and that a day-old last-use stamp empties the counts of every
 * network.
 */
package ads.cache;

import static org.junit.Assert.assertArrayEquals;

import ads.ui.Category;
import android.os.SystemClock;
import com.google.gson.Gson;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import usage.UsageType;

@RunWith(RobolectricTestRunner.class)
public class UsageRepositoryTest {

    private static int[] today(UsageRepository repository, Category network) {
        // Returns today's four counts in UsageType order.
        return repository.createAdapter(network).blockingGet().getValues();
    }

    private static void name(UsageRepository repository, String keyField, String name) throws Exception {
        // getField sees only public fields, and the key fields are written by name.
        Field field = UsageRepository.class.getField(keyField);
        field.setAccessible(true);
        field.set(repository, name);
    }

    @Test
    public void dailyCountersCountEachEventPerNetworkAndStartAgainOnANewDay() throws Exception {
        // "today" of the framework (DateUtils) is Robolectric's clock; the repository stamps with the wall clock
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        UsageRepository repository = new UsageRepository(RuntimeEnvironment.getApplication(), new Gson(), Runnable::run);
        // Both preference keys are hidden strings ("" at run time, one key for both): give them two names here.
        name(repository, "usageKey", "usage");
        name(repository, "timestampKey", "usedAt");

        for (UsageType type : UsageType.values()) {
            repository.loadAd(Category.PANGLE, type).blockingGet();
        }
        // Each type once, plus one more START, gives PANGLE {2,1,1,1}; the single ADMOB CLOSE
        // fills only slot 3 and leaves PANGLE's counts unchanged.
        repository.loadAd(Category.PANGLE, UsageType.START).blockingGet();
        repository.loadAd(Category.ADMOB, UsageType.CLOSE).blockingGet();
        assertArrayEquals(new int[] {2, 1, 1, 1}, today(repository, Category.PANGLE));
        assertArrayEquals(new int[] {0, 0, 0, 1}, today(repository, Category.ADMOB));

        // the last use was yesterday
        repository.dataStore.edit().putLong("usedAt", System.currentTimeMillis() - 86_400_000L).commit();
        // With the stamp 86,400,000 ms (one day) back, reads report zeros even before anything new
        // is written.
        assertArrayEquals(new int[] {0, 0, 0, 0}, today(repository, Category.PANGLE));
        repository.loadAd(Category.PANGLE, UsageType.FAIL).blockingGet();
        // After the FAIL, PANGLE counts from zero ({0,1,0,0}), and ADMOB's earlier CLOSE is gone
        // too, so the new-day write dropped the counts of every network, not just the one written.
        assertArrayEquals(new int[] {0, 1, 0, 0}, today(repository, Category.PANGLE));
        assertArrayEquals(new int[] {0, 0, 0, 0}, today(repository, Category.ADMOB));
    }
}
