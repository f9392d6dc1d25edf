/*
 * Mirrors one shared-preference key as LiveData. Subclasses supply the typed read and write. The
 * value starts at the default, is reloaded on activation, and follows changes to the key while
 * there are active observers.
 */
package com.talvivo.livedata;

import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;

public abstract class SharedPrefLiveData<T> extends LiveData<T> {

    protected SharedPreferences mPrefs;
    protected final String mKey;
    protected final T DEFAULT_VALUE;

    public SharedPrefLiveData(SharedPreferences prefs, String key, T defaultValue) {
        mPrefs = prefs;
        mKey = key;
        DEFAULT_VALUE = defaultValue;
        // Seeding the default means getValue is non-null before any observer attaches. Since
        // setValue is used, construction belongs on the main thread.
        setValue(defaultValue);
    }

    /**
     * Changes to other keys in the same preferences file are ignored.
     */
    SharedPreferences.OnSharedPreferenceChangeListener mPrefsChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (mKey.equals(key)) {
                setValue(getValueFromPrefs());
            }
        }
    };


    @Override public void onActive() {
        super.onActive();
        // Reloads on activation, because writes made while inactive were not seen by the listener.
        setValue(getValueFromPrefs());
        mPrefs.registerOnSharedPreferenceChangeListener(mPrefsChangeListener);
    }

    @Override public void onInactive() {
        // Stops following the key; getValue then keeps its last value until the next activation.
        mPrefs.unregisterOnSharedPreferenceChangeListener(mPrefsChangeListener);
        super.onInactive();
    }

    abstract T getValueFromPrefs();
    public abstract void setValueInPrefs(T v);
}
