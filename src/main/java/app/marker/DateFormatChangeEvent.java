package app.marker;

/** Posted by the settings screen when the date format changes; carries no data. */
public class DateFormatChangeEvent {
}
