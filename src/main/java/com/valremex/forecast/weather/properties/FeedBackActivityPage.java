package com.valremex.forecast.weather.properties;

import ui.UserFeedbackActivity;

/**
 * 意见反馈页面
 */
public class FeedBackActivityPage extends UserFeedbackActivity {
}
