/*
 * Wraps a report.Support for ISupport and links it to its WPPart, through which it reaches the
 * report. Reads pass through to the Support, while image writes go through the report by part and
 * support position so that listeners fire.
 */
package com.talvivo.sdk.internal.models;

import report.Support;

public class WPSupport implements ISupport {
    private Support mSupport;
    private WPPart mPart;

    public WPSupport(Support support, WPPart part) {
        this.mSupport = support;
        this.mPart = part;
    }

    @Override
    public boolean isCompleted() {
        return mSupport.isCompleted();
    }

    @Override
    public IReport getReport() {
        return mPart.getReport();
    }

    @Override
    public String titleTr() {
        return mSupport.titleTr();
    }

    @Override
    public boolean haveDropin() {
        return mSupport.haveDropin();
    }

    @Override
    public boolean getDropoff() {
        return mSupport.getDropoff();
    }

    @Override
    public String getDropinPath() {
        return mSupport.getDropinPath();
    }

    @Override
    public String getDropoffPath() {
        return mSupport.getDropoffPath();
    }

    @Override
    public String getDropoffPicturePath() {
        return mSupport.getDropoffPicturePath();
    }

    @Override
    public boolean getRequired() {
        return mSupport.getRequired();
    }

    @Override
    public void infosClean() {
        mSupport.infosClean();
    }

    @Override
    public void removeTemporary() {
        mSupport.removeTemporary();
    }

    @Override
    public String writeImage(byte[] value) throws Exception {
        // Routed through the report's writeSupportValue with the parent part's position and this
        // support's position. That method re-fetches the Support from the current report and
        // triggers listeners.
        return getReport().writeSupportValue(mPart.getPosition(), getPosition(), value);
    }

    @Override
    public IPart getPart() {
        return mPart;
    }

    @Override
    public int getPosition() {
        return (int) mSupport.getPosition();
    }

    @Override
    public long getLastChangeTime() {
        // Returns -1 when getLastChange is null; otherwise returns the time value of the last
        // change.
        if (mSupport.getLastChange() != null)
            return mSupport.getLastChange().time();

        return -1;
    }
}
