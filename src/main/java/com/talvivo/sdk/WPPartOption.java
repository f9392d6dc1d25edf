/*
 * Per-part visibility options that can be Parcelable-encoded, stored in WPParameters.partOptions.
 * getOrDefault fills in a default when a part has no entry of its own.
 */
package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class WPPartOption implements Parcelable {
    public boolean isVisible;
    public boolean isImportSectionVisible;

    /**
     * By default a part is visible and its import section is hidden.
     */
    public WPPartOption() {
        this.isVisible = true;
        this.isImportSectionVisible = false;
    }

    public WPPartOption(boolean isVisible, boolean isImportSectionVisible) {
        this.isVisible = isVisible;
        this.isImportSectionVisible = isImportSectionVisible;
    }

    public static final Creator<WPPartOption> CREATOR = new Creator<WPPartOption>() {
        @Override
        public WPPartOption createFromParcel(Parcel in) {
            return new WPPartOption(in);
        }

        @Override
        public WPPartOption[] newArray(int size) {
            return new WPPartOption[size];
        }
    };

    /**
     * Reads the two bytes in the same order writeToParcel writes them. Any non-zero byte reads as
     * true.
     */
    protected WPPartOption(Parcel in) {
        isVisible = in.readByte() != 0;
        isImportSectionVisible = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isVisible ? 1 : 0));
        dest.writeByte((byte) (isImportSectionVisible ? 1 : 0));
    }

    /**
     * Returns the given option unchanged when it is present. When it is null, the result is
     * visible, and its import-section flag comes from parameters.isImportSectionVisibleByDefault,
     * so parameters must be non-null in that case.
     */
    public static WPPartOption getOrDefault(WPPartOption potentialOption, WPParameters parameters) {
        if(potentialOption == null) return new WPPartOption(true, parameters.isImportSectionVisibleByDefault);
        return potentialOption;
    }
}
