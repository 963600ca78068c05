package app.marker;

/** Event posted when a display setting changes; carries no data. */
public class ResultMarker {
}
