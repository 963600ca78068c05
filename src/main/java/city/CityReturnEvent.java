package city;

/** Event of the city list; carries no data. */
public class CityReturnEvent {
}
