/*
 * Keeps the camera flash mode in a private preference file so it survives between photo screens.
 * Reads fall back to 0, and writes are applied asynchronously.
 */
package com.talvivo.sdk.internal.data_source;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Camera settings kept between photo screens (the flash mode).
 */
public class WPSharedPref {

    private static final String PREFS = "wprv_camera";
    private static final String KEY_FLASH = "flash";

    private final SharedPreferences mPrefs;

    public WPSharedPref(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The flash mode last chosen; auto (CameraService.FLASH_AUTO, 0) at first. */
    public int getFlash() {
        return mPrefs.getInt(KEY_FLASH, 0);
    }

    public void saveFlash(int flash) {
        mPrefs.edit().putInt(KEY_FLASH, flash).apply();
    }

    public void reset() {
        // Clears the whole file, so the flash mode reads 0 again.
        mPrefs.edit().clear().apply();
    }
}
