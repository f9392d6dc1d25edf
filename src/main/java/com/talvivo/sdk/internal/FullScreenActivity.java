/*
 * Subclasses get FLAG_FULLSCREEN set on the window right after BaseActivity's onCreate; flag and
 * mask are the same bit, so other window flags stay as they are.
 */
package com.talvivo.sdk.internal;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * A screen without status bar (camera screens).
 */
public abstract class FullScreenActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
