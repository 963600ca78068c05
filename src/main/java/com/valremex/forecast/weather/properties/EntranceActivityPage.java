/*
 * Subclass of MainActivity that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import app.ui2.MainActivity;

public class EntranceActivityPage extends MainActivity {

}
