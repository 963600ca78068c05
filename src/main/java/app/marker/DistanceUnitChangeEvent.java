package app.marker;

/** Posted by the settings screen when the distance unit changes; carries no data. */
public class DistanceUnitChangeEvent {
}
