/*
 * Base class for receiving device locations through the fused location provider. A subclass
 * implements onLocationReceived. onCreate checks the location settings; if the check succeeds, it
 * delivers the last known location and then requests repeated high-accuracy updates. If the check
 * fails, it publishes the failure through a LiveData that the supplied observer watches for the
 * given lifecycle owner. The state field ties these asynchronous callbacks to the
 * onCreate/onDestroy calls: a late settings result is ignored once onDestroy has set the state
 * back to dead.
 */
package com.talvivo.sdk;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public abstract class AbstractLocationFinder {
    private static final String TAG = "LocationFinder";
    /**
     * Lifecycle states. The finder starts DEAD, becomes CREATED in onCreate and CONNECTED once the
     * settings check succeeds. A failed check or onDestroy returns it to DEAD.
     */
    public static final int STATE_DEAD = 0;
    public static final int STATE_CREATED = 1;
    public static final int STATE_CONNECTED = 2;

    private int state;

    public interface OnException {
        void onException(Exception ex);
    }

    private FusedLocationProviderClient mLocationProviderClient;
    private Observer<Throwable> mExceptionListener;
    /**
     * Receives the periodic updates requested in onCreate and forwards only non-null last
     * locations to the subclass.
     */
    private LocationCallback mCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null && locationResult.getLastLocation() != null)
                onLocationReceived(locationResult.getLastLocation());
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            locationAvailability.isLocationAvailable();
        }
    };
    /**
     * Carries settings failures to mExceptionListener. Because LiveData is used, the listener is
     * called only while the lifecycle owner passed to onCreate is active.
     */
    private MutableLiveData<Throwable> mExceptionEmitter;
    protected abstract void onLocationReceived(Location location);

    public AbstractLocationFinder(Observer<Throwable> listener) {
        mExceptionListener = listener;
        mExceptionEmitter = new MutableLiveData<>();
        state = STATE_DEAD;
    }

    /**
     * Must be called before updates can flow. mLocationProviderClient is assigned here, so
     * removeLocationUpdates does nothing until this has run. Permissions are not checked here;
     * callers can test them with hasLocationPermission.
     */
    @SuppressLint("MissingPermission")
    public void onCreate(final Context ctx, LifecycleOwner lcOwner) throws SecurityException {
        state = STATE_CREATED;
        mExceptionEmitter.observe(lcOwner, mExceptionListener);
        // setInterval is in milliseconds, so updates are requested as often as every 15 ms.
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(15);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationProviderClient = LocationServices.getFusedLocationProviderClient(ctx);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        SettingsClient client = LocationServices.getSettingsClient(ctx);
        Task<LocationSettingsResponse> task = client.checkLocationSettings(builder.build());
        task.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                // Drops the result if onDestroy ran while the settings check was pending, so
                // updates are not requested for a finder that is already dead.
                if (state != STATE_CREATED)
                    return;
                if (task.isSuccessful()) {
                    state = STATE_CONNECTED;
                    // The cached last location is delivered right away if one exists. A null
                    // result, for example when no fix is cached yet, is skipped, and the first
                    // location then comes from mCallback.
                    mLocationProviderClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
                        @Override
                        public void onComplete(Task<Location> task) {
                            if (task.isSuccessful() && task.getResult() != null) {
                                Location lastLocation = task.getResult();
                                onLocationReceived(lastLocation);
                            }
                        }
                    });
                    // Callbacks run on the main looper of the given context.
                    mLocationProviderClient.requestLocationUpdates(locationRequest, mCallback, ctx.getMainLooper());
                } else {
                    state = STATE_DEAD;
                    // postValue hands the failure to observers on the main thread.
                    mExceptionEmitter.postValue(task.getException());
                }
            }
        });
    }

    public boolean isDead() {
        return state == STATE_DEAD;
    }

    /**
     * Stops updates sent to mCallback but leaves the state unchanged. Only onDestroy also marks
     * the finder dead.
     */
    public void removeLocationUpdates() {
        if (mLocationProviderClient != null)
            mLocationProviderClient.removeLocationUpdates(mCallback);
    }

    public void onDestroy() {
        removeLocationUpdates();
        state = STATE_DEAD;
    }

    /**
     * Reports whether the GPS provider is enabled. If the provider query throws, the exception is
     * ignored and the method returns false.
     */
    public static boolean checkLocationSensor(Context mContext) {
        final LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ignored) {

        }

        return gps_enabled;
    }

    /**
     * Below API 23, permissions are granted at install time, so the method returns true. From API
     * 23 on, it returns true only when both fine and coarse location are granted.
     */
    public static boolean hasLocationPermission(Context mContext) {
        return Build.VERSION.SDK_INT < 23 ||
                (mContext.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED
                        &&
                        mContext.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                                PackageManager.PERMISSION_GRANTED);
    }

}
