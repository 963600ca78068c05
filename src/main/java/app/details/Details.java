/*
 * Gson-mapped holder: its fields are filled from the JSON keys erp and ibl, not from their Java
 * names, and are read only through getters.
 */
package app.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.status.WindReading;
import app.units.Label;

/** Extra readings of one forecast hour: pressure (value and unit) and the visibility text. */
public class Details implements Serializable {
    @SerializedName("erp")
    private WindReading measure;
    @SerializedName("ibl")
    private Label label;

    public WindReading getMeasure() {
        return measure;
    }

    public Label getLabel() {
        return label;
    }
}
