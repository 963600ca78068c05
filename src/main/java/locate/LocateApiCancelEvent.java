package locate;

/** Event of the located-city flow; carries no data. */
public class LocateApiCancelEvent {
}
