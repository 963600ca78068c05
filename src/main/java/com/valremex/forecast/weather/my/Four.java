/*
 * Subclass of ForegroundService that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.my;

import service.foreground.ForegroundService;

public class Four extends ForegroundService {
}
