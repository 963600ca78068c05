/*
 * Checks CommonUtils.convertTemperature against the stored temperature unit, with Prefs bound to a
 * plain Application so the unit setter has storage behind it.
 */
package app.units;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import device.util.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonUtilsTest {

    @Test
    public void temperatureFollowsTheChosenUnit() {
        Prefs.init(RuntimeEnvironment.getApplication());
        CommonUtils.setTemperatureUnit(1);
        // With unit 1 stored, 100 given in unit 0 comes back as 212, while 100 given in unit 1 is
        // unchanged. After unit 0 is stored, 212 in unit 1 turns back into 100, the Celsius and
        // Fahrenheit boiling points.
        assertEquals(212f, CommonUtils.convertTemperature(100f, 0), 0.01f);
        assertEquals(100f, CommonUtils.convertTemperature(100f, 1), 0.01f);
        CommonUtils.setTemperatureUnit(0);
        assertEquals(100f, CommonUtils.convertTemperature(212f, 1), 0.01f);
    }
}
