/*
 * String view of one shared-preference key, defaulting to the empty string unless a default is
 * given.
 */
package com.talvivo.livedata;

import android.content.SharedPreferences;

public class SharedPrefStringLiveData extends SharedPrefLiveData<String> {

    public SharedPrefStringLiveData(SharedPreferences prefs, String key) {
        super(prefs, key, "");
    }

    public SharedPrefStringLiveData(SharedPreferences prefs, String key, String defaultValue) {
        super(prefs, key, defaultValue);
    }

    @Override
    String getValueFromPrefs() {
        // Returns the default while the key is absent.
        return mPrefs.getString(mKey, DEFAULT_VALUE);
    }

    @Override
    public void setValueInPrefs(String v) {
        // apply writes asynchronously; this object's value updates only through the change
        // listener while it is active.
        mPrefs.edit().putString(mKey, v).apply();
    }
}
