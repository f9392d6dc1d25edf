/*
 * Emits whether the small initial photo should show. For a report that is a dropoff and not a
 * dropin, it follows the given photo LiveData and is true only when the photo has an initial
 * picture and is not locked. For any other report, or no report, it is fixed at false.
 */
package com.talvivo.sdk.internal;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.internal.models.IReport;

public class InitialMiniPhotoVisibility extends MediatorLiveData<Boolean>  {
    public InitialMiniPhotoVisibility(IReport report, LiveData<AbstractPhoto> initialLivePhoto) {
        if (report != null && !report.isDropin() && report.getDropoff()) {
            addSource(initialLivePhoto, new Observer<AbstractPhoto>() {
                @Override
                public void onChanged(@Nullable AbstractPhoto abstractPhoto) {
                    // A null photo leaves the last value in place, so no value is set until a
                    // photo arrives.
                    if (abstractPhoto != null) {
                        //std case : initial photo
                        if (abstractPhoto.hasInitialPicture() && !abstractPhoto.isLock()) {
                            setValue(true);
                        } else {
                            setValue(false);
                        }
                    }
                }
            });
        } else {
            setValue(false);
        }
    }
}
