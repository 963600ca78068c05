package refresh;

/** Asks the city list to re-read its rows; carries no data. */
public class RenewEvent {
}
