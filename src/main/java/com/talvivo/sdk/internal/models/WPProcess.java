/*
 * Adapts a report.Process to IProcess for one WPReport and keeps a local last-change timestamp.
 * Reads pass through to the Process, and damage entries are wrapped as WPProcessInfos that point
 * back here. Mutating calls go through updateLastChangeTime, which stamps the current time and
 * triggers the report's listeners, so callers can compare getLastChangeTime values to detect
 * edits. Images for the process itself are written through the report's writeProcessValue at this
 * process's position.
 */
package com.talvivo.sdk.internal.models;

import android.util.Log;

import cachedimage.Cachedimage;

import report.CProcess;
import report.ProcessInfosDamages;

public class WPProcess implements IProcess {
    private report.Process mProcess;
    private WPReport mReport;
    /**
     * Holds milliseconds since the epoch of the last change made through this wrapper. It starts
     * at construction time, and changes made directly on the underlying Process do not move it.
     */
    private long lastChangeTime;

    public WPProcess(report.Process process, WPReport report) {
        if (process == null)
            throw new IllegalArgumentException("Process is null");
        if (report == null)
            throw new IllegalArgumentException("Report is null");
        this.mProcess = process;
        this.mReport = report;
        lastChangeTime = System.currentTimeMillis();
    }

    @Override
    public String titleTr() {
        return mProcess.titleTr();
    }

    @Override
    public boolean isFreePicture() {
        return mProcess.isFreePicture();
    }

    @Override
    public IReport getReport() {
        return mReport;
    }

    @Override
    public boolean isCompleted() {
        // Any exception from the underlying check counts as not completed, so callers get false
        // instead of an error.
        try {
            return  mProcess.isCompleted();
        }catch (Exception e){
            return false;
        }


    }

    @Override
    public boolean getRequired() {
        return  mProcess.getRequired();
    }

    @Override
    public boolean isAnnotationActive() {
        return mProcess.getIsAnnotationsActive();
    }

    @Override
    public boolean isPictureAllowed() {
        return mProcess.getIsPictureAllowed();
    }

    @Override
    public int minPictureCount() {
        return (int) mProcess.getMandatoryPicturesCount();
    }

    @Override
    public int maxPictureCount() {
        return (int) mProcess.getMaxPicturesCount();
    }

    @Override
    public String getDropinPicturePath() {
        return mProcess.getPicturePath();
    }

    @Override
    public String getProcessCachedPath() {
        // Resolves the process's cached image id to a file path through Cachedimage.
        return Cachedimage.getPath(mProcess.getProcessCachedId());
    }



    @Override
    public String getDropoffPicturePath() {
        return mProcess.getDropoffPicturePath();
    }

    @Override
    public int dropinDamageCount() {
        return (int) mProcess.countInfosDamages();
    }

    @Override
    public IProcessInfos dropinDamageGet(int pos) {
        return new WPProcessInfos(mProcess.getInfosDamages(pos), this);
    }
    /**
     * Same lookup as dropinDamageGet, but typed as WPProcessInfos so callers can reach the wrapped
     * ProcessInfosDamages through getInfo.
     */
    public WPProcessInfos dropinWPDamageGet(int pos) {
        return new WPProcessInfos(mProcess.getInfosDamages(pos), this);
    }

    @Override
    public IProcessInfos dropoffDamageGet(int pos) {
        return new WPProcessInfos(mProcess.getDropoffInfosDamages(pos), this);
    }

    public WPProcessInfos dropoffWPDamageGet(int pos){return new WPProcessInfos(mProcess.getDropoffInfosDamages(pos), this);}

    @Override
    public int dropoffDamageCount() {
        return (int) mProcess.countDropoffInfosDamages();
    }

    @Override
    public int getPosition() {
        return (int) mProcess.getPosition();
    }

    @Override
    public String getOrientation() {
        return mProcess.getOrientation();
    }

    @Override
    public long getLastChangeTime() {
        return lastChangeTime;
    }

    @Override
    public boolean haveAnyPicture() {
        return mProcess.haveAnyPicture();
    }

    @Override
    public boolean haveAnyDropoffPicture() {
        return mProcess.haveAnyDropoffPicture();
    }

    @Override
    public boolean isCompared() {
        return mProcess.isCompared();
    }

    @Override
    public void setCompared(boolean compared) {
        mProcess.setCompared(compared);
        updateLastChangeTime();
    }

    @Override
    public void removeTemporary() {
        mProcess.removeTemporary();
        updateLastChangeTime();
    }

    @Override
    public String writeImage(byte[] value, Boolean isDropoff) throws Exception {
        // A dropin write removes the temporary content first, while a dropoff write keeps it. A
        // null isDropoff throws NullPointerException on unboxing.
        if (!isDropoff) {
            mProcess.removeTemporary();
        }

        // The report writes the image at this process's position and triggers listeners.
        // updateLastChangeTime then stamps the time and triggers them a second time.
        String rs = getReport().writeProcessValue(getPosition(), value);
        updateLastChangeTime();

        return rs;
    }


    @Override
    public void removeDamage(IProcessInfos info) {
        Log.i("process infos count", String.valueOf(mProcess.infosCount()));
       mProcess.removeInfoDamage(info.getIndex());
        updateLastChangeTime();
    }


    /**
     * Removes by index without updating the change time or notifying listeners, unlike
     * removeDamage.
     */
    public void removeDamageMatrix(int index) {
        mProcess.removeInfoDamage(index);
    }

    /**
     * Builds the same damage entry as createDamage but skips updateLastChangeTime, so no listener
     * fires.
     */
    public int createDamageForMatrix(int choice, float left, float top, float width, float height) {
        ProcessInfosDamages infosDamages = new ProcessInfosDamages();
        infosDamages.setChoice(choice);
        infosDamages.setLeft(left);
        infosDamages.setTop(top);
        infosDamages.setWidth(width);
        infosDamages.setHeight(height);
        mProcess.addInfoDamage(infosDamages);

        // The index is read after addInfoDamage, so any index set during insertion is the one
        // returned, narrowed to int.
        int id = (int) infosDamages.getIndex();
        return id;
    }

    @Override
    public int createDamage(int choice, float left, float top, float width, float height) {
        ProcessInfosDamages infosDamages = new ProcessInfosDamages();
        infosDamages.setChoice(choice);
        infosDamages.setLeft(left);
        infosDamages.setTop(top);
        infosDamages.setWidth(width);
        infosDamages.setHeight(height);
        mProcess.addInfoDamage(infosDamages);

        int id = (int) infosDamages.getIndex();
        updateLastChangeTime();
        return id;
    }

    /**
     * Public so that WPProcessInfos can report edits to its damage entry through the owning
     * process.
     */
    public void updateLastChangeTime() {
        lastChangeTime = System.currentTimeMillis();
        mReport.triggerListener();
    }

    @Override
    public void importDropinDamages() {
        // Neither lastChangeTime nor the listeners are updated here.
        mProcess.duplicateInfoDamages();
    }

    @Override
    public void addInfos(int type, String label, int id, int processDropin, float left , float top, float width, float height) {
        mProcess.addInfos(type, id, label, left ,top, width, height);
    }

    @Override
    public  String getReturnIA(){
        return mProcess.getReturnIA();
    }

    @Override
    public  String getReturnIA(boolean dropoff){
        // Picks the dropoff or the dropin AI return string by phase. The no-argument overload
        // reads getReturnIA instead.
        if(dropoff)
            return mProcess.getDropoffReturnIA();
        else
            return mProcess.getDropinReturnIA();
    }

    @Override
    public  void setReturnIA(String iaJson){
           mProcess.setReturnIA(iaJson);
    }

    @Override
    public  String getIAModels(){
        return mProcess.getIAModels();
    }

    @Override
    public CProcess getAdditionnalPictureProcess(int id) {
        return mProcess.getAdditionalPictureProcess(id);
    }

    @Override
    public void infosClean() {
        mProcess.infosClean();
    }
}
