/*
 * Presents an IReport as a photo-scan page: the title and icon are fixed resources, while the
 * category and invalid count come from the report. The page has no importable fields and is
 * neither human nor a part page.
 */
package com.talvivo.sdk.internal;

import android.content.Context;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IReport;

/**
 * Adaptor of IReport to AbstractReportPage
 */
public class PhotoScanReportPage extends AbstractReportPage {
    private IReport mReport;

    public PhotoScanReportPage(IReport report, boolean editable) {
        // The editable flag is only handed to the base page.
        super(editable);
        mReport = report;
    }

    @Override
    public int invalidCount() {
        return ProcessHelper.getInvalidCount(mReport);
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.title_picture);
    }

    @Override
    public long getCategorieId() {
        return mReport.getCategoryId();
    }

    @Override
    public int getDefaultDrawable() {
        return R.drawable.wprv_ic_camera;
    }

    @Override
    public boolean hasImportableFields() {
        return false;
    }

    @Override
    public boolean isHuman() {
        return false;
    }

    @Override
    public boolean isPartPage() {
        return false;
    }
}
