/*
 * Subclass of BaseDesktopSix that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import desktop.BaseDesktopSix;

public class DesktopSix extends BaseDesktopSix {

}
