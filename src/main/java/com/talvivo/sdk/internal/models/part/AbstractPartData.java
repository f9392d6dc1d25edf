/*
 * Base for a part page's rows. The two comparisons drive PartDataDiffUtil, and createViewHolder
 * builds the row's view with the report view model and the show-if-invalid flag.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.WPReportViewModel;

/**
 * One row of a report part's page (header, field, checklist, comment, photos...), able to tell
 * whether another row is the same item and shows the same content, and to make its view.
 */
public abstract class AbstractPartData {

    public abstract boolean isItemTheSame(AbstractPartData other);

    public abstract boolean isContentTheSame(AbstractPartData other);

    public abstract AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel viewModel, LiveData<Boolean> showIfInvalid);
}
