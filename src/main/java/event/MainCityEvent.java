/*
 * Plain mutable fields that the sender sets one by one; nothing here is computed.
 */
package event;

/**
 * Weather of the main city shown in the drawer header of the main screen.
 */
public class MainCityEvent {
    public String title;
    public float temperature;
    public String unitKey;
    public String displayName;
    public int iconRes;
    public boolean darkTheme;
}
