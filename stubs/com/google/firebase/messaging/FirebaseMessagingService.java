// Stand-in for Firebase Cloud Messaging's service base, a Google service that can't run here: the
// app's push service extends it; a message reaches it only as the host would deliver one (a test).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Told of each message pushed to this installation. */
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
