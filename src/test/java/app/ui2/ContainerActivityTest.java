package app.ui2;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.weather.widget.CurrentWeatherFragment;
import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.PopActivityPage;
import event.ClosePopEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Popup page: page type 300 shows the current-weather card; the close event ends the page. */
@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    @Test
    public void pageType300ShowsTheCurrentWeatherCardAndClosesOnClosePop() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopActivityPage.class)
                .putExtra(ContainerActivity.EXTRA_PAGE_TYPE, 300);
        PopActivityPage activity = Robolectric.buildActivity(PopActivityPage.class, intent).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof CurrentWeatherFragment);
        EventBus.getDefault().post(new ClosePopEvent());
        assertTrue(activity.isFinishing());
    }
}
