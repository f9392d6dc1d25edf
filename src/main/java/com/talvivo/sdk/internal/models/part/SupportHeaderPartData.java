/*
 * The header row above the supports section. It shows a fixed photos title, and shows a mandatory
 * marker when any support of the part is required.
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

public class SupportHeaderPartData extends AbstractPartData {
    private IPart part;

    public SupportHeaderPartData(IPart part) {
        this.part = part;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        // Rows are matched by part position alone.
        return (other instanceof SupportHeaderPartData && part.getPosition() == ((SupportHeaderPartData) other).part.getPosition());
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        // Also compares only position, so a change in which supports are required does not count
        // as a content change.
        return (other instanceof SupportHeaderPartData && part.getPosition() == ((SupportHeaderPartData) other).part.getPosition());
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel viewModel,
                                                       LiveData<Boolean> showIfInvalid) {
        WprvViewHeaderBinding ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_header, null, false);
        return new SupportHeaderPartDataViewHolder(ui);
    }

    public static class SupportHeaderPartDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewHeaderBinding mLayout;

        public SupportHeaderPartDataViewHolder(WprvViewHeaderBinding layout) {
            super(layout.getRoot());
            mLayout = layout;
            // Set once in the constructor because the title does not depend on the bound data.
            mLayout.tvTitle.setText(R.string.wprv_report_header_photos);
        }

        @Override
        public void bindWith(AbstractPartData part) {
            // The cast is not checked first; binding any other row type throws ClassCastException.
            IPart p = ((SupportHeaderPartData) part).part;
            boolean displaySymbol = false;
            // The loop stops at the first required support. A part with no supports leaves
            // displaySymbol false.
            for (int i = 0; i < p.supportsCount(); i++) {
                if (p.getSupports(i).getRequired()) {
                    displaySymbol = true;
                    break;
                }
            }
            // INVISIBLE, unlike GONE, keeps the marker's space in the layout.
            if (displaySymbol)
                mLayout.labelMandatoryField.setVisibility(View.VISIBLE);
            else
                mLayout.labelMandatoryField.setVisibility(View.INVISIBLE);
        }
    }
}
