/*
 * Shows and edits display settings: several unit and format groups, a mode pair and one on/off
 * toggle. initViews sets this activity as click listener on the bound controls, restores the mode
 * views and toggle, and selects the button in each group that matches its stored index. onClick
 * maps the clicked view's id to one choice. It stores that choice through Prefs, CommonUtils or
 * SettingsStore, redraws the group with its matching set...Selection method and, for most choices,
 * posts a change event on the default EventBus. Every setter reads the binding field cast to
 * ActivitySettingsBinding.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.marker.TimeFormatChangeEvent;
import app.marker.SpeedUnitChangeEvent;
import app.marker.DateFormatChangeEvent;
import app.marker.DistanceUnitChangeEvent;
import app.marker.PressureUnitChangeEvent;
import app.marker.TemperatureUnitChangeEvent;
import app.popup.EventLogger;
import app.popup.PopupScheduler;
import app.popup.WeatherNotifier;
import app.popup.WidgetUpdater;
import app.units.CommonUtils;
import app.util.SettingsStore;
import app.util.ToastUtils;
import base.BaseActivity;
import databinding.ActivitySettingsBinding;
import device.util.Prefs;
import org.greenrobot.eventbus.EventBus;
import app.config.PopupConfig;
import views.ViewFinder;

import java.util.Objects;

/**
 * A single onClick serves every control, so controls are told apart only by their view id.
 */
public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public void initViews() {
        ActivitySettingsBinding settings = (ActivitySettingsBinding) binding;
        for (View view : new View[]{
                settings.contentFrame,
                settings.temperatureFirstButton,
                settings.temperatureSecondButton,
                settings.speedFirstButton,
                settings.speedSecondButton,
                settings.speedThirdButton,
                settings.avatarIcon,
                settings.footerBar,
                settings.menuIcon,
                settings.drawerLayout,
                settings.topBar,
                settings.volumeFirstButton,
                settings.volumeSecondButton,
                settings.navHost,
                settings.adFrame,
                settings.logoIcon,
                settings.bottomRow,
                settings.navHeader,
                settings.loadingAnim,
                settings.extraView,
        }) {
            // Null entries are skipped, so a control the binding lacks simply gets no listener
            // instead of failing.
            if (view != null) view.setOnClickListener(this);
        }
        // The mode views and toggle are restored first, then each group from its stored index. An
        // index a setter does not handle leaves that group as inflated.
        applyVisibilityState();
        syncToggleState();
        setTemperatureSelection(CommonUtils.getTemperatureUnitIndex());
        setSpeedSelection(CommonUtils.getSpeedUnitIndex());
        setPressureSelection(CommonUtils.getPressureUnitIndex());
        setDistanceSelection(CommonUtils.getDistanceUnitIndex());
        setVolumeSelection(CommonUtils.getTimeFormatIndex());
        // This group's value is read straight from Prefs, with 0 when nothing has been stored. The
        // other groups get their index from CommonUtils.
        setOptionSelection(Prefs.getInt(CloudBridgeManager.decodeBase64(""), 0));
        setWindSelection(CommonUtils.getPrecipitationUnitIndex());
    }

    // Shows the view that belongs to the stored mode (9000 or 9001).
    public final void applyVisibilityState() {
        // Any value other than 9000 or 9001 leaves sideRow and titleText as they were. The two
        // mode branches of onClick call this right after writing 9000 or 9001 to Prefs.
        int limit = SettingsStore.getLimit();
        if (limit == 9000) {
            ((ActivitySettingsBinding) binding).sideRow.setVisibility(View.VISIBLE);
            ((ActivitySettingsBinding) binding).titleText.setVisibility(View.GONE);
        } else if (limit == 9001) {
            ((ActivitySettingsBinding) binding).sideRow.setVisibility(View.GONE);
            ((ActivitySettingsBinding) binding).titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * emptyAnim's selected state follows SettingsStore.isExpired. It is called from initViews,
     * onResume and the toggle branch, so the control matches the store each time.
     */
    public final void syncToggleState() {
        boolean on = SettingsStore.isExpired();
        ((ActivitySettingsBinding) binding).emptyAnim.setSelected(on);
    }

    /**
     * Refreshes the notification through WeatherNotifier and then all widgets through
     * WidgetUpdater. The temperature, speed and distance branches call it after the new unit is
     * stored and before their event is posted.
     */
    public final void registerListeners() {
        WeatherNotifier.getInstance().refreshNotification(this);
        WidgetUpdater.getInstance().refreshAllWidgets();
    }

    // Looks up every child view; a missing one fails with its resource name.
    @Override
    public viewbinding.ViewBinding createBinding() {
        // The layout is inflated with no parent. Its root must be a ConstraintLayout, or the cast
        // at the return throws ClassCastException.
        View view = LayoutInflater.from(this).inflate(2131427377, null, false);
        // id always holds the resource currently being looked up. After a break, the code below
        // the block reads it to report the exact view that was not found.
        int id = 2131231005;
        // Each null result breaks out of the labeled block at once. Only when all 25 lookups
        // succeed does the return inside it run.
        lookup:
        {
            ImageView backIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (backIcon == null) break lookup;
            id = 2131231148;
            TextView optionSecondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (optionSecondText == null) break lookup;
            id = 2131231149;
            TextView distanceSecondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (distanceSecondText == null) break lookup;
            id = 2131231150;
            TextView optionFirstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (optionFirstText == null) break lookup;
            id = 2131231151;
            TextView distanceFirstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (distanceFirstText == null) break lookup;
            id = 2131231295;
            ImageView statusModeIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (statusModeIcon == null) break lookup;
            id = 2131231296;
            ImageView forecastModeIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (forecastModeIcon == null) break lookup;
            id = 2131231297;
            ImageView toggleIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (toggleIcon == null) break lookup;
            id = 2131231478;
            TextView pressureThirdText = (TextView) ViewFinder.findChildViewById(view, id);
            if (pressureThirdText == null) break lookup;
            id = 2131231479;
            TextView pressureFirstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (pressureFirstText == null) break lookup;
            id = 2131231480;
            TextView pressureSecondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (pressureSecondText == null) break lookup;
            id = 2131231481;
            TextView windFirstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (windFirstText == null) break lookup;
            id = 2131231482;
            TextView windSecondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (windSecondText == null) break lookup;
            id = 2131231543;
            TextView labelText = (TextView) ViewFinder.findChildViewById(view, id);
            if (labelText == null) break lookup;
            id = 2131231594;
            ImageView firstCheckIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (firstCheckIcon == null) break lookup;
            id = 2131231595;
            ImageView secondCheckIcon = (ImageView) ViewFinder.findChildViewById(view, id);
            if (secondCheckIcon == null) break lookup;
            id = 2131231598;
            LinearLayout toggleRow = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (toggleRow == null) break lookup;
            id = 2131231650;
            TextView volumeFirstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (volumeFirstText == null) break lookup;
            id = 2131231651;
            TextView volumeSecondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (volumeSecondText == null) break lookup;
            id = 2131231655;
            LinearLayout modeRow = (LinearLayout) ViewFinder.findChildViewById(view, id);
            if (modeRow == null) break lookup;
            id = 2131231663;
            TextView temperatureFirstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (temperatureFirstText == null) break lookup;
            id = 2131231664;
            TextView temperatureSecondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (temperatureSecondText == null) break lookup;
            id = 2131232029;
            TextView speedThirdText = (TextView) ViewFinder.findChildViewById(view, id);
            if (speedThirdText == null) break lookup;
            id = 2131232030;
            TextView speedFirstText = (TextView) ViewFinder.findChildViewById(view, id);
            if (speedFirstText == null) break lookup;
            id = 2131232031;
            TextView speedSecondText = (TextView) ViewFinder.findChildViewById(view, id);
            if (speedSecondText == null) break lookup;
            // The root comes first, then the views in lookup order, as the binding's constructor
            // takes them. Swapping two arguments of the same type would still compile but bind the
            // wrong views.
            return new ActivitySettingsBinding((ConstraintLayout) view, backIcon,
                    optionSecondText, distanceSecondText, optionFirstText, distanceFirstText, statusModeIcon,
                    forecastModeIcon, toggleIcon, pressureThirdText, pressureFirstText, pressureSecondText,
                    windFirstText, windSecondText, labelText, firstCheckIcon, secondCheckIcon,
                    toggleRow, volumeFirstText, volumeSecondText, modeRow, temperatureFirstText,
                    temperatureSecondText, speedThirdText, speedFirstText, speedSecondText);
        }
        // For example, if the lookup for 2131231148 returns null, id still holds 2131231148, and
        // the message is the decoded prefix followed by that id's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("").concat(resourceName));
    }

    /**
     * Each branch matches one fixed id, handles one choice and stops; an unmatched id does
     * nothing. Storage is written before the group is redrawn and before any event is posted, so
     * code reacting to the event reads the new value.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        // This id only finishes the activity and stores nothing.
        if (id == 2131231005) {
            finish();
        } else if (id == 2131231148) {
            // Each option branch stores the same index it passes to setOptionSelection, 1 here and
            // 0 two branches below, so the stored value and the highlighted button agree.
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 1);
            setOptionSelection(1);
            EventBus.getDefault().post(new DateFormatChangeEvent());
        } else if (id == 2131231149) {
            // Distance choices also refresh the notification and widgets through registerListeners
            // before the distance event is posted.
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 1);
            setDistanceSelection(1);
            registerListeners();
            EventBus.getDefault().post(new DistanceUnitChangeEvent());
        } else if (id == 2131231150) {
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 0);
            setOptionSelection(0);
            EventBus.getDefault().post(new DateFormatChangeEvent());
        } else if (id == 2131231151) {
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 0);
            setDistanceSelection(0);
            registerListeners();
            EventBus.getDefault().post(new DistanceUnitChangeEvent());
        } else if (id == 2131231295) {
            // Each mode branch writes 9000 or 9001, shows the matching notification, and then
            // redraws the mode views from the store.
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 9000);
            WeatherNotifier.getInstance().showStatusNotification(this);
            applyVisibilityState();
        } else if (id == 2131231296) {
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 9001);
            WeatherNotifier.getInstance().showForecastNotification(this);
            applyVisibilityState();
        } else if (id == 2131231478) {
            // Pressure indices do not follow id order: the first id stores 2, the next 0, then 1.
            // setPressureSelection uses the same index, so 2 here selects menuIcon.
            CommonUtils.setPressureUnit(2);
            setPressureSelection(2);
            EventBus.getDefault().post(new PressureUnitChangeEvent());
        } else if (id == 2131231479) {
            CommonUtils.setPressureUnit(0);
            setPressureSelection(0);
            EventBus.getDefault().post(new PressureUnitChangeEvent());
        } else if (id == 2131231480) {
            CommonUtils.setPressureUnit(1);
            setPressureSelection(1);
            EventBus.getDefault().post(new PressureUnitChangeEvent());
        } else if (id == 2131231481) {
            // The two wind branches store 0 or 1 through Prefs and pass the same index to
            // setWindSelection. They call neither registerListeners nor the widget refresh.
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 0);
            setWindSelection(0);
            EventBus.getDefault().post(new ViewFinder());
        } else if (id == 2131231482) {
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 1);
            setWindSelection(1);
            EventBus.getDefault().post(new ViewFinder());
        } else if (id == 2131231598) {
            // The event is logged before the flag changes. on is the inverse of isExpired, so the
            // toast shows only when isExpired was true before the click.
            EventLogger logger = EventLogger.getInstance();
            Objects.requireNonNull(logger);
            logger.logQuiet(CloudBridgeManager.decodeBase64(""));
            boolean on = !SettingsStore.isExpired();
            if (!on) {
                PopupConfig schedule = PopupScheduler.getInstance().schedule;
                // Without a schedule the toast text falls back to 3 days. Otherwise it uses the
                // schedule's getDays value.
                int days = schedule != null ? schedule.getDays() : 3;
                ToastUtils.showToast(getString(2131755227, days), Gravity.CENTER);
            }
            // syncToggleState re-reads SettingsStore after setFlag, so the control shows what the
            // store now reports rather than the local value.
            SettingsStore.setFlag(on);
            syncToggleState();
        } else if (id == 2131231650) {
            // The time-format branches store 0 or 1, redraw through setVolumeSelection, and
            // refresh only the widgets, not the notification, before posting their event.
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 0);
            setVolumeSelection(0);
            WidgetUpdater.getInstance().refreshAllWidgets();
            EventBus.getDefault().post(new TimeFormatChangeEvent());
        } else if (id == 2131231651) {
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 1);
            setVolumeSelection(1);
            WidgetUpdater.getInstance().refreshAllWidgets();
            EventBus.getDefault().post(new TimeFormatChangeEvent());
        } else if (id == 2131231663) {
            // Temperature branches store 0 or 1 through Prefs, redraw the group, refresh
            // notification and widgets, and post the event, in that order.
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 0);
            setTemperatureSelection(0);
            registerListeners();
            EventBus.getDefault().post(new TemperatureUnitChangeEvent());
        } else if (id == 2131231664) {
            Prefs.putInt(CloudBridgeManager.decodeBase64(""), 1);
            setTemperatureSelection(1);
            registerListeners();
            EventBus.getDefault().post(new TemperatureUnitChangeEvent());
        } else if (id == 2131232029) {
            // Speed follows the pressure pattern: the first id stores 2, then 0, then 1, each
            // through CommonUtils.setSpeedUnit, and each also calls registerListeners.
            CommonUtils.setSpeedUnit(2);
            setSpeedSelection(2);
            registerListeners();
            EventBus.getDefault().post(new SpeedUnitChangeEvent());
        } else if (id == 2131232030) {
            CommonUtils.setSpeedUnit(0);
            setSpeedSelection(0);
            registerListeners();
            EventBus.getDefault().post(new SpeedUnitChangeEvent());
        } else if (id == 2131232031) {
            CommonUtils.setSpeedUnit(1);
            setSpeedSelection(1);
            registerListeners();
            EventBus.getDefault().post(new SpeedUnitChangeEvent());
        }
    }

    /**
     * Re-syncs the toggle each time the activity resumes, so a flag changed while it was paused is
     * shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        syncToggleState();
    }

    /**
     * Each setter selects exactly one button of its group and clears the others. An index it does
     * not handle leaves the whole group untouched.
     */
    public final void setTemperatureSelection(int selection) {
        if (selection == 0) {
            ((ActivitySettingsBinding) binding).temperatureFirstButton.setSelected(true);
            ((ActivitySettingsBinding) binding).temperatureSecondButton.setSelected(false);
        } else if (selection == 1) {
            ((ActivitySettingsBinding) binding).temperatureFirstButton.setSelected(false);
            ((ActivitySettingsBinding) binding).temperatureSecondButton.setSelected(true);
        }
    }

    /**
     * Handles 0, 1 and 2. For example, 1 selects speedSecondButton and clears the first and third.
     */
    public final void setSpeedSelection(int selection) {
        if (selection == 0) {
            ((ActivitySettingsBinding) binding).speedFirstButton.setSelected(true);
            ((ActivitySettingsBinding) binding).speedSecondButton.setSelected(false);
            ((ActivitySettingsBinding) binding).speedThirdButton.setSelected(false);
        } else if (selection == 1) {
            ((ActivitySettingsBinding) binding).speedFirstButton.setSelected(false);
            ((ActivitySettingsBinding) binding).speedSecondButton.setSelected(true);
            ((ActivitySettingsBinding) binding).speedThirdButton.setSelected(false);
        } else if (selection == 2) {
            ((ActivitySettingsBinding) binding).speedFirstButton.setSelected(false);
            ((ActivitySettingsBinding) binding).speedSecondButton.setSelected(false);
            ((ActivitySettingsBinding) binding).speedThirdButton.setSelected(true);
        }
    }

    /**
     * Indices 0, 1 and 2 select avatarIcon, footerBar and menuIcon respectively; any other index
     * changes none of them.
     */
    public final void setPressureSelection(int selection) {
        if (selection == 0) {
            ((ActivitySettingsBinding) binding).avatarIcon.setSelected(true);
            ((ActivitySettingsBinding) binding).footerBar.setSelected(false);
            ((ActivitySettingsBinding) binding).menuIcon.setSelected(false);
        } else if (selection == 1) {
            ((ActivitySettingsBinding) binding).avatarIcon.setSelected(false);
            ((ActivitySettingsBinding) binding).footerBar.setSelected(true);
            ((ActivitySettingsBinding) binding).menuIcon.setSelected(false);
        } else if (selection == 2) {
            ((ActivitySettingsBinding) binding).avatarIcon.setSelected(false);
            ((ActivitySettingsBinding) binding).footerBar.setSelected(false);
            ((ActivitySettingsBinding) binding).menuIcon.setSelected(true);
        }
    }

    /**
     * Index 0 selects drawerLayout and 1 selects topBar. initViews supplies the distance unit
     * index, and the distance branches pass 0 or 1.
     */
    public final void setDistanceSelection(int selection) {
        if (selection == 0) {
            ((ActivitySettingsBinding) binding).drawerLayout.setSelected(true);
            ((ActivitySettingsBinding) binding).topBar.setSelected(false);
        } else if (selection == 1) {
            ((ActivitySettingsBinding) binding).drawerLayout.setSelected(false);
            ((ActivitySettingsBinding) binding).topBar.setSelected(true);
        }
    }

    /**
     * initViews feeds this from CommonUtils.getTimeFormatIndex, and the two time-format branches
     * call it with 0 or 1.
     */
    public final void setVolumeSelection(int selection) {
        if (selection == 0) {
            ((ActivitySettingsBinding) binding).volumeFirstButton.setSelected(true);
            ((ActivitySettingsBinding) binding).volumeSecondButton.setSelected(false);
        } else if (selection == 1) {
            ((ActivitySettingsBinding) binding).volumeFirstButton.setSelected(false);
            ((ActivitySettingsBinding) binding).volumeSecondButton.setSelected(true);
        }
    }

    /**
     * Index 0 selects navHost and 1 selects adFrame. The starting value comes from Prefs with a
     * default of 0.
     */
    public final void setOptionSelection(int selection) {
        if (selection == 0) {
            ((ActivitySettingsBinding) binding).navHost.setSelected(true);
            ((ActivitySettingsBinding) binding).adFrame.setSelected(false);
        } else if (selection == 1) {
            ((ActivitySettingsBinding) binding).navHost.setSelected(false);
            ((ActivitySettingsBinding) binding).adFrame.setSelected(true);
        }
    }

    /**
     * initViews feeds this from CommonUtils.getPrecipitationUnitIndex: 0 selects logoIcon and 1
     * selects bottomRow.
     */
    public final void setWindSelection(int selection) {
        if (selection == 0) {
            ((ActivitySettingsBinding) binding).logoIcon.setSelected(true);
            ((ActivitySettingsBinding) binding).bottomRow.setSelected(false);
        } else if (selection == 1) {
            ((ActivitySettingsBinding) binding).logoIcon.setSelected(false);
            ((ActivitySettingsBinding) binding).bottomRow.setSelected(true);
        }
    }
}
