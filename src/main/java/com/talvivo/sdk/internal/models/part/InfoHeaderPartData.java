/*
 * Shows the section header for a part's info fields and whether any of them is required. Both
 * identity and content comparison use only the part's position. As a result, headers for parts at
 * the same position count as the same unchanged row even when their infos differ.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewHeaderBinding;
import com.talvivo.sdk.internal.models.IPart;

public class InfoHeaderPartData extends AbstractPartData {
    private IPart part;

    public InfoHeaderPartData(IPart part) {
        this.part = part;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData otherData) {
        return otherData instanceof InfoHeaderPartData &&
                this.part.getPosition() == ((InfoHeaderPartData) otherData).part.getPosition();
    }

    @Override
    public boolean isContentTheSame(AbstractPartData otherData) {
        return otherData instanceof InfoHeaderPartData &&
                this.part.getPosition() == ((InfoHeaderPartData) otherData).part.getPosition();
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel model, LiveData<Boolean> activeStatus) {
        WprvViewHeaderBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_header, null, false);
        return new InfoHeaderPartDataViewHolder(dataBinding);
    }

    public static class InfoHeaderPartDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewHeaderBinding mLayout;

        public InfoHeaderPartDataViewHolder(WprvViewHeaderBinding layout) {
            super(layout.getRoot());

            mLayout = layout;
            // The title is fixed and set once at creation; bindWith only updates the mandatory
            // label.
            layout.tvTitle.setText(R.string.wprv_section_fieldset_header_title_infos);
        }

        @Override
        public void bindWith(AbstractPartData data) {
            IPart part = ((InfoHeaderPartData)data).part;
            //check if contains mandatory fields
            boolean mandatoryFields = false;
            // Scans the infos in order and stops at the first required one; a part with zero infos
            // leaves the label hidden.
            for (int i = 0; i < part.infosCount(); i++) {
                if (part.getInfos(i).getRequired()) {
                    mandatoryFields = true;
                    break;
                }
            }
            if (mandatoryFields) {
                mLayout.labelMandatoryField.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the header layout does
                // not shift from one part to the next.
                mLayout.labelMandatoryField.setVisibility(View.INVISIBLE);
            }
        }
    }
}
