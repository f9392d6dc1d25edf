/*
 * Builds the report's date header row. The holder chooses a pending or finished date line once,
 * from the report passed at construction, and binding changes nothing after that. Identity and
 * content comparison are by type alone, so any two date rows count as the same unchanged item.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewReportDateFinalBinding;
import com.talvivo.sdk.internal.logic.DateUtils;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;

public class DatePartData extends AbstractPartData {
    private IPart mPart;

    public DatePartData(IPart part) {
        mPart = part;
    }

    public IPart getPart() {
        return mPart;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData otherData) {
        return (otherData instanceof DatePartData);
    }

    @Override
    public boolean isContentTheSame(AbstractPartData otherData) {
        return (otherData instanceof DatePartData);
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel model, LiveData<Boolean> activeStatus) {
        WprvViewReportDateFinalBinding dateLayout = DataBindingUtil.inflate(inflater, R.layout.wprv_view_report_date_final, null, false);
        return new DatePartDataViewHolder(dateLayout, getPart().getReport());
    }

    public static class DatePartDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewReportDateFinalBinding mLayout;

        public DatePartDataViewHolder(WprvViewReportDateFinalBinding layout, IReport report) {
            super(layout.getRoot());

            mLayout = layout;

            // Dropoff mode, or history without a completed dropoff, shows the pending text with
            // the update time. The ISO timestamps are parsed by DateUtils.fromIso and formatted
            // with toSimpleDateTime.
            if (report.isDropoff() || (report.isHistory() && !report.getDropoff())) {
                String date = String.format(getContext().getString(R.string.wprv_section_header_date_pending_second),
                        DateUtils.toSimpleDateTime(DateUtils.fromIso(report.getUpdatedAt())));
                mLayout.tvDate.setText(date);
            }
            else {
                // date start - date end
                if (report.isHistory()) {
                    // This branch is reached only in history mode after a dropoff; it shows both
                    // the update time and the finish time. A report in neither mode keeps the
                    // layout's default text.
                    String date = String.format(getContext().getString(R.string.wprv_section_header_date_finished),
                            DateUtils.toSimpleDateTime(DateUtils.fromIso(report.getUpdatedAt())),
                            DateUtils.toSimpleDateTime(DateUtils.fromIso(report.getFinishedAt())));
                    mLayout.tvDate.setText(date);
                }
            }
        }

        @Override
        public void bindWith(AbstractPartData partData) {

        }
    }
}
