/*
 * Shows a forecast popup card: createBinding inflates a layout, checks ten child views and wraps
 * them in a CardAlertBinding, or throws naming the first missing one. bindData sets click
 * listeners, then takes the first cached forecast, picks the hourly entry covering the current
 * time and fills the badge, temperature range and condition from it and the stored location
 * settings. It also writes two date and time lines whenever hourly data exists. Clicks post
 * ClosePopEvent or MoreDetailsEvent on the default EventBus after logging, and the details path
 * marks the PopupScheduler seen first.
 */
package app.weather.widget;

import cloud.SqlStrings;

import analytics.cloud.CloudBridgeManager;

import R.CardAlertBinding;

import app.adloader.DegreeTextBuilder;
import base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;
import app.data.Profile;
import device.util.DateUtils;
import event.MoreDetailsEvent;
import event.ClosePopEvent;
import app.layout.IconResolver;
import app.location.CurrentLocation;
import app.popup.ContentCache;
import app.popup.EventLogger;
import app.popup.PopupScheduler;
import app.status.ForecastResult;
import app.units.CommonUtils;
import app.util.SettingsStore;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.Objects;

public class WeatherListHolder extends BaseBindingFragment implements View.OnClickListener {

    @Override
    public viewbinding.ViewBinding createBinding() {
        // The null parent makes inflate return the layout root, later cast to ConstraintLayout for
        // the binding.
        View view = LayoutInflater.from(getHostContext()).inflate(2131427601, null, false);
        // Look up each required child view; the id of the first missing one is reported
        int missingId = 2131231020;
        // Ten lookups are nested; missingId is updated before each one, so if for example the
        // fourth text view is null, missingId is 2131232061 at the throw.
        ImageView iconView = (ImageView) views.ViewFinder.findChildViewById(view, 2131231020);
        if (iconView != null) {
            missingId = 2131231021;
            TextView labelView = (TextView) views.ViewFinder.findChildViewById(view, 2131231021);
            if (labelView != null) {
                missingId = 2131231258;
                CardView cardView = (CardView) views.ViewFinder.findChildViewById(view, 2131231258);
                if (cardView != null) {
                    missingId = 2131231292;
                    ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(view, 2131231292);
                    if (imageView != null) {
                        missingId = 2131231613;
                        TextView firstTextView = (TextView) views.ViewFinder.findChildViewById(view, 2131231613);
                        if (firstTextView != null) {
                            missingId = 2131232027;
                            TextView secondTextView = (TextView) views.ViewFinder.findChildViewById(view, 2131232027);
                            if (secondTextView != null) {
                                missingId = 2131232041;
                                TextView thirdTextView = (TextView) views.ViewFinder.findChildViewById(view, 2131232041);
                                if (thirdTextView != null) {
                                    missingId = 2131232061;
                                    TextView fourthTextView = (TextView) views.ViewFinder.findChildViewById(view, 2131232061);
                                    if (fourthTextView != null) {
                                        missingId = 2131232062;
                                        ImageView secondImageView = (ImageView) views.ViewFinder.findChildViewById(view, 2131232062);
                                        if (secondImageView != null) {
                                            // The binding receives the root plus all nine found
                                            // children in lookup order.
                                            CardAlertBinding result = new CardAlertBinding((ConstraintLayout) view, iconView, labelView, cardView, imageView,
                                                    firstTextView, secondTextView, thirdTextView, fourthTextView, secondImageView);
                                            return result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup failed; the message carries the missing view's full resource
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(SqlStrings.decode("").concat(resourceName));
    }

    /**
     * Listeners are set before any data is read, so the icon and label respond even when no
     * forecast is cached.
     */
    @Override
    public void bindData() {
        ((CardAlertBinding) binding).icon.setOnClickListener(this);
        ((CardAlertBinding) binding).label.setOnClickListener(this);

        // If resolveFirst or getHourly returns null, nothing past the listeners is filled in.
        ForecastResult data = ContentCache.getInstance().resolveFirst();
        List<Profile> dayList = null;
        if (data != null) {
            dayList = data.getHourly();
        }
        if (data != null && dayList != null) {
            long now = System.currentTimeMillis();

            // Pick the entry before the first one that starts after now
            int currentIndex = -1;
            // Timestamps are in seconds and are multiplied by 1000L to compare with milliseconds
            // in long arithmetic. Example: entries at 1000 s, 4600 s and 8200 s with now at
            // 5,000,000 ms stop at index 2 and choose index 1. If now is before the first entry,
            // index 0 is chosen.
            int idx = 0;
            while (idx < dayList.size()) {
                if (now < dayList.get(idx).getTimestamp() * 1000L) {
                    currentIndex = idx > 0 ? idx - 1 : 0;
                    break;
                }
                idx++;
            }

            // currentIndex stays -1 when the list is empty or no entry starts after now, which
            // skips the badge, temperature and condition.
            if (currentIndex >= 0 && currentIndex < dayList.size()) {
                Profile day = dayList.get(currentIndex);

                // The small icon is chosen from the entry's daylight flag, icon code, intensity
                // and precipitation.
                int weatherIconRes = IconResolver.getSmallIconResource(day.isDaylight(), day.getIconCode(), day.getIntensity(), day.getPrecipitation());
                ((CardAlertBinding) binding).badge.setImageResource(weatherIconRes);

                // Without stored location settings the temperature and condition texts are left
                // unchanged, though the badge is already set.
                CurrentLocation locationData = SettingsStore.getConfig();
                if (locationData != null) {
                    // The converted value is truncated toward zero by the int cast, so 21.8
                    // becomes 21 and -3.7 becomes -3.
                    int hi = (int) CommonUtils.convertTemperature(locationData.highTemp, CommonUtils.parseTemperatureUnit(locationData.unit));

                    int lo = (int) CommonUtils.convertTemperature(locationData.lowTemp, CommonUtils.parseTemperatureUnit(locationData.unit));

                    // The text is hi, then the decoded separator, then lo, with the unit label
                    // appended below.
                    StringBuilder tempBuilder = DegreeTextBuilder.builderOf(hi).append(CloudBridgeManager.decodeBase64("")).append(lo);
                    String temperature = tempBuilder.toString();

                    String unitDesc = CommonUtils.getTemperatureUnitLabel();

                    String fullTemp = temperature + unitDesc;

                    SpannableString spannableString = new SpannableString(fullTemp);

                    // Apply 47% relative size span to the unit portion
                    RelativeSizeSpan rss = new RelativeSizeSpan(0.47f);
                    // The span runs from the first occurrence of the unit label for its length;
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the
                    // smaller size.
                    int indexOfUnit = fullTemp.indexOf(unitDesc);
                    spannableString.setSpan(rss, indexOfUnit, indexOfUnit + unitDesc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((CardAlertBinding) binding).temperatureText.setText(spannableString);

                    ((CardAlertBinding) binding).conditionText.setText(day.getPhrase());

                    // These chained reads throw NullPointerException if the flags or speed are
                    // null, and requireNonNull fails the same way for a null direction.
                    float windSpeed = day.getFlags().getSpeed().getValue();
                    Objects.requireNonNull(day.getFlags().getDirection());
                    String speedUnit = day.getFlags().getSpeed().getUnit();
                    // The formatted value is not used
                    String.format(SqlStrings.decode(""), Float.valueOf(CommonUtils.convertSpeed(windSpeed, CommonUtils.parsePressureUnit(speedUnit))));
                }
            }

            // The two lines below are set whenever hourly data exists, even when no current entry
            // or location was found.
            String formattedTime = CommonUtils.formatTime(now, CommonUtils.getTimeFormatIndex());

            ((CardAlertBinding) binding).highText.setText(DateUtils.formatDate(now, CommonUtils.getTemperatureUnitName()) + " " + DateUtils.formatDefault(now));
            ((CardAlertBinding) binding).lowText.setText(DateUtils.formatDefault(now) + "  " + formattedTime + "  " + DateUtils.formatDate(now, CloudBridgeManager.decodeBase64("")));
        }
    }

    @Override
    public void onClick(View v) {
        // Only the icon and label ids have cases; other clicks are ignored.
        switch (v.getId()) {
            case 2131231020:
                EventLogger.getInstance().logDismiss( SqlStrings.decode(""));
                EventBus.getDefault().post(new ClosePopEvent());
                break;
            case 2131231021:
                EventLogger.getInstance().logEnd( SqlStrings.decode(""));
                // The scheduler is marked seen before the details request is posted, matching the
                // summary cards.
                PopupScheduler.getInstance().markSeen();
                EventBus.getDefault().post(new MoreDetailsEvent( CloudBridgeManager.decodeBase64("")));
                break;
        }
    }
}
