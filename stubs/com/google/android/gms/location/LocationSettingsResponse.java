// Stand-in for Google Play services fused location (not runnable here): the answer of a
// successful settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {}
}
