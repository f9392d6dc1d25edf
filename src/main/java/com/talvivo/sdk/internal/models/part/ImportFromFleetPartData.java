/*
 * Provides the list row with a button that opens ImportFromFleetActivity to fill a part from fleet
 * data. The data object holds the fragment, the report and a fixed part position. The holder keeps
 * only its binding and reads everything else from the data at bind time. The result returns to the
 * fragment under ImportFromFleetActivity.REQ_IMPORT.
 */
package com.talvivo.sdk.internal.models.part;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewImportFromFleetBinding;
import com.talvivo.sdk.internal.ImportFromFleetActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IReport;

public class ImportFromFleetPartData extends AbstractPartData {
    private Fragment mFragment;
    private IReport mReport;
    /**
     * Final, so the position sent with the intent is always the one given at construction.
     */
    private final int mPartPosition;

    public ImportFromFleetPartData(Fragment fragment, IReport report, int partPosition) {
        mFragment = fragment;
        mReport = report;
        mPartPosition = partPosition;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public IReport getReport() {
        return mReport;
    }

    public int getPartPosition() {
        return mPartPosition;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData otherData) {
        return otherData instanceof ImportFromFleetPartData;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData otherData) {
        return otherData instanceof ImportFromFleetPartData;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel model, LiveData<Boolean> activeStatus) {
        WprvViewImportFromFleetBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_import_from_fleet, null, false);
        return new ImportFromFleetDataViewHolder(dataBinding);
    }

    public static class ImportFromFleetDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewImportFromFleetBinding mLayout;

        public ImportFromFleetDataViewHolder(WprvViewImportFromFleetBinding layout) {
            super(layout.getRoot());

            mLayout = layout;
        }

        @Override
        public void bindWith(final AbstractPartData data) {
            if(!(data instanceof ImportFromFleetPartData)) {
                throw new IllegalArgumentException();
            }

            final ImportFromFleetPartData importFromFleetPartData = (ImportFromFleetPartData)data;
            final int mainColor = WPTheme.getMainTint(getContext(), importFromFleetPartData.getReport());
            // Uses the same tint as the contact row: the full main color, then background alpha
            // set to 25 of 255 for a faint wash, and MULTIPLY to color the button.
            mLayout.container.setBackgroundColor(mainColor);
            mLayout.container.getBackground().setAlpha(25);
            mLayout.butImportFleet.getBackground().setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY);
            mLayout.butImportFleet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getIntent receives the context and the part position. The fragment, not its
                    // activity, starts the request, so Android delivers the result to that
                    // fragment's onActivityResult.
                    importFromFleetPartData.getFragment().startActivityForResult(ImportFromFleetActivity.getIntent(getContext(), importFromFleetPartData.getPartPosition()), ImportFromFleetActivity.REQ_IMPORT);
                }
            });
        }
    }
}
