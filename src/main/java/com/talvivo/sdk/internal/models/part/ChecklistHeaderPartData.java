/*
 * Builds the header row for a part's checklist section. The holder sets its fixed title once when
 * it is constructed. On each bind it scans the part's checklists and shows the mandatory label if
 * at least one is required. Item and content equality both compare only the part position, so two
 * headers at the same position always count as the same unchanged row.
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

public class ChecklistHeaderPartData extends AbstractPartData {

    public static class ChecklistHeaderPartDataViewHolder extends AbstractPartDataViewHolder{
        private WprvViewHeaderBinding mLayout;

        public ChecklistHeaderPartDataViewHolder(WprvViewHeaderBinding layout) {
            super(layout.getRoot());
            mLayout = layout;
            mLayout.tvTitle.setText(R.string.wprv_section_fieldset_header_title_checklist);
        }

        @Override
        public void bindWith(AbstractPartData data) {
            ChecklistHeaderPartData checklistHeaderPartData = (ChecklistHeaderPartData) data;
            IPart part = checklistHeaderPartData.part;
            // The loop stops at the first required checklist; with zero checklists it never runs
            // and the label stays hidden.
            boolean required = false;
            for(int i = 0; i < part.checklistsCount(); i++) {
                if(part.getChecklists(i).getRequired()) {
                    required = true;
                    break;
                }
            }

            if(required) {
                mLayout.labelMandatoryField.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the label's space, so the header keeps its
                // layout whether or not anything is required.
                mLayout.labelMandatoryField.setVisibility(View.INVISIBLE);
            }
        }
    }


    private IPart part;
    public ChecklistHeaderPartData(IPart part) {
        this.part = part;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData data) {
        if(!(data instanceof ChecklistHeaderPartData)) return false;
        return (part.getPosition() == ((ChecklistHeaderPartData)data).part.getPosition());
    }

    @Override
    public boolean isContentTheSame(AbstractPartData data) {
        if(!(data instanceof ChecklistHeaderPartData)) return false;
        return part.getPosition() == ((ChecklistHeaderPartData)data).part.getPosition();
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel viewModel, LiveData<Boolean> lastChanceToShowIfInvalid) {
        // The inflate uses a null parent and attachToRoot false; a header needs neither the view
        // model nor the last-chance flag.
        return new ChecklistHeaderPartDataViewHolder(DataBindingUtil.inflate(inflater, R.layout.wprv_view_header, null, false));
    }
}
