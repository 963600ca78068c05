package city;

/**
 * The saved city list changed (order or removal): the main screen rebuilds its pages.
 */
public class CityVerifyEvent {
}
