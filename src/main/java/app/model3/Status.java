package app.model3;

import java.util.List;

import app.annotation.Alias;

/**
 * Every getter returns the stored field as is, so any value that was never set comes back as null,
 * or zero for validTime.
 */
public class Status {

    @Alias("pres")
    private TextResolver presetText;

    @Alias("mxwd")
    private TextResolver maxWidthText;

    @Alias("swd")
    private TextResolver swdText;

    @Alias("move")
    private MoveCommand movement;

    @Alias("vdt")
    private long validTime;

    @Alias("sts")
    private String state;

    @Alias("pos")
    private GeoPoint position;

    @Alias("lr")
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
     * Movement pairs a speed, resolved through a TextResolver, with a direction given as a coded
     * TextLabel.
     */
    public static class MoveCommand {
        @Alias("spd")
        private TextResolver speed;

        @Alias("posdir")
        private TextLabel direction;

        public TextResolver getSpeed() {
            return speed;
        }

        public TextLabel getDirection() {
            return direction;
        }
    }

}
