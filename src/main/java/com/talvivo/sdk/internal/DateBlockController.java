/*
 * Builds the date header view for the view model's report. Dropoff reports, and history reports
 * that are not dropoff, get the final layout with the update time. Other history reports get the
 * archived layout with the finished and update times. Any other report leaves the view null.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewReportDateArchivedBinding;
import com.talvivo.sdk.databinding.WprvViewReportDateFinalBinding;
import com.talvivo.sdk.internal.logic.DateUtils;

public class DateBlockController {

    WPReportViewModel mViewModel;
    private View mView;

    public DateBlockController(Context context, LayoutInflater inflater, WPReportViewModel viewModel, boolean dropoff) {
        mViewModel = viewModel;

        // Branch order matters: history reports whose getDropoff() is false land here, so the
        // archived branch only sees history reports with getDropoff() true.
        if (mViewModel.getReport().isDropoff() || (mViewModel.getReport().isHistory() && !mViewModel.getReport().getDropoff()) ) {
            WprvViewReportDateFinalBinding layout = DataBindingUtil.inflate(inflater, R.layout.wprv_view_report_date_final, null, false);

            // Timestamps are parsed from ISO strings and reformatted before being placed into the
            // string resource's format arguments.
            String date = String.format(context.getString(R.string.wprv_section_header_date_pending_second),
                    DateUtils.toSimpleDateTime(DateUtils.fromIso(mViewModel.getReport().getUpdatedAt()))
            );
            layout.tvDate.setText(date);
            mView = layout.getRoot();
        } else if (mViewModel.getReport().isHistory()) {
            WprvViewReportDateArchivedBinding layout = DataBindingUtil.inflate(inflater, R.layout.wprv_view_report_date_archived, null, false);

            String date = String.format(context.getString(R.string.wprv_section_header_date_finished),
                    DateUtils.toSimpleDateTime(DateUtils.fromIso(mViewModel.getReport().getFinishedAt())),
                    DateUtils.toSimpleDateTime(DateUtils.fromIso(mViewModel.getReport().getUpdatedAt()))
            );
            layout.tvDate.setText(date);
            mView = layout.getRoot();
        }
    }

    /**
     * Returns null when neither branch in the constructor matched, so callers must check before
     * adding it.
     */
    public View getView() {
        return mView;
    }
}
