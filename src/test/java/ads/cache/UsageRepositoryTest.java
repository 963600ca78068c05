package ads.cache;

import static org.junit.Assert.assertArrayEquals;

import ads.ui.Category;
import com.google.gson.Gson;
import java.lang.reflect.Field;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import usage.UsageType;

@RunWith(RobolectricTestRunner.class)
public class UsageRepositoryTest {

    private static int[] today(UsageRepository repository, Category network) {
        return repository.createAdapter(network).blockingGet().getValues();
    }

    private static void name(UsageRepository repository, String keyField, String name) throws Exception {
        Field field = UsageRepository.class.getField(keyField);
        field.setAccessible(true);
        field.set(repository, name);
    }

    @Test
    public void dailyCountersCountEachEventPerNetworkAndStartAgainOnANewDay() throws Exception {
        UsageRepository repository = new UsageRepository(RuntimeEnvironment.getApplication(), new Gson(), Runnable::run);
        // Both preference keys are hidden strings ("" at run time, one key for both): give them two names here.
        name(repository, "usageKey", "usage");
        name(repository, "timestampKey", "usedAt");

        for (UsageType type : UsageType.values()) {
            repository.loadAd(Category.PANGLE, type).blockingGet();
        }
        repository.loadAd(Category.PANGLE, UsageType.START).blockingGet();
        repository.loadAd(Category.ADMOB, UsageType.CLOSE).blockingGet();
        assertArrayEquals(new int[] {2, 1, 1, 1}, today(repository, Category.PANGLE));
        assertArrayEquals(new int[] {0, 0, 0, 1}, today(repository, Category.ADMOB));

        ShadowSystemClock.advanceBy(Duration.ofDays(1));
        assertArrayEquals(new int[] {0, 0, 0, 0}, today(repository, Category.PANGLE));
        repository.loadAd(Category.PANGLE, UsageType.FAIL).blockingGet();
        assertArrayEquals(new int[] {0, 1, 0, 0}, today(repository, Category.PANGLE));
        assertArrayEquals(new int[] {0, 0, 0, 0}, today(repository, Category.ADMOB));
    }
}
