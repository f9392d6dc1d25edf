/*
 * Long view of one shared-preference key, defaulting to 0 unless a default is given.
 */
package com.talvivo.livedata;

import android.content.SharedPreferences;

public class SharedPrefLongLiveData extends SharedPrefLiveData<Long> {

    public SharedPrefLongLiveData(SharedPreferences prefs, String key) {
        super(prefs, key, 0L);
    }

    public SharedPrefLongLiveData(SharedPreferences prefs, String key, long defaultValue) {
        super(prefs, key, defaultValue);
    }

    @Override
    Long getValueFromPrefs() {
        // Returns the default while the key is absent.
        return mPrefs.getLong(mKey, DEFAULT_VALUE);
    }

    @Override
    public void setValueInPrefs(Long v) {
        // apply writes asynchronously; this object's value updates only through the change
        // listener while it is active.
        mPrefs.edit().putLong(mKey, v).apply();
    }
}
