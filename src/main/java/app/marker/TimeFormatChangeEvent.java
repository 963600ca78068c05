package app.marker;

/** Posted by the settings screen when the time format changes; carries no data. */
public class TimeFormatChangeEvent {
}
