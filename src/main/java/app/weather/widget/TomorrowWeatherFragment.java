/*
 * Builds the card for tomorrow's forecast from cached data. createBinding inflates the layout and
 * resolves each child view in turn, throwing with the name of the first missing one. bindData
 * takes the items of the first summary group in the first cached ForecastResult, finds the first
 * daily forecast whose date falls on the same day as tomorrow, and sets the date lines, condition
 * note, temperature range and icon from it. Unlike the current-hour card, temperatures come from
 * the forecast entry itself. onClick logs and either posts ClosePopEvent or calls
 * PopupScheduler.handleTomorrow and posts MoreDetailsEvent.
 */
package app.weather.widget;

import strings.StringDecoder;

import analytics.cloud.CloudBridgeManager;

import R.ResultPresenter;

import app.adloader.DegreeTextBuilder;
import app.data.ItemGroup;
import app.layout.IconResolver;
import app.popup.ContentCache;
import app.popup.EventLogger;
import app.popup.PopupScheduler;
import app.status.DayForecast;
import app.status.ForecastResult;
import app.units.CommonUtils;

import base.BaseBindingFragment;

import org.greenrobot.eventbus.EventBus;
import event.ClosePopEvent;
import event.MoreDetailsEvent;

import device.util.DateUtils;
import device.util.TimeComparator;


import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Calendar;
import java.util.List;

public class TomorrowWeatherFragment extends BaseBindingFragment implements View.OnClickListener {

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated detached from any parent; the root must be a ConstraintLayout for the cast in
        // the return statement to succeed.
        View view = LayoutInflater.from(requireContext()).inflate(2131427603, null, false);
        // Holds the id of the child looked up last, reported if it is missing
        int id = 2131231020;
        // Lookups are nested so each runs only once its predecessor was found, and id always names
        // the child being looked up when the chain stops.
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
                                            return new ResultPresenter((ConstraintLayout) view, iconView, labelView,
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
        // Only reached on a missing child; the message ends with that child's resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("")
                .concat(resourceName));
    }

    /**
     * Relies on the inherited binding field holding the ResultPresenter returned by createBinding;
     * listeners are attached before any data checks.
     */
    @Override
    public void bindData() {
        ((ResultPresenter) binding).icon.setOnClickListener(this);
        ((ResultPresenter) binding).label.setOnClickListener(this);

        ForecastResult data = ContentCache.getInstance().resolveFirst();
        // Assumes the summaries list has an ItemGroup at position 0; an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        List<DayForecast> noticeSummaries = data != null ? ((ItemGroup) data.getSummaries().get(0)).getItems() : null;

        if (data != null && noticeSummaries != null) {
            // Adding one to DAY_OF_MONTH keeps the time of day and rolls past month ends, so the
            // last day of a month becomes the first of the next.
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.add(Calendar.DAY_OF_MONTH, 1);
            long timeInMillis = todayCalendar.getTimeInMillis();

            // Passed as the third argument of every isSameDay check in the loop.
            String unitLabel = ContentCache.getInstance().currentId();

            // Show the first forecast that falls on the same day as tomorrow
            for (DayForecast dayForecast : noticeSummaries) {
                // Epoch dates are in seconds, so multiplying by 1000L gives milliseconds as a
                // long.
                long time = dayForecast.getEpochDate() * 1000L;
                if (!TimeComparator.isSameDay(time, timeInMillis, unitLabel)) continue;

                // Low and high each use their own unit, the low from getUser's score and key, the
                // high from getMeasurement's weight and label; the int cast drops the fraction, so
                // 18.9 becomes 18.
                int minTemp = (int) CommonUtils.convertTemperature(dayForecast.getTemperature().getUser().getScore(), CommonUtils.parseTemperatureUnit(dayForecast.getTemperature().getUser().getKey()));
                int maxTemp = (int) CommonUtils.convertTemperature(dayForecast.getTemperature().getMeasurement().getWeight(), CommonUtils.parseTemperatureUnit(dayForecast.getTemperature().getMeasurement().getLabel()));

                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(DegreeTextBuilder.builderOf(minTemp));
                stringBuilder.append(StringDecoder.decode(""));
                stringBuilder.append(maxTemp);

                String text = stringBuilder.toString();
                String temperatureUnitLabel = CommonUtils.getTemperatureUnitLabel();

                text = text + temperatureUnitLabel;

                SpannableString spannableString = new SpannableString(text);
                RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.47f);
                // The unit label is appended last, and indexOf locates its first occurrence to
                // shrink it to 47 percent size.
                int startIndex = text.indexOf(temperatureUnitLabel);
                spannableString.setSpan(relativeSizeSpan, startIndex, startIndex + temperatureUnitLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Passes true for the daylight flag, so the icon is resolved as daytime for every
                // entry.
                int icon = IconResolver.getSmallIconResource(true, dayForecast.getDay().getIconCode(), dayForecast.getDay().getIntensity(), dayForecast.getDay().getPrecipitation());

                ((ResultPresenter) binding).lowText.setText(DateUtils.tomorrowLabel() + " " + DateUtils.formatDate(todayCalendar.getTime().getTime(), CloudBridgeManager.decodeBase64("")));
                ((ResultPresenter) binding).highText.setText(DateUtils.formatDate(todayCalendar.getTime().getTime(), CommonUtils.getTemperatureUnitName()) + " " + DateUtils.tomorrowLabel());
                ((ResultPresenter) binding).conditionText.setText(dayForecast.getDay().getNote());
                ((ResultPresenter) binding).temperatureText.setText(spannableString);
                ((ResultPresenter) binding).badge.setImageResource(icon);
                // Stops at the first matching entry; if none matches tomorrow, no views are
                // changed and they keep their layout contents.
                break;
            }

            System.currentTimeMillis();
        }

    }

    @Override
    public void onClick(View v) {
        // Ids match the first two children found in createBinding; any other id falls through with
        // no action.
        switch (v.getId()) {
            case 2131231020:
                EventLogger.getInstance().logDismiss(StringDecoder.decode(""));
                EventBus.getDefault().post(new ClosePopEvent());
                break;
            case 2131231021:
                EventLogger.getInstance().logEnd(StringDecoder.decode(""));
                // Logs first, then calls handleTomorrow on the scheduler, then posts
                // MoreDetailsEvent.
                PopupScheduler.getInstance().handleTomorrow();
                EventBus.getDefault().post(new MoreDetailsEvent(CloudBridgeManager.decodeBase64("")));
                break;
        }
    }

}
