/*
 * Fixed-answer IPart that keeps no state: every count is zero, every object or text lookup returns
 * null, the note, drop-off note, update and callback methods do nothing, and among the flags only
 * isSigner and hasImportableFields report true.
 */
package com.talvivo.sdk.internal.models.mock;

import com.talvivo.sdk.internal.models.IChecklist;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.ISupport;

public class TestPart implements IPart
{
    @Override
    public int infosCount()
    {
        return 0;
    }

    @Override
    public int checklistsCount()
    {
        return 0;
    }

    @Override
    public int supportsCount()
    {
        return 0;
    }

    /**
     * The index is never checked, so any value, even a negative one, yields null instead of an
     * out-of-range error; getChecklists and getSupports behave the same way.
     */
    @Override
    public IInfo getInfos(int index)
    {
        return null;
    }

    @Override
    public IChecklist getChecklists(int index)
    {
        return null;
    }

    @Override
    public IReport getReport()
    {
        return null;
    }

    @Override
    public ISupport getSupports(int index)
    {
        return null;
    }

    @Override
    public String getTitle()
    {
        return null;
    }

    @Override
    public String getNote()
    {
        return null;
    }

    @Override
    public void writeNote(String note)
    {

    }

    @Override
    public boolean isNoteHidden()
    {
        return false;
    }

    @Override
    public boolean isSigner()
    {
        return true;
    }

    @Override
    public void itsMe()
    {

    }

    @Override
    public boolean getItem()
    {
        return false;
    }

    @Override
    public int getPosition()
    {
        return 0;
    }

    @Override
    public String getDropoffNote()
    {
        return null;
    }

    @Override
    public long getCategorieId()
    {
        return 0;
    }

    @Override
    public boolean hasImportableFields()
    {
        return true;
    }

    @Override
    public void setDropoffNote(String note)
    {

    }

    @Override
    public void updateByLanronex(ILanronex lanronex)
    {

    }

    /**
     * Discards the image bytes and returns null without writing anything or throwing, although
     * Exception is declared; writeSignaturePart and writeSignature behave identically.
     */
    @Override
    public String writeSignatureInfo(byte[] image) throws Exception {
        return null;
    }

    @Override
    public String writeSignaturePart(byte[] image) throws Exception {
        return null;
    }

    @Override
    public void webviewResponse(String score) {

    }

    @Override
    public String writeSignature(byte[] imageData) throws Exception
    {
        return null;
    }

}
