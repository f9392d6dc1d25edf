/*
 * A divider row between sections. It holds only a section number, which matters only when diffing,
 * and its view holder binds nothing.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewSectionDividerBinding;

public class SectionDividerPartData extends AbstractPartData {
    private int mSection;

    public SectionDividerPartData(int section) {
        mSection = section;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        // Any two dividers are the same item, whichever section they close.
        return other instanceof SectionDividerPartData;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        // Divider 1 against divider 3 counts as the same item with different content, so it is
        // updated in place rather than treated as a new row.
        return other instanceof SectionDividerPartData && mSection == ((SectionDividerPartData) other).mSection;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel viewModel,
                                                       LiveData<Boolean> showIfInvalid) {
        WprvViewSectionDividerBinding ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_section_divider, null, false);
        return new SectionDividerPartDataViewHolder(ui);
    }

    public static class SectionDividerPartDataViewHolder extends AbstractPartDataViewHolder {
        public SectionDividerPartDataViewHolder(WprvViewSectionDividerBinding layout) {
            super(layout.getRoot());
        }

        @Override
        public void bindWith(AbstractPartData part) {
        }
    }
}
