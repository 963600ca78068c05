/*
 * Subclass of BaseDesktopOne that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import desktop.BaseDesktopOne;

public class DesktopOne extends BaseDesktopOne {
}
