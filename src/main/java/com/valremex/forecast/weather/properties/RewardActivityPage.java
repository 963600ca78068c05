/*
 * Subclass of RewardActivity that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import ui.RewardActivity;

public class RewardActivityPage extends RewardActivity {
}
