package app.marker;

/** Posted by the settings screen when the wind speed unit changes; carries no data. */
public class SpeedUnitChangeEvent {
}
