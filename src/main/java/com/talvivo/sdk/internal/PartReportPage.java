/*
 * Presents one part as a report page. The title, invalid count, icon, importable flag and human or
 * item kind all come from the wrapped part.
 */
package com.talvivo.sdk.internal;

import android.content.Context;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IPart;

public class PartReportPage extends AbstractReportPage {

    private IPart mPart;

    public PartReportPage(IPart part, boolean invalid) {
        super(invalid);
        mPart = part;
    }

    @Override
    public int invalidCount() {
        return PartHelper.getInvalidCount(mPart);
    }

    @Override
    public String getTitle(Context ctx) {
        return mPart.getTitle();
    }

    @Override
    public long getCategorieId() {
        // An item part with category id 0 falls back to its report's category id. A non-item part
        // returns its own id, even when that id is 0.
        if (mPart.getItem() && (mPart.getCategorieId() == 0)) {
            return mPart.getReport().getCategoryId();
        }
        return mPart.getCategorieId();
    }

    @Override
    public int getDefaultDrawable() {
        return mPart.getItem() ? R.drawable.wprv_ic_object : R.drawable.wprv_ic_human;
    }

    @Override
    public boolean isHuman() {
        return !mPart.getItem();
    }

    @Override
    public boolean hasImportableFields() {
        return mPart.hasImportableFields();
    }

    public IPart getPart() {
        return mPart;
    }

    @Override
    public boolean isPartPage() {
        return true;
    }
}
