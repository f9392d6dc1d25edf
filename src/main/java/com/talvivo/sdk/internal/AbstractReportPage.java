/*
 * Base for one page of a report, with abstract accessors for its title, category, invalid-field
 * count, default drawable and kind; only the import-visibility flag is kept here, fixed at
 * construction.
 */
package com.talvivo.sdk.internal;

import android.content.Context;

public abstract class AbstractReportPage {

    protected boolean mShowImport;

    public AbstractReportPage(boolean showImport) {
        mShowImport=showImport;
    }

    abstract public boolean isHuman();

    abstract public boolean isPartPage();

    abstract public String getTitle(Context context);

    abstract public long getCategorieId();

    abstract public int invalidCount();

    abstract public int getDefaultDrawable();

    abstract public boolean hasImportableFields();

    public boolean showImport(){
        return mShowImport;
    }
}
