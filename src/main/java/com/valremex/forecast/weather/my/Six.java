/*
 * Subclass of InitReceiver that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.my;

import app.receiver.InitReceiver;

public class Six extends InitReceiver {
}
