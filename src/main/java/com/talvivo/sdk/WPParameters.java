/*
 * Bundles the display and upload options for a report session and makes them Parcelable so they
 * can travel inside an Intent. Options for individual parts are keyed by int in a SparseArray of
 * WPPartOption. The no-argument constructor sets the defaults, and the other constructors build on
 * it or replace part of it.
 */
package com.talvivo.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public class WPParameters implements Parcelable {
    public SparseArray<WPPartOption> partOptions;
    //Indicate if the import section is visible by default
    public boolean isImportSectionVisibleByDefault;
    public boolean canSave;
    //Keep the generated report in the local cache
    public boolean keepCache;
    public boolean canUploadInBackground;
    public boolean mustForceBackgroundUpload;
    public boolean enableDamageList;
    public String forcedLanguage;
    public WPSignatureOptions signatureOptions;

    /**
     * Defaults: the import section is hidden, saving and caching are off, background upload is
     * allowed but not forced, the damage list is off and the language is "en". signatureOptions
     * stays null.
     */
    public WPParameters() {
        partOptions = new SparseArray<>();
        isImportSectionVisibleByDefault = false;
        canSave = false;
        keepCache = false;
        canUploadInBackground = true;
        enableDamageList = false;
        mustForceBackgroundUpload = false;
        forcedLanguage = "en";
    }

    public WPParameters(boolean isImportSectionVisibleByDefault) {
        this();
        this.isImportSectionVisibleByDefault=isImportSectionVisibleByDefault;
    }

    /**
     * Does not call this(), so every field except partOptions keeps its Java default: false for
     * booleans and null for forcedLanguage and signatureOptions. This means canUploadInBackground
     * is false here, unlike the no-argument constructor.
     */
    public WPParameters(SparseArray<WPPartOption> options) {
        this.partOptions=options;
    }

    public static final Creator<WPParameters> CREATOR = new Creator<WPParameters>() {
        @Override
        public WPParameters createFromParcel(Parcel in) {
            return new WPParameters(in);
        }

        @Override
        public WPParameters[] newArray(int size) {
            return new WPParameters[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each boolean travels as the int
     * 1 for true and 0 for false, so any field added to one method must be added at the same
     * position in the other.
     */
    protected WPParameters(Parcel in) {
        partOptions = in.readSparseArray(WPPartOption.class.getClassLoader());
        isImportSectionVisibleByDefault = in.readInt() == 1;
        canSave = in.readInt() == 1;
        keepCache = in.readInt() == 1;
        canUploadInBackground = in.readInt() == 1;
        mustForceBackgroundUpload = in.readInt() == 1;
        enableDamageList = in.readInt() == 1;
        forcedLanguage = in.readString();
        signatureOptions = in.readParcelable(WPSignatureLinkOption.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSparseArray(partOptions);
        dest.writeInt(isImportSectionVisibleByDefault ? 1 : 0);
        dest.writeInt(canSave ? 1 : 0);
        dest.writeInt(keepCache ? 1 : 0);
        dest.writeInt(canUploadInBackground ? 1 : 0);
        dest.writeInt(mustForceBackgroundUpload ? 1 : 0);
        dest.writeInt(enableDamageList ? 1 : 0);
        dest.writeString(forcedLanguage);
        dest.writeParcelable(signatureOptions, flags);
    }
}
