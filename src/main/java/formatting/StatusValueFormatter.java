/*
 * Turns a raw storm speed and its unit string into display text.
 */
package formatting;

import app.model3.TextResolver;
import app.ui.StatusItemView;
import app.units.CommonUtils;

/** Formats a storm speed value in the chosen speed unit, with the unit's name. */
public final class StatusValueFormatter implements TextResolver.TextFormatter {
    public final StatusItemView view;

    public StatusValueFormatter(StatusItemView view) {
        this.view = view;
    }

    @Override
    public String format(float speed, String unit) {
        // parseSpeedUnit reads the source unit and convertSpeed turns the value into the chosen
        // unit. The result and that unit's name fill the two arguments of a string resource.
        return view.getContext().getString(2131755659,
                CommonUtils.convertSpeed(speed, CommonUtils.parseSpeedUnit(unit)),
                CommonUtils.getSpeedUnitName());
    }
}
