/*
 * Plain mutable carrier: all six fields are public and start as null, zero or false.
 */
package app.event;

/**
 * Posted when the current weather of the first city changed.
 */
public class WidgetEvent {
    public String url;
    public String timeLabel;
    public float ratioHigh;
    public String tag;
    public int kind;
    public boolean visible;
}
