/*
 * Subclass of BaseDesktopFive that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import desktop.BaseDesktopFive;

public class DesktopFive extends BaseDesktopFive {

}
