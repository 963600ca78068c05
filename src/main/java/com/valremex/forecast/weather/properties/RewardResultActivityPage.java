/*
 * Subclass of FragmentHostActivity that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import app.ui2.FragmentHostActivity;

public class RewardResultActivityPage extends FragmentHostActivity {
}
