/*
 * Subclass of FeedbackActivity that adds no members; all behaviour is inherited.
 */
package com.valremex.forecast.weather.properties;

import app.ui2.FeedbackActivity;

public class AboutActivityPage extends FeedbackActivity {

}
