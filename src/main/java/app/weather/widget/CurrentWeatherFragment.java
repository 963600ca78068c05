/*
 * Builds the card for the current hour and fills it from cached forecast data. createBinding
 * inflates the layout and looks up its child views one after another, throwing with the name of
 * the first one missing. bindData reads the first cached ForecastResult, picks the hourly entry
 * covering the present moment, and sets the badge icon, the temperature range, the condition
 * phrase and two date lines. The temperature range comes from the stored location config, not from
 * the hourly entry. onClick handles the first two children: one logs and posts ClosePopEvent, the
 * other logs, calls PopupScheduler.handleToday and posts MoreDetailsEvent.
 */
package app.weather.widget;

import strings.StringDecoder;

import analytics.cloud.CloudBridgeManager;

import R.CardWeatherBinding;

import app.adloader.DegreeTextBuilder;
import app.data.Profile;
import app.layout.IconResolver;
import app.popup.ContentCache;
import app.popup.EventLogger;
import app.popup.PopupScheduler;
import app.status.ForecastResult;
import app.units.CommonUtils;
import app.util.SettingsStore;

import base.BaseBindingFragment;

import org.greenrobot.eventbus.EventBus;
import event.ClosePopEvent;
import event.MoreDetailsEvent;

import device.util.DateUtils;

import app.location.CurrentLocation;


import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;
import java.util.Objects;

public class CurrentWeatherFragment extends BaseBindingFragment implements View.OnClickListener {

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is later cast to ConstraintLayout, so
        // the layout's root element must be one or the cast throws.
        View view = LayoutInflater.from(requireContext()).inflate(2131427600, null, false);
        // Holds the id of the child looked up last, reported if it is missing
        int id = 2131231020;
        // Each lookup runs only after the one before it succeeded, and id is updated just before
        // each lookup, so on failure it holds the first child that was not found.
        ImageView iconView = (ImageView) views.ViewFinder.findChildViewById(view, 2131231020);
        if (iconView != null) {
            id = 2131231021;
            TextView labelView = (TextView) views.ViewFinder.findChildViewById(view, 2131231021);
            if (labelView != null) {
                id = 2131231258;
                CardView cardView = (CardView) views.ViewFinder.findChildViewById(view, 2131231258);
                if (cardView != null) {
                    id = 2131231292;
                    ImageView pictureView = (ImageView) views.ViewFinder.findChildViewById(view, 2131231292);
                    if (pictureView != null) {
                        id = 2131231613;
                        TextView captionView = (TextView) views.ViewFinder.findChildViewById(view, 2131231613);
                        if (captionView != null) {
                            id = 2131232027;
                            TextView topTextView = (TextView) views.ViewFinder.findChildViewById(view, 2131232027);
                            if (topTextView != null) {
                                id = 2131232041;
                                TextView middleTextView = (TextView) views.ViewFinder.findChildViewById(view, 2131232041);
                                if (middleTextView != null) {
                                    id = 2131232061;
                                    TextView bottomTextView = (TextView) views.ViewFinder.findChildViewById(view, 2131232061);
                                    if (bottomTextView != null) {
                                        id = 2131232062;
                                        ImageView trailingImageView = (ImageView) views.ViewFinder.findChildViewById(view, 2131232062);
                                        if (trailingImageView != null) {
                                            return new CardWeatherBinding((ConstraintLayout) view, iconView, labelView,
                                                    cardView, pictureView, captionView, topTextView, middleTextView,
                                                    bottomTextView, trailingImageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the numeric id into its
        // resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(resourceName));
    }

    /**
     * Casts the inherited binding field to CardWeatherBinding, so it must hold the object built by
     * createBinding; the click listeners are set even when no forecast data is cached.
     */
    @Override
    public void bindData() {
        ((CardWeatherBinding) binding).icon.setOnClickListener(this);
        ((CardWeatherBinding) binding).label.setOnClickListener(this);

        // With no cached result, or a result without hourly entries, nothing past the listeners is
        // bound and the views keep their layout contents.
        ForecastResult data = ContentCache.getInstance().resolveFirst();
        List<Profile> dayForecasts = data != null ? data.getHourly() : null;

        if (data != null && dayForecasts != null) {
            long nowMs = System.currentTimeMillis();

            // Take the entry just before the first one that still lies in the future
            int index = -1;
            // Example with entries at 10:00, 11:00 and 12:00 and now at 11:30: the first future
            // entry is at i = 2, so index becomes 1, the 11:00 entry. If the first entry is
            // already in the future index is 0; if none is, index stays -1 and the icon,
            // temperatures and phrase are skipped while the date lines below are still set.
            for (int i = 0; i < dayForecasts.size(); i++) {
                Profile item = dayForecasts.get(i);
                // Timestamps are in seconds; the long literal makes the product long before
                // comparing with milliseconds.
                long peakTimeMs = item.getTimestamp() * 1000L;
                if (nowMs < peakTimeMs) {
                    index = i > 0 ? i - 1 : 0;
                    break;
                }
            }

            if (index >= 0 && index < dayForecasts.size() && index >= 0 && index < dayForecasts.size()) {
                Profile dayForecast = dayForecasts.get(index);
                // The icon resource is derived from the entry's daylight flag, icon code,
                // intensity and precipitation.
                int iconRes = IconResolver.getSmallIconResource(dayForecast.isDaylight(), dayForecast.getIconCode(), dayForecast.getIntensity(), dayForecast.getPrecipitation());

                ((CardWeatherBinding) binding).badge.setImageResource(iconRes);

                // A null config skips the temperature text and the condition phrase, though the
                // badge icon is already set.
                CurrentLocation config = SettingsStore.getConfig();

                if (config != null) {

                    // Both values use the unit parsed from config.unit; the int cast truncates
                    // toward zero, so 21.8 becomes 21 and -3.6 becomes -3.
                    int minTemp = (int) CommonUtils.convertTemperature(config.lowTemp, CommonUtils.parseTemperatureUnit(config.unit));
                    int maxTemp = (int) CommonUtils.convertTemperature(config.highTemp, CommonUtils.parseTemperatureUnit(config.unit));

                    // Text is built as the low value from DegreeTextBuilder, a separator, the high
                    // value, then the unit label appended after.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(DegreeTextBuilder.builderOf(minTemp));
                    stringBuilder.append(StringDecoder.decode(""));
                    stringBuilder.append(maxTemp);

                    String text = stringBuilder.toString();
                    String temperatureUnitLabel = CommonUtils.getTemperatureUnitLabel();
                    text = text + temperatureUnitLabel;

                    SpannableString spannableString = new SpannableString(text);
                    RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.47f);
                    // indexOf finds the first place the label occurs, and the span shrinks that
                    // range to 47 percent of the normal text size.
                    int startIndex = text.indexOf(temperatureUnitLabel);
                    spannableString.setSpan(relativeSizeSpan, startIndex, startIndex + temperatureUnitLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((CardWeatherBinding) binding).temperatureText.setText(spannableString);

                    float windSpeed = dayForecast.getFlags().getSpeed().getValue();
                    // Throws NullPointerException when the wind direction is absent, which stops
                    // bindData before the phrase and the date lines are set.
                    Objects.requireNonNull(dayForecast.getFlags().getDirection());
                    String speedUnit = dayForecast.getFlags().getSpeed().getUnit();
                    int windUnit = CommonUtils.parsePressureUnit(speedUnit);
                    String.format(
                            StringDecoder.decode(""),
                            CommonUtils.convertSpeed(windSpeed, windUnit)
                    );

                    ((CardWeatherBinding) binding).conditionText.setText(dayForecast.getPhrase());
                }

            }

            // The date lines use the current time, not the chosen entry's timestamp; the time text
            // follows the user's time format index.
            String formattedTime = CommonUtils.formatTime(nowMs, CommonUtils.getTimeFormatIndex());
            ((CardWeatherBinding) binding).highText.setText(DateUtils.formatDate(nowMs, CommonUtils.getTemperatureUnitName()) + " " + DateUtils.formatDefault(nowMs));
            ((CardWeatherBinding) binding).lowText.setText(DateUtils.formatDefault(nowMs) + "  " + formattedTime + "  " + DateUtils.formatDate(nowMs, StringDecoder.decode("")));
        }

    }

    @Override
    public void onClick(View v) {
        // The two cases match the ids of the first two children looked up in createBinding; clicks
        // on any other view do nothing.
        switch (v.getId()) {
            case 2131231020:
                EventLogger.getInstance().logDismiss(StringDecoder.decode(""));
                EventBus.getDefault().post(new ClosePopEvent());
                break;
            case 2131231021:
                // Logging happens before PopupScheduler is told about today and before
                // MoreDetailsEvent is posted.
                EventLogger.getInstance().logEnd(StringDecoder.decode(""));
                PopupScheduler.getInstance().handleToday();
                EventBus.getDefault().post(new MoreDetailsEvent(CloudBridgeManager.decodeBase64("")));
                break;
        }
    }

}
