/*
 * Tracks network availability through connectivity broadcasts while observed. The receiver is
 * registered when observers become active and unregistered when they go inactive. It publishes
 * only transitions between connected and disconnected.
 */
package com.talvivo.livedata;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.lifecycle.LiveData;

public class HaveNetLiveData extends LiveData<Boolean> {


    /**
     * Starts as true, so the first published value is false after a disconnect, or true after a
     * reconnect that follows one.
     */
    private boolean netStatus = true;

    private Context mContext;
    private BroadcastReceiver mBroadcastReceiver;

    public HaveNetLiveData(Context ctx) {
        mContext = ctx;
    }


    /**
     * Returns the last known status, even while no receiver is registered.
     */
    public boolean getNetStatus(){
        return netStatus;
    }

    @Override
    public void onActive() {
        super.onActive();

        // onInactive clears the field, so each activation builds a fresh receiver.
        if(mBroadcastReceiver == null){
            mBroadcastReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // Broadcasts without extras are ignored.
                    if(intent.getExtras()==null)
                        return;

                    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo ni = manager.getActiveNetworkInfo();

                    // A connected active network sets true. A broadcast flagged as no connectivity
                    // sets false. Any other state leaves the status unchanged. postValue runs only
                    // when the status actually flips.
                    if(ni!=null && ni.getState()==NetworkInfo.State.CONNECTED) {
                        if(!netStatus){
                            netStatus = true;
                            postValue(netStatus);
                        }
                    }else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
                        if(netStatus){
                            netStatus = false;
                            postValue(netStatus);
                        }
                    }
                }
            };

        }

        // Registers on every activation; the paired onInactive unregisters the same instance.
        mContext.registerReceiver(mBroadcastReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onInactive() {
        // Nulling after unregistering keeps the next onActive from reusing a receiver that is no
        // longer registered.
        if(mBroadcastReceiver != null){
            mContext.unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        super.onInactive();
    }
}
