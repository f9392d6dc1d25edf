/*
 * Defines one section of a report. It holds info fields, supports and checklists, each reached by
 * index below its count method. Notes, signatures (from JPEG bytes, may throw) and web view
 * replies are written back through the part.
 */
package com.talvivo.sdk.internal.models;

public interface IPart {
    String getTitle();
    String getDropoffNote();
    void setDropoffNote(String note);
    String getNote();
    int getPosition();
    boolean getItem();

    void writeNote(String text);

    boolean hasImportableFields();

    IInfo getInfos(int position);

    ISupport getSupports(int position);

    IChecklist getChecklists(int position);

    int infosCount();

    int supportsCount();

    int checklistsCount();

    IReport getReport();

    String writeSignaturePart(byte[] jpg) throws Exception;
    String writeSignatureInfo(byte[] jpg) throws Exception;
    String writeSignature(byte[] jpg) throws Exception;

    void itsMe();

    void updateByLanronex(ILanronex lanronex);

    long getCategorieId();

    void webviewResponse(String response);

    boolean isSigner();

    boolean isNoteHidden();
}
