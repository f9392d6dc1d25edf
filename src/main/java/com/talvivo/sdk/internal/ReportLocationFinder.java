package com.talvivo.sdk.internal;

import android.content.Context;
import android.location.Location;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.AbstractLocationFinder;
import com.talvivo.sdk.WPReportViewModel;

import geoloc.Geoloc;

/**
 * Finds the device's location for a report that needs one: each fix is kept for the report and
 * tells the report screen that a location was found.
 */
public class ReportLocationFinder extends AbstractLocationFinder {
    private WPReportViewModel mViewModel;

    public ReportLocationFinder(Observer<Throwable> listener) {
        super(listener);
    }

    public void onCreate(Context ctx, LifecycleOwner lcOwner, WPReportViewModel viewModel) throws SecurityException {
        mViewModel = viewModel;
        onCreate(ctx, lcOwner);
    }

    @Override
    protected void onLocationReceived(Location location) {
        if (location == null) return;
        Geoloc.saveLastGeoloc(location.getLongitude(), location.getLatitude(), location.getAltitude());
        if (mViewModel != null) {
            mViewModel.setLocationFound();
        }
    }
}
