/*
 * Adapts a report.Part to IPart and pairs it with the WPReport it belongs to. Reads go straight to
 * the Part. Supports, infos and checklists are wrapped on demand, and each wrapper holds this part
 * as its parent. Writes that change the note or mark this part as the current one also fire the
 * report's listeners, so observers see the change.
 */
package com.talvivo.sdk.internal.models;

import report.Part;

public class WPPart implements IPart {
    private Part mPart;
    private WPReport mReport;

    /**
     * Both arguments are required. A null throws IllegalArgumentException before any field is set,
     * so later calls can rely on non-null mPart and mReport.
     */
    public WPPart(Part process, WPReport report) {
        if (process == null)
            throw new IllegalArgumentException("Process is null");
        if (report == null)
            throw new IllegalArgumentException("Report is null");
        this.mPart = process;
        this.mReport = report;
    }

    @Override
    public int supportsCount() {
        // The Part returns counts and positions as long, and they are narrowed to int for the
        // interface.
        return (int) mPart.supportsCount();
    }

    @Override
    public ISupport getSupports(int pos) {
        // Each call builds a new WPSupport, so two calls for the same pos give distinct wrapper
        // objects.
        return new WPSupport(mPart.getSupports(pos), this);
    }

    @Override
    public String getTitle() {
        return mPart.getTitle();
    }

    @Override
    public boolean getItem() {
        return mPart.getItem();
    }

    @Override
    public boolean hasImportableFields() {
        return mPart.hasImportableFields();
    }

    @Override
    public long getCategorieId() {
        return mPart.getCategorieId();
    }

    @Override
    public IReport getReport() {
        return mReport;
    }

    @Override
    public int infosCount() {
        return (int) mPart.infosCount();
    }

    @Override
    public IInfo getInfos(int pos) {
        return new WPInfo(mPart.getInfos(pos), this);
    }

    @Override
    public int checklistsCount() {
        return (int) mPart.checklistsCount();
    }

    @Override
    public IChecklist getChecklists(int pos) {
        return new WPChecklist(mPart.getChecklists(pos), this);
    }

    @Override
    public int getPosition() {
        return (int) mPart.getPosition();
    }

    @Override
    public String getDropoffNote() {
        return mPart.getDropoffNote();
    }


    @Override
    public String getNote() {
        return mPart.getNote();
    }

    @Override
    public void itsMe() {
        mPart.itsMe();
        // Listeners are notified only after the Part has recorded the change, so they read the
        // updated state.
        mReport.triggerListener();
    }

    @Override
    public void setDropoffNote(String note) {
        mPart.setDropoffNote(note);
    }

    @Override
    public void updateByLanronex(ILanronex lanronex) {
        // The lanronex must be a WPLanronex; any other ILanronex implementation fails with
        // ClassCastException.
        mPart.updateByLanronex(((WPLanronex) lanronex).getRaw());
    }

    @Override
    public void writeNote(String value) {
        // The report phase picks the field. Dropin is checked first and writes the note; otherwise
        // dropoff writes the dropoff note. If neither phase holds, nothing is stored but listeners
        // still fire.
        if (getReport().isDropin())
            mPart.setNote(value);
        else if (getReport().isDropoff())
            mPart.setDropoffNote(value);

        mReport.triggerListener();
    }

    @Override
    public boolean isNoteHidden() {
        return mPart.getHiddenNote();
    }



    @Override
    public boolean isSigner() {
        return mPart.getSigner();
    }

    @Override
    public String writeSignature(byte[] bytes) throws Exception {
        return mPart.writeSignature(bytes);
    }

    @Override
    public String writeSignatureInfo(byte[] bytes) throws Exception {
        return mPart.writeSignatureInfos(bytes);
    }

    @Override
    public String writeSignaturePart(byte[] bytes) throws Exception {
        return mPart.writeSignaturePart(bytes);
    }

    @Override
    public void webviewResponse(String value) {
        mPart.webviewResponce(value);
    }
}
