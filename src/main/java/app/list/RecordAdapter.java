/*
 * Binds Profile entries into rows showing a shared title, a date and a time in the adapter's time
 * zone, a condition icon and phrase, and speed, visibility, precipitation and temperature
 * converted to the user's chosen units. The caller sets title, highlighted and timeZone on the
 * adapter, and they apply to every row, so the caller must notify the adapter after changing them.
 * Each value is read from the profile with its stored unit, converted by CommonUtils and then
 * formatted with the unit label for the current settings.
 */
package app.list;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import analytics.cloud.CloudBridgeManager;
import app.data.Profile;
import com.valremex.forecast.weather.R;
import app.layout.IconResolver;
import app.text.HtmlSpanBuilder;
import app.units.CommonUtils;
import device.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Profile> items = new ArrayList<>();
    /**
     * Shown unchanged on every row.
     */
    public String title;
    public boolean highlighted;
    /**
     * Passed to both the date and the time formatting.
     */
    public String timeZone;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        Profile item = items.get(i);
        // A null profile returns early, so the recycled row keeps whatever it showed before.
        if (item == null) {
            return;
        }
        holder.titleText.setText(title);

        // Timestamps are in seconds. The 1000L makes the multiplication long, so a value like
        // 2,000,000,000 seconds doesn't overflow int.
        long timeValue = DateUtils.applyZoneOffset(timeZone, item.getTimestamp() * 1000L);
        holder.dateText.setText(DateUtils.formatDateTime(timeValue) + DateUtils.formatDate(timeValue, CloudBridgeManager.decodeBase64("")));

        int timeUnit = CommonUtils.getTimeFormatIndex();
        // The time text gets the raw milliseconds plus the zone name, not the offset-adjusted
        // value used for the date, together with the time-format index from settings.
        String timeStr = CommonUtils.formatValue(item.getTimestamp() * 1000L, timeUnit, timeZone, true);
        holder.timeText.setText(timeStr);

        int resource = IconResolver.getSmallIconResource(item.isDaylight(), item.getIconCode(), item.getIntensity(), item.getPrecipitation());
        holder.iconView.setImageResource(resource);

        holder.nameText.setText(item.getPhrase());

        float speed = item.getFlags().getSpeed().getValue();
        String unit = item.getFlags().getSpeed().getUnit();
        int speedUnit = CommonUtils.parseSpeedUnit(unit);
        // The speed is converted from its stored unit to the chosen one before formatting, and the
        // chosen unit's name is appended.
        speed = CommonUtils.convertSpeed(speed, speedUnit);
        String mSpeed = String.format(CloudBridgeManager.decodeBase64(""), speed);
        holder.speedText.setText(HtmlSpanBuilder.of(mSpeed).append(CommonUtils.getSpeedUnitName()).toString());

        float distance = item.getVisibility().getValue();
        String lat = item.getVisibility().getUnit();
        int latUnit = CommonUtils.parseDistanceUnit(lat);
        // Visibility follows the same steps as speed, using the distance unit parsers; the
        // variable lat holds the unit string.
        distance = CommonUtils.convertDistance(distance, latUnit);
        String mDis = String.format(CloudBridgeManager.decodeBase64(""), distance);

        holder.distanceText.setText(HtmlSpanBuilder.of(mDis).append(CommonUtils.getDistanceUnitName()).toString());

        float wind = item.getIntensity().getAmount();
        unit = item.getIntensity().getUnit();
        int windUnit = CommonUtils.parsePrecipitationUnit(unit);
        // Converts between the two units by the 25.4 factor when the stored unit differs from the chosen one
        if (CommonUtils.getPrecipitationUnitIndex() != windUnit) {
            // Stored unit 0 multiplies and the other unit divides: for example, 0.5 becomes 12.7,
            // and 25.4 becomes 1.0.
            if (windUnit == 0) {
                wind = wind * 25.4f;
            } else {
                wind = wind / 25.4f;
            }
        }
        // The suffix follows the chosen unit index, not the stored one, because the value has just
        // been converted.
        holder.altitudeText.setText(String.format(CloudBridgeManager.decodeBase64(""), wind)
                + (CommonUtils.getPrecipitationUnitIndex() == 0 ? CloudBridgeManager.decodeBase64("") : CloudBridgeManager.decodeBase64("")));

        int metric = CommonUtils.parseTemperatureUnit(item.getTemperature().getUnit());
        float tmp = CommonUtils.convertTemperature(item.getTemperature().getValue(), metric);
        // The temperature is truncated to an int before its unit label is attached, so 18.9 is
        // shown as 18.
        SpannableString sucStr = DateUtils.buildSuffixedText((int) tmp, CommonUtils.getTemperatureUnitLabel());
        holder.noteText.setText(sucStr);

        // The flag applies to every row alike, picking between two selector backgrounds.
        if (highlighted) {
            holder.rootLayout.setBackgroundResource(R.drawable.message_list_item_selector_alt);
        } else {
            holder.rootLayout.setBackgroundResource(R.drawable.message_list_item_selector);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_message, viewGroup, false);
        return new RecordViewHolder(view);
    }


    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText, dateText, nameText, distanceText, speedText, altitudeText, noteText;
        public TextView titleText;
        public ImageView iconView;
        public ConstraintLayout rootLayout;

        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = itemView.findViewById(R.id.timeText);
            dateText = itemView.findViewById(R.id.dateText);
            titleText = itemView.findViewById(R.id.titleText);
            noteText = itemView.findViewById(R.id.noteText);
            iconView = itemView.findViewById(R.id.iconView);
            nameText = itemView.findViewById(R.id.name_tv);
            distanceText = itemView.findViewById(R.id.dis_tv);
            speedText = itemView.findViewById(R.id.speed_tv);
            altitudeText = itemView.findViewById(R.id.altitudeText);
            rootLayout = itemView.findViewById(R.id.rootLayout);
        }
    }
}
