/*
 * Base observer for a loaded report Struct: each non-null emission calls onReportLoaded and null
 * emissions are ignored. The deprecated constructor discards its arguments, and onCancel does
 * nothing unless overridden.
 */
package com.talvivo.sdk;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import report.Struct;

public abstract class WPReportLoadedObserver implements Observer<Struct> {

    @Deprecated
    public WPReportLoadedObserver(Context context, String progressDialogMessage) {}

    public WPReportLoadedObserver() {}

    @Override
    public void onChanged(@Nullable Struct struct) {
        if (struct != null) {
            onReportLoaded();
        }
    }

    public abstract void onReportLoaded();

    public void onCancel() {}
}
