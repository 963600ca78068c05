// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging,
// not served here). Only the members the app overrides; no token ever arrives and no message is
// handled, so handleIntentOnMainThread answers false (not handled).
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
    public IBinder onBind(Intent intent) {
        return null;
    }
}
