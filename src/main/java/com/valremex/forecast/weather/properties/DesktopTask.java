/*
 * Subclass of BaseDesktopTask that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import task.BaseDesktopTask;

public class DesktopTask extends BaseDesktopTask {

}
