package app.marker;

/** Posted by the settings screen when the temperature unit changes; carries no data. */
public class TemperatureUnitChangeEvent {
}
