// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging,
// not served here). Only the members the app overrides; no token ever arrives. Each intent the
// service is started with is offered to handleIntentOnMainThread, as the real service does first.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public boolean handleIntentOnMainThread(Intent intent) {
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only offers the intent to handleIntentOnMainThread and stops; the real service goes on
        // to process messages and tokens.
        handleIntentOnMainThread(intent);
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
