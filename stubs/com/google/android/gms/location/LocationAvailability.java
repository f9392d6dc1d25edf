// Stand-in for Google Play services fused location (not runnable here): whether locations can
// come at all.
package com.google.android.gms.location;

public class LocationAvailability {

    private final boolean mAvailable;

    LocationAvailability(boolean available) {
        mAvailable = available;
    }

    public boolean isLocationAvailable() {
        return mAvailable;
    }
}
