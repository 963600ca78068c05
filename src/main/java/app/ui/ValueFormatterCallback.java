/*
 * Formats a number for a TextResolver by converting it as a pressure and inserting it into a
 * string resource from the owning view's context.
 */
package app.ui;

import app.model3.TextResolver;
import app.units.CommonUtils;

public final class ValueFormatterCallback implements TextResolver.TextFormatter {

    public final StatusItemView view;

    @Override
    public final String format(float speed, String unit) {
        // Conversion uses the pressure unit parsed from unit. This format resource is the same one
        // EnterCardView uses for its distance text.
        return view.getContext().getString(2131755659,
                CommonUtils.convertPressure(speed, CommonUtils.parsePressureUnit(unit)),
                CommonUtils.getPressureUnitName());
    }

    public ValueFormatterCallback(StatusItemView view) {
        this.view = view;
    }
}
