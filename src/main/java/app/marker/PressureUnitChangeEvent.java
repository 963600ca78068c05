package app.marker;

/** Posted by the settings screen when the pressure unit changes; carries no data. */
public class PressureUnitChangeEvent {
}
