/*
 * Wraps one ProcessInfosDamages damage entry of a process for the IProcessInfos interface. Every
 * setter and image write changes the entry and then calls the owning WPProcess's
 * updateLastChangeTime, which refreshes its timestamp and notifies the report listeners. Minimum
 * and maximum picture counts come from the owning process, not from the entry.
 */
package com.talvivo.sdk.internal.models;

import cachedimage.Cachedimage;

import report.ProcessInfosDamages;

public class WPProcessInfos implements IProcessInfos {
    private ProcessInfosDamages mInfo;
    private WPProcess mProcess;

    public WPProcessInfos(ProcessInfosDamages info, WPProcess process) {
        this.mInfo = info;
        this.mProcess = process;
    }

    public ProcessInfosDamages getInfo(){
        return mInfo;
    }

    @Override
    public int getIndex() {
        return (int) mInfo.getIndex();
    }

    @Override
    public int getChoice() {
        return (int) mInfo.getChoice();
    }

    @Override
    public String getDescription() {
        return mInfo.getDescription();
    }

    @Override
    public float getLeft() {
        return (float) mInfo.getLeft();
    }

    @Override
    public float getTop() {
        return (float) mInfo.getTop();
    }

    @Override
    public float getWidth() {
        return (float) mInfo.getWidth();
    }

    @Override
    public float getHeight() {
        return (float) mInfo.getHeight();
    }

    /**
     * Returns the entry's process ID narrowed to int; equals compares it.
     */
    @Override
    public  int getProcessId() { return (int) mInfo.getProcessID();}

    @Override
    public String getPicturePathAt(int pos) {
        // Any exception the entry throws for this position becomes a null return.
        try {
            return mInfo.getPicturePath(pos);
        } catch(Exception e) {
            return null;
        }
    }

    @Override
    public int getPictureCount() {
        return (int) mInfo.count();
    }

    @Override
    public int getMaxPictureCount() {
        return mProcess.maxPictureCount();
    }

    @Override
    public int getMinPictureCount() {
        return mProcess.minPictureCount();
    }

    @Override
    public  String getAdditionnalPictureProcess(int id) {
        // Looks up the additional-picture process by id on the owning process and resolves its
        // cached id to a path.
        return Cachedimage.getPath(mProcess.getAdditionnalPictureProcess(id).getCachedId());
    }

    @Override
    public void setIndex(int index) {
        mInfo.setIndex(index);
        mProcess.updateLastChangeTime();
    }

    @Override
    public void setChoice(int choice) {
        mInfo.setChoice(choice);
        mProcess.updateLastChangeTime();
    }

    @Override
    public void setDescription(String description) {
         mInfo.setDescription(description);
        mProcess.updateLastChangeTime();
    }

    @Override
    public void setRect(float left, float top, float width, float height) {
        mInfo.setLeft(left);
        mInfo.setTop(top);
        mInfo.setWidth(width);
        mInfo.setHeight(height);
        mProcess.updateLastChangeTime();
    }

    @Override
    public String writeImage(byte[] data) throws Exception {
        String rs = mInfo.writeImage(data);
        mProcess.updateLastChangeTime();
        return rs;
    }


    @Override
    public String writeImageAt(byte[] data, int id) throws Exception {
        String rs = mInfo.writeImageByID(data, id);
        mProcess.updateLastChangeTime();
        return rs;
    }

    @Override
    public IProcessInfos copy() {
        // The copy wraps a new ProcessInfosDamages and receives index, choice, description and
        // rect, but not pictures or process id. It is not added to the process, yet each of the
        // four setters calls updateLastChangeTime, so one copy fires the listeners four times.
        WPProcessInfos res = new WPProcessInfos(new ProcessInfosDamages(), mProcess);
        res.setIndex(getIndex());
        res.setChoice(getChoice());
        res.setDescription(getDescription());
        res.setRect(getLeft(), getTop(), getWidth(), getHeight());

        return res;
    }

    /**
     * Two wrappers are equal when process id and index match, even over different
     * ProcessInfosDamages objects. Description, choice, rect and pictures are not compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null)
            return false;

        if (obj == this)
            return true;

        if (!(obj instanceof WPProcessInfos))
            return false;

        WPProcessInfos other = (WPProcessInfos) obj;
        return other.getProcessId() == getProcessId() && other.getIndex() == getIndex();
    }

}
