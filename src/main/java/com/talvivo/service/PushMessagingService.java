/*
 * Turns every incoming push into an in-app broadcast that carries only the payload's "refresh"
 * value, for the open screens to act on.
 */
package com.talvivo.service;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Receives the pushed messages and hands them to the open screens as the "FIREBASE_ACTION"
 * broadcast; its "refresh" extra names what to reload (home reloads its missions for "mission").
 */
public class PushMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // setPackage keeps the broadcast inside this app; a payload without the key puts a null
        // extra.
        Intent action = new Intent("FIREBASE_ACTION").setPackage(getPackageName());
        action.putExtra("refresh", message.getData().get("refresh"));
        sendBroadcast(action);
    }
}
