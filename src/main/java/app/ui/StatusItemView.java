/*
 * A frame view that inflates a status layout, resolves its nine child text views into a
 * StatusItemBinding, and fills them from one Status in bindData. Each field shows formatted data,
 * or a shared placeholder string resource when its source is null or empty. Numeric texts come
 * from TextResolver objects that call back into a formatter. Most fields use StatusValueFormatter,
 * while the preset field uses ValueFormatterCallback, which applies pressure conversion. bind
 * forwards to bindData unchanged.
 */
package app.ui;

import R.StatusItemBinding;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;

import formatting.StatusValueFormatter;
import app.model3.GeoPoint;
import app.model3.Status;
import app.model3.TextLabel;
import app.model3.TextResolver;
import analytics.cloud.CloudBridgeManager;
import device.util.DateUtils;
import views.ViewFinder;

public class StatusItemView extends FrameLayout {

    /**
     * Passed to the superclass as the default style attribute; zero means no theme attribute
     * supplies default styling.
     */
    public static final int DEFAULT_STATE = 0;
    public final StatusItemBinding binding;

    public StatusItemView(Context context, AttributeSet attrs) {
        super(context, attrs, DEFAULT_STATE);
        final View view = LayoutInflater.from(context).inflate(2131427460, this, false);
        addView(view);

        // Id of the child view looked up last; reported when that view is missing.
        int missingId = 2131231972;
        // The nine lookups nest so the first null skips the rest. The throw below then appends the
        // resource name of missingId to its message.
        AppCompatTextView statusText = (AppCompatTextView) ViewFinder.findView(view, 2131231972);
        if (statusText != null) {
            missingId = 2131231973;
            AppCompatTextView dateText = (AppCompatTextView) ViewFinder.findView(view, 2131231973);
            if (dateText != null) {
                missingId = 2131231975;
                AppCompatTextView swdText = (AppCompatTextView) ViewFinder.findView(view, 2131231975);
                if (swdText != null) {
                    missingId = 2131231976;
                    AppCompatTextView maxWidthText = (AppCompatTextView) ViewFinder.findView(view, 2131231976);
                    if (maxWidthText != null) {
                        missingId = 2131231977;
                        AppCompatTextView presetText = (AppCompatTextView) ViewFinder.findView(view, 2131231977);
                        if (presetText != null) {
                            missingId = 2131231978;
                            TextView coordinatesText = (TextView) ViewFinder.findView(view, 2131231978);
                            if (coordinatesText != null) {
                                missingId = 2131231979;
                                TextView movementText = (TextView) ViewFinder.findView(view, 2131231979);
                                if (movementText != null) {
                                    missingId = 2131231980;
                                    AppCompatTextView labelText = (AppCompatTextView) ViewFinder.findView(view, 2131231980);
                                    if (labelText != null) {
                                        missingId = 2131231985;
                                        TextView validTimeText = (TextView) ViewFinder.findView(view, 2131231985);
                                        if (validTimeText != null) {
                                            binding = new StatusItemBinding(
                                                    (ConstraintLayout) view,
                                                    statusText,
                                                    dateText,
                                                    swdText,
                                                    maxWidthText,
                                                    presetText,
                                                    coordinatesText,
                                                    movementText,
                                                    labelText,
                                                    validTimeText
                                            );
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    /** The name the copied Maps binder code in app.maps.bridge.MarkerClickListenerStub calls. */
    public void bind(Status status) {
        bindData(status);
    }

    public void bindData(Status status){
        // status must be non-null, because its getters are called without a check and a null
        // argument throws here.
        final String state = status.getState();
        // TextUtils.isEmpty treats both null and an empty string as missing, so either case shows
        // the placeholder.
        if(!TextUtils.isEmpty(state)){
            binding.statusText.setText(state);
        } else {
            setEmptyDataText(binding.statusText);
        }
        // The 1000L factor forces long arithmetic. A valid time of 2,000,000,000 therefore becomes
        // 2,000,000,000,000 without int overflow before DateUtils formats it.
        final String formattedDate = DateUtils.formatDate(status.getValidTime() * 1000L,
                CloudBridgeManager.decodeBase64(""));
        binding.dateText.setText(formattedDate);
        final TextResolver swdText = status.getSwdText();
        if(swdText != null){
            binding.swdText.setText(formatValue(swdText));
        } else {
            setEmptyDataText(binding.swdText);
        }
        final TextResolver maxWidthText = status.getMaxWidthText();
        if(maxWidthText != null){
            binding.maxWidthText.setText(formatValue(maxWidthText));
        } else {
            setEmptyDataText(binding.maxWidthText);
        }
        final TextResolver presetText = status.getPresetText();
        if(presetText != null){
            // Unlike the other resolvers, this one gets a ValueFormatterCallback, so its value is
            // converted as a pressure and shown with the pressure unit name.
            binding.presetText.setText(presetText.resolve(new ValueFormatterCallback(this)));
        } else {
            setEmptyDataText(binding.presetText);
        }
        final GeoPoint position = status.getPosition();
        if(position != null){
            // Latitude and longitude are passed in that order to the decoded pattern, with number
            // formatting from the default locale.
            final String formatted = String.format(Locale.getDefault(),
                    CloudBridgeManager.decodeBase64(""),
                    position.getLatitude(), position.getLongitude());
            binding.coordinatesText.setText(formatted);
        } else {
            setEmptyDataText(binding.coordinatesText);
        }
        final Status.MoveCommand movement = status.getMovement();
        // A missing movement blanks both the speed text and the direction text. When movement is
        // present, each part is checked on its own, so one can show while the other falls back.
        if(movement != null){
            final TextResolver speed = movement.getSpeed();
            final TextLabel direction = movement.getDirection();

            if(speed != null){
                binding.movementText.setText(formatValue(speed));
            } else {
                setEmptyDataText(binding.movementText);
            }

            if(direction != null){
                // The direction string resource receives the label as its first argument and the
                // code as its second.
                final String formattedLabel = getContext().getString(2131755392,
                        direction.getLabel(), direction.getCode());
                binding.labelText.setText(formattedLabel);
            } else {
                setEmptyDataText(binding.labelText);
            }
        } else {
            setEmptyDataText(binding.movementText);
            setEmptyDataText(binding.labelText);
        }
    }

    /**
     * Uses the same string resource id that EnterCardView loads as its placeholder, so both views
     * show identical empty text.
     */
    private void setEmptyDataText(TextView target){
        target.setText(2131755514);
    }

    /**
     * Wraps this view in a StatusValueFormatter so the resolver can reach its context while
     * turning its value into text.
     */
    public final String formatValue(TextResolver resolver){
        return resolver.resolve(new StatusValueFormatter(StatusItemView.this));
    }
}
