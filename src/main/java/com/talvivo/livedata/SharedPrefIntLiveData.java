/*
 * Integer view of one shared-preference key, defaulting to 0 unless a default is given.
 */
package com.talvivo.livedata;

import android.content.SharedPreferences;

public class SharedPrefIntLiveData extends SharedPrefLiveData<Integer> {

    public SharedPrefIntLiveData(SharedPreferences prefs, String key) {
        super(prefs, key, 0);
    }

    public SharedPrefIntLiveData(SharedPreferences prefs, String key, int defaultValue) {
        super(prefs, key, defaultValue);
    }

    @Override
    Integer getValueFromPrefs() {
        // Returns the default while the key is absent.
        return mPrefs.getInt(mKey, DEFAULT_VALUE);
    }

    @Override
    public void setValueInPrefs(Integer v) {
        // apply writes asynchronously; this object's value changes only when the change listener
        // fires while it is active.
        mPrefs.edit().putInt(mKey, v).apply();
    }
}
