/*
 * Base model for one photo slot of a report. Subclasses implement abstract accessors for pictures,
 * URLs, annotations and lock state, and this class builds shared rules on top of them. mReport
 * selects the mode: in dropin a slot is complete once it has an initial picture, and in dropoff
 * once it has a final picture or has been compared. In both of those modes a locked slot counts as
 * complete. The same report flags decide whether the slot enters the photo scan and which
 * activity, if any, a click opens.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;
import java.util.Objects;

public abstract class AbstractPhoto {

    /**
     * INITIAL and FINAL name the picture states used by getUrlInState and hasPictureInState. The
     * TYPE_ constants name photo types, and each initial type equals its current type plus 10.
     */
    public static final int INITIAL             = 0;
    public static final int FINAL               = 1;
    public static final int TYPE_SUPPORT        = 0;
    public static final int TYPE_PROCESS        = 1;
    public static final int TYPE_SUPPORT_INITIAL = 10;
    public static final int TYPE_PROCESS_INITIAL = 11;
    /** The photo types: a part's support or a process photo, current or initial. */
    @IntDef({TYPE_SUPPORT, TYPE_PROCESS, TYPE_SUPPORT_INITIAL, TYPE_PROCESS_INITIAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhotoType {}

    /**
     * Shared with subclasses; its dropin, dropoff, full-dropoff and history flags drive the rules
     * below.
     */
    protected IReport mReport;

    public static int initialOf(int type){
        // The labels INITIAL and FINAL share the values 0 and 1 with TYPE_SUPPORT and
        // TYPE_PROCESS. So a current type maps to its initial type (0 to 10, 1 to 11), an initial
        // type maps to itself, and any other value throws IllegalArgumentException.
        switch (type) {
            case FINAL:
            case INITIAL:
                return type + 10;
            case TYPE_PROCESS_INITIAL:
            case TYPE_SUPPORT_INITIAL:
                return type;
            default:
                throw new IllegalArgumentException();
        }
    }

    public AbstractPhoto(IReport report) {
        mReport = report;
    }

    public String getUrlInState(int state) {
        if (state == INITIAL) return getInitialUrl();
        if (state == FINAL) return getFinalUrl();
        return null;
    }

    public IReport getReport() {
        return mReport;
    }

    public abstract boolean hasCurrentPicture();

    public abstract boolean hasInitialPicture();

    public abstract boolean hasFinalPicture();

    public abstract boolean isLock();

    public abstract boolean hasDropoff();
    public abstract boolean isPictureAllowed();
    public abstract boolean isRequired();

    public abstract boolean isCompared();

    protected abstract int partIndex();
    public abstract int getIndex();
    public abstract int minPictureCount();
    public abstract int maxPictureCount();

    public abstract int getType();

    public abstract String getLatestUrl();
    public abstract String getInitialUrl();
    public abstract String getFinalUrl();
    public abstract String getCurrentUrl();

    public abstract boolean isAnnotationActive();

    public abstract String getTitleTr();

    public abstract String getOverlay();

    public abstract void setCompared(boolean compared);

    public abstract String writeImage(byte[] bytes, Boolean isCache) throws Exception;

    public abstract List<IProcessInfos> getAnnotations();

    public abstract List<IProcessInfos> getDropoffAnnotations();

    public abstract List<IProcessInfos> getDropinAnnotations();

    public abstract void importDropinAnnotations();

    public abstract void updateDamagePosition(DamageOval damages);

    public abstract void removeTemporary();

    public boolean hasPictureInState(int state) {
        if (state == INITIAL) return hasInitialPicture();
        if (state == FINAL) return hasFinalPicture();
        return false;
    }
    public abstract String getOrientation();

    public boolean hasOverlay() {
        String overlay = getOverlay();
        // A null or empty overlay counts as absent; otherwise only the last path segment is
        // checked, so "a/b/cached_0" gives false and "a/b/x.png" gives true.
        if (TextUtils.isEmpty(overlay)) return false;
        String[] overlayParts = overlay.split("/");
        return !Objects.equals(overlayParts[overlayParts.length - 1], "cached_0");
    }

    public boolean hasAnyPicture() {
        return hasInitialPicture() || hasFinalPicture();
    }

    public boolean isComplete() {
        if (mReport.isDropin()) {
            return hasInitialPicture() || isLock();
        } else if (mReport.isDropoff()) {
            return hasFinalPicture() || isCompared() || isLock();
        }
        // When the report is in neither dropin nor dropoff, no picture is expected, so every photo
        // counts as complete.
        return true;
    }

    public boolean isInvalid() {
        // A photo that is not required is never invalid, even when it is empty.
        return isRequired() && ! isComplete();
    }

    /**
     * Only a process photo that already has an initial picture can be compared.
     */
    public boolean canBeCompared() {
        return getType() == TYPE_PROCESS && hasInitialPicture();
    }

    public boolean canBeTakenInPhotoScan() {
        // In a partial dropoff, only photos without an initial picture are taken in the scan.
        if (isLock()) {
            return false;
        } else if (mReport.isDropin()) {
            return !hasInitialPicture();
        } else if (mReport.isDropoff()) {
            // A full dropoff retakes every unlocked photo that lacks a final picture, whether or
            // not it has an initial one.
            if (mReport.getFullDropoff()) {
                return !hasFinalPicture();
            } else if (hasInitialPicture()) {
                return false;
            } else {
                return !hasFinalPicture();
            }
        } else {
            return false;
        }
    }

    public Intent getClickActivityIntent(Context context) {

        // This branch needs a report outside dropin with getDropoff set and a photo whose
        // hasDropoff is true; the mode itself is then tested with isHistory and isDropoff.
        boolean dropinProcessPhoto = ! mReport.isDropin() && mReport.getDropoff() && hasDropoff();
        if (dropinProcessPhoto) {
            // In history, a click can only open the viewer, and only when a picture exists;
            // otherwise it returns null.
            if (getReport().isHistory()) {
                return hasAnyPicture()
                        ? PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex())
                        : null;
            } else if (getReport().isDropoff()) {
                // With a full dropoff, or a photo that cannot be compared, a taken photo opens the
                // viewer and an untaken one opens the scan. Otherwise, a compared or taken photo
                // opens the viewer and the rest open the comparison screen.
                if (getReport().getFullDropoff() || ! canBeCompared()) {
                    return hasCurrentPicture()
                            ? PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex())
                            : PhotoScanActivity.getIntent(context, getIndex(), getType(), partIndex());
                } else {
                    return isCompared() || hasCurrentPicture()
                            ? PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex())
                            : PhotoComparisonActivity.getIntent(context, getIndex(), getType(), partIndex());
                }
            }
        } else {
            // Editable photos open the validation list when they already have a current picture,
            // and the scan otherwise. History or locked photos open the viewer only if they have a
            // picture, and return null otherwise.
            if (! getReport().isHistory() && ! isLock()) {
                return hasCurrentPicture()
                        ? PhotoValidationActivity.getModifiableListIntent(context, getIndex(), getType(), partIndex())
                        : PhotoScanActivity.getIntent(context, getIndex(), getType(), partIndex());
            } else {
                return hasInitialPicture() || hasFinalPicture()
                        ? PhotoViewerActivity.getConsultationIntent(context, getIndex(), getType(), partIndex())
                        : null;
            }
        }
        // Reached when the first branch applies but the report is neither history nor in dropoff
        // mode.
        return null;
    }

    public static boolean isInitial(int type) {
        // True only for the two initial types, 10 and 11.
        return (type == AbstractPhoto.TYPE_PROCESS_INITIAL || type == AbstractPhoto.TYPE_SUPPORT_INITIAL);
    }
}
