/*
 * Adapts one support to AbstractPhoto. Its pictures are the support's drop-in and drop-off paths,
 * and it holds exactly one picture. Every damage, annotation, overlay and comparison member is
 * empty, null or does nothing. Which path is current follows the report: the drop-in path while
 * the report is at drop-in, the drop-off path otherwise.
 */
package com.talvivo.sdk.internal;

import android.text.TextUtils;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.ISupport;

import java.util.Collections;
import java.util.List;

/**
 * A free photo of a part (support): one picture, no damages, no comparison.
 */
public class SupportPhoto extends AbstractPhoto {
    protected final ISupport mSupport;

    public SupportPhoto(ISupport support) {
        super(support.getReport());
        mSupport = support;
    }

    public ISupport getSupport() {
        return mSupport;
    }

    @Override
    public boolean hasCurrentPicture() {
        // Matches getCurrentUrl: at drop-in only a drop-in path counts, otherwise only a drop-off
        // one.
        return mReport.isDropin() ? hasInitialPicture() : hasFinalPicture();
    }

    @Override
    public boolean hasInitialPicture() {
        // TextUtils.isEmpty treats a null path as no picture.
        return !TextUtils.isEmpty(getInitialUrl());
    }

    @Override
    public boolean hasFinalPicture() {
        return !TextUtils.isEmpty(getFinalUrl());
    }

    @Override
    public boolean isLock() {
        return false;
    }

    @Override
    public boolean hasDropoff() {
        return mSupport.getDropoff();
    }

    @Override
    public boolean isPictureAllowed() {
        return true;
    }

    @Override
    public boolean isRequired() {
        return mSupport.getRequired();
    }

    @Override
    public boolean isCompared() {
        return false;
    }

    @Override
    protected int partIndex() {
        return mSupport.getPart().getPosition();
    }

    @Override
    public int getIndex() {
        return mSupport.getPosition();
    }

    @Override
    public int minPictureCount() {
        // Minimum and maximum are both 1, so a support holds exactly one picture.
        return 1;
    }

    @Override
    public int maxPictureCount() {
        return 1;
    }

    @Override
    public int getType() {
        return TYPE_SUPPORT;
    }

    @Override
    public String getLatestUrl() {
        // Prefers the drop-off picture and falls back to the drop-in one, whatever state the
        // report is in. With neither picture, it returns the drop-in path as it is.
        return hasFinalPicture() ? getFinalUrl() : getInitialUrl();
    }

    @Override
    public String getInitialUrl() {
        return mSupport.getDropinPath();
    }

    @Override
    public String getFinalUrl() {
        return mSupport.getDropoffPath();
    }

    @Override
    public String getCurrentUrl() {
        return mReport.isDropin() ? getInitialUrl() : getFinalUrl();
    }

    @Override
    public boolean isAnnotationActive() {
        return false;
    }

    @Override
    public String getTitleTr() {
        return mSupport.titleTr();
    }

    @Override
    public String getOverlay() {
        return null;
    }

    @Override
    public void setCompared(boolean compared) {
    }

    @Override
    public String writeImage(byte[] bytes, Boolean isCache) throws Exception {
        // The support writes the bytes itself; isCache is not used here.
        return mSupport.writeImage(bytes);
    }

    @Override
    public List<IProcessInfos> getAnnotations() {
        // Always empty, so a miniature of a support passes 0 as its annotation count.
        return Collections.emptyList();
    }

    @Override
    public List<IProcessInfos> getDropoffAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public List<IProcessInfos> getDropinAnnotations() {
        return Collections.emptyList();
    }

    @Override
    public void importDropinAnnotations() {
    }

    @Override
    public void updateDamagePosition(DamageOval damage) {
    }

    @Override
    public void removeTemporary() {
        mSupport.removeTemporary();
    }

    @Override
    public String getOrientation() {
        return null;
    }
}
