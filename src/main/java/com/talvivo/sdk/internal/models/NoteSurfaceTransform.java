/*
 * Holds the zoom and pan state of a note surface as five public floats: scale factor, focus point
 * and translation. It implements Parcelable so this state can be written to and rebuilt from a
 * Parcel. CREATOR and the private Parcel constructor read the values back in exactly the order
 * writeToParcel writes them.
 */
package com.talvivo.sdk.internal.models;

import android.os.Parcel;
import android.os.Parcelable;

public class NoteSurfaceTransform implements Parcelable {
    public static final Creator<NoteSurfaceTransform> CREATOR = new Creator<NoteSurfaceTransform>() {
        @Override
        public NoteSurfaceTransform createFromParcel(Parcel source) {
            return new NoteSurfaceTransform(source);
        }

        @Override
        public NoteSurfaceTransform[] newArray(int size) {
            return new NoteSurfaceTransform[size];
        }
    };
    public float mScaleFactor, mScaleFocusX, mScaleFocusY, mTranslateX, mTranslateY;

    /**
     * The read order must match the write order in writeToParcel. Swapping two lines would
     * silently put values in the wrong fields, because all five are floats.
     */
    NoteSurfaceTransform(Parcel source) {
        // Read
        mScaleFactor = source.readFloat();
        mScaleFocusX = source.readFloat();
        mScaleFocusY = source.readFloat();
        mTranslateX = source.readFloat();
        mTranslateY = source.readFloat();
    }

    public NoteSurfaceTransform(float mScaleFactor, float mScaleFocusX, float mScaleFocusY, float mTranslateX, float mTranslateY) {
        this.mScaleFactor = mScaleFactor;
        this.mScaleFocusX = mScaleFocusX;
        this.mScaleFocusY = mScaleFocusY;
        this.mTranslateX = mTranslateX;
        this.mTranslateY = mTranslateY;
    }

    /**
     * Returns 0 because the parcel holds only floats and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write
        dest.writeFloat(mScaleFactor);
        dest.writeFloat(mScaleFocusX);
        dest.writeFloat(mScaleFocusY);
        dest.writeFloat(mTranslateX);
        dest.writeFloat(mTranslateY);
    }
}
