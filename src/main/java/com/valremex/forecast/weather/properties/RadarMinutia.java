/*
 * Subclass of InterstitialAdActivity that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import app.ui2.InterstitialAdActivity;

public class RadarMinutia extends InterstitialAdActivity {
}
