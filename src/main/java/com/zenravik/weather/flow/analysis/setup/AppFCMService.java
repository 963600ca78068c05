/*
 * A Firebase messaging service that checks each new token is non-empty and, when an intent's
 * action equals the decoded action constant, logs a trace; it returns false for every intent.
 */
package com.zenravik.weather.flow.analysis.setup;

import analytics.cloud.CloudBridgeManager;

import checks.ArgumentChecks;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.popup.EventLogger;

public final class AppFCMService extends FirebaseMessagingService {
    public static final String ACTION_FCM_EVENT;

    static {
        CloudBridgeManager.decodeBase64("");
        ACTION_FCM_EVENT = CloudBridgeManager.decodeBase64("");
    }

    @Override
    public void onNewToken(String token) {
        ArgumentChecks.checkNotEmpty(token, CloudBridgeManager.decodeBase64(""));
        ArgumentChecks.stringPlus(CloudBridgeManager.decodeBase64(""), token);
    }

    @Override
    public boolean handleIntentOnMainThread(Intent intent) {
        // A null intent yields a null action, which is compared rather than dereferenced.
        if (ArgumentChecks.isEqual(intent == null ? null : intent.getAction(), ACTION_FCM_EVENT)) {
            EventLogger.getInstance().logTrace(CloudBridgeManager.decodeBase64(""));
        }
        return false;
    }
}
