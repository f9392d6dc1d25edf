/*
 * Provides the list row that fills a part either from the user's own data or from a device
 * contact. The data object holds the hosting fragment, the report and the part's position. Binding
 * tints the row with the report's main color and wires two buttons. "Import me" fetches the part
 * page at that position from the view model and calls itsMe on its part. "Import contact" starts
 * ImportContactActivity for a result that comes back to the fragment.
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
import com.talvivo.sdk.databinding.WprvViewImportFromContactBinding;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.sdk.internal.ImportContactActivity;
import com.talvivo.sdk.internal.PartReportPage;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IReport;

public class ImportContactPartData extends AbstractPartData {
    private IReport mReport;
    private Fragment mFragment;
    /**
     * Index of the part page in the view model; it is sent to the contact picker and used to look
     * up the page.
     */
    private int mPartPosition = 0;

    public ImportContactPartData(Fragment fragment, IReport report, int position) {
        mReport = report;
        mFragment = fragment;
        mPartPosition = position;
    }

    public IReport getReport() {
        return mReport;
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public int getPartPosition() {
        return mPartPosition;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData otherData) {
        return otherData instanceof ImportContactPartData;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData otherData) {
        return otherData instanceof ImportContactPartData;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel model, LiveData<Boolean> activeStatus) {
        WprvViewImportFromContactBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_import_from_contact, null, false);
        // The holder keeps the position from creation, but both buttons use the position of the
        // bound data.
        return new ImportContactDataViewHolder(dataBinding, model, mPartPosition);
    }

    public static class ImportContactDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewImportFromContactBinding mLayout;
        private WPReportViewModel mViewModel;
        private int mPartIndex;

        public ImportContactDataViewHolder(WprvViewImportFromContactBinding layout, WPReportViewModel viewModel, int partIndex) {
            super(layout.getRoot());

            mLayout = layout;
            mViewModel = viewModel;
            mPartIndex = partIndex;
        }

        @Override
        public void bindWith(AbstractPartData data) {
            if(!(data instanceof ImportContactPartData)) {
                throw new IllegalArgumentException();
            }

            ImportContactPartData dataMode = (ImportContactPartData)data;
            // The container first gets the full main color, then its background drawable's alpha
            // is set to 25 out of 255, about 10% opacity, which leaves a faint wash. MULTIPLY then
            // tints both button backgrounds with the same color.
            int mainColor = WPTheme.getMainTint(getContext(), dataMode.getReport());
            mLayout.container.setBackgroundColor(mainColor);
            mLayout.container.getBackground().setAlpha(25);
            mLayout.butImportContact.getBackground().setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY);
            mLayout.butImportMe.getBackground().setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY);

            // import MYSELF
            mLayout.butImportMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // get the part page
                    PartReportPage page = (PartReportPage)mViewModel.getPage(dataMode.getPartPosition());
                    page.getPart().itsMe();
                }
            });

            mLayout.butImportContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nothing starts when the fragment is not attached to an activity, which also
                    // keeps the transition below from receiving null. REQ_IMPORT is the request
                    // code the fragment gets back with the result.
                    if (dataMode.getFragment().getActivity() != null) {
                        dataMode.getFragment().startActivityForResult(
                                ImportContactActivity.getIntent(getContext(), dataMode.getPartPosition()),
                                ImportContactActivity.REQ_IMPORT
                        );

                        AnimHelper.transitionFromBottom(dataMode.getFragment().getActivity());
                    }
                }
            });
        }
    }
}
