/*
 * Subclass of BaseDesktopTwo that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import desktop.BaseDesktopTwo;

public class DesktopTwo extends BaseDesktopTwo {

}
