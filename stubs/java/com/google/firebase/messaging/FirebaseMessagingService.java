package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service (com.google.firebase.messaging.FirebaseMessagingService);
 * firebase-messaging is not served here and no push server can be had. Push delivery is this: a test
 * (or the start command) creates the app's registered service and hands it a {@link RemoteMessage}
 * through onMessageReceived, or a new token through onNewToken, as the real service does on delivery.
 */
public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called for each message that arrives. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when the push token changes. */
    public void onNewToken(String token) {
    }
}
