/*
 * Subclass of BaseDesktopFour that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import desktop.BaseDesktopFour;

public class DesktopFour extends BaseDesktopFour {
}
