package com.talvivo.sdk.internal;

import android.text.TextUtils;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IProcessInfos;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo of the report's photo process (one required view of the vehicle, with its damages).
 */
public class ProcessPhoto extends AbstractPhoto {
    protected final IProcess mProcess;

    public ProcessPhoto(IProcess process) {
        super(process.getReport());
        mProcess = process;
    }

    public IProcess getProcess() {
        return mProcess;
    }

    @Override
    public boolean hasCurrentPicture() {
        return mReport.isDropin() ? hasInitialPicture() : hasFinalPicture();
    }

    @Override
    public boolean hasInitialPicture() {
        return !TextUtils.isEmpty(getInitialUrl());
    }

    @Override
    public boolean hasFinalPicture() {
        return !TextUtils.isEmpty(getFinalUrl());
    }

    /** A process that takes no picture cannot be shot. */
    @Override
    public boolean isLock() {
        return !mProcess.isPictureAllowed();
    }

    @Override
    public boolean hasDropoff() {
        return true;
    }

    @Override
    public boolean isPictureAllowed() {
        return mProcess.isPictureAllowed();
    }

    @Override
    public boolean isRequired() {
        return mProcess.getRequired();
    }

    @Override
    public boolean isCompared() {
        return mProcess.isCompared();
    }

    @Override
    protected int partIndex() {
        return -1;
    }

    @Override
    public int getIndex() {
        return mProcess.getPosition();
    }

    @Override
    public int minPictureCount() {
        return mProcess.minPictureCount();
    }

    @Override
    public int maxPictureCount() {
        return mProcess.maxPictureCount();
    }

    @Override
    public int getType() {
        return TYPE_PROCESS;
    }

    @Override
    public String getLatestUrl() {
        return hasFinalPicture() ? getFinalUrl() : getInitialUrl();
    }

    @Override
    public String getInitialUrl() {
        return mProcess.getDropinPicturePath();
    }

    @Override
    public String getFinalUrl() {
        return mProcess.getDropoffPicturePath();
    }

    @Override
    public String getCurrentUrl() {
        return mReport.isDropin() ? getInitialUrl() : getFinalUrl();
    }

    @Override
    public boolean isAnnotationActive() {
        return mProcess.isAnnotationActive();
    }

    @Override
    public String getTitleTr() {
        return mProcess.titleTr();
    }

    @Override
    public String getOverlay() {
        return mProcess.getProcessCachedPath();
    }

    @Override
    public void setCompared(boolean compared) {
        mProcess.setCompared(compared);
    }

    @Override
    public String writeImage(byte[] bytes, Boolean isCache) throws Exception {
        return mProcess.writeImage(bytes, isCache);
    }

    @Override
    public List<IProcessInfos> getAnnotations() {
        return mReport.isDropin() ? getDropinAnnotations() : getDropoffAnnotations();
    }

    @Override
    public List<IProcessInfos> getDropoffAnnotations() {
        List<IProcessInfos> list = new ArrayList<>();
        for (int i = 0; i < mProcess.dropoffDamageCount(); i++) list.add(mProcess.dropoffDamageGet(i));
        return list;
    }

    @Override
    public List<IProcessInfos> getDropinAnnotations() {
        List<IProcessInfos> list = new ArrayList<>();
        for (int i = 0; i < mProcess.dropinDamageCount(); i++) list.add(mProcess.dropinDamageGet(i));
        return list;
    }

    @Override
    public void importDropinAnnotations() {
        mProcess.importDropinDamages();
    }

    @Override
    public void updateDamagePosition(DamageOval damage) {
        for (IProcessInfos infos : getAnnotations()) {
            if (infos.getIndex() == damage.getIndex()) {
                infos.setRect(damage.getOval().left, damage.getOval().top, damage.getOval().width(), damage.getOval().height());
            }
        }
    }

    @Override
    public void removeTemporary() {
        mProcess.removeTemporary();
    }

    @Override
    public String getOrientation() {
        return mProcess.getOrientation();
    }
}
