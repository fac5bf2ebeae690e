// Stand-in for Firebase Cloud Messaging's service (firebase-messaging is not served).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import push.PushMessage;

/**
 * The push message service. A started intent's extras are handed to onMessageReceived as a
 * message, as the messaging library does with a received message; onNewToken hears a new token.
 */
public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        if (extras != null) {
            onMessageReceived(new PushMessage(extras));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A message was received. */
    public void onMessageReceived(PushMessage message) {
    }

    /** A new registration token was issued. */
    public void onNewToken(String token) {
    }
}
