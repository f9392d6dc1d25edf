// Stand-in for Firebase Cloud Messaging, a Google service that can't run here: it hands out a
// registration token for this installation (made once per process, as FCM does per install) so
// that the app can register it with the backend. No message is ever received.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseMessaging {

    private static FirebaseMessaging sInstance;

    private final String mToken = UUID.randomUUID().toString().replace("-", "");

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseMessaging();
        }
        return sInstance;
    }

    /** The registration token, as an already completed task. */
    public Task<String> getToken() {
        return Tasks.forResult(mToken);
    }
}
