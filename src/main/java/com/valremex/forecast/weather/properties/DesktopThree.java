/*
 * Subclass of BaseDesktopThree that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import desktop.BaseDesktopThree;

public class DesktopThree extends BaseDesktopThree {

}
