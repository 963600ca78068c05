/*
 * JSON model of a status snapshot that groups text-resolvable measures, a movement with speed and
 * direction, a validity time, a state string, a position and a list of labels. Each part is
 * exposed only through getters, and nested parts can be null when the key is absent.
 */
package app.model3;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Status {

    @SerializedName("pres")
    private TextResolver presetText;

    @SerializedName("mxwd")
    private TextResolver maxWidthText;

    @SerializedName("swd")
    private TextResolver swdText;

    @SerializedName("move")
    private MoveCommand movement;

    @SerializedName("vdt")
    private long validTime;

    @SerializedName("sts")
    private String state;

    @SerializedName("pos")
    private GeoPoint position;

    /**
     * The elements are declared as Object, so Gson builds generic values for them, such as maps,
     * lists, strings or doubles, rather than model instances.
     */
    @SerializedName("lr")
    private List<Object> labels;

    public TextResolver getMaxWidthText() {
        return maxWidthText;
    }

    public TextResolver getSwdText() {
        return swdText;
    }

    public long getValidTime() {
        return validTime;
    }

    public TextResolver getPresetText() {
        return presetText;
    }

    public MoveCommand getMovement() {
        return movement;
    }

    public GeoPoint getPosition() {
        return position;
    }

    public String getState() {
        return state;
    }

    /**
     * Nested movement model, in which speed is resolved into text the same way as the outer
     * measures and direction carries a numeric code plus a label.
     */
    public static class MoveCommand {
        @SerializedName("spd")
        private TextResolver speed;

        @SerializedName("posdir")
        private TextLabel direction;

        public TextResolver getSpeed() {
            return speed;
        }

        public TextLabel getDirection() {
            return direction;
        }
    }

}
