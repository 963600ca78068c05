/*
 * The four layout shapes a widget or notification view can take.
 */
package app.widget.weather;

/** Shape of the older widget / push-notification views. */
public enum WidgetType {
    VERTICAL,
    HORIZONTAL,
    SMALL,
    EXPANDABLE
}
