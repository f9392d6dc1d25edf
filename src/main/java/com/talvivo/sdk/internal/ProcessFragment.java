package com.talvivo.sdk.internal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.internal.models.IReport;

/**
 * The report's photo page: the process photos (start the photo scan, open a photo), the damages
 * found, and "sign and finish" (it is always the last page).
 */
public class ProcessFragment extends Fragment {

    private WPReportViewModel mViewModel;
    private DamageSummaryController mDamageSummary;
    private FrameLayout mGridContainer;
    private FrameLayout mDamageContainer;
    private LinearLayout mSignContainer;

    public static ProcessFragment newInstance() {
        return new ProcessFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(WPReportViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.wprv_fragment_process, container, false);
        mGridContainer = root.findViewById(R.id.photo_grid_container);
        mDamageContainer = root.findViewById(R.id.damage_summary_container);
        mSignContainer = root.findViewById(R.id.but_sign_container);
        mDamageSummary = new DamageSummaryController(this);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    /** A photo screen closed for a refused camera: the user is offered a way to the settings screen (as on a part page). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PhotoScanActivity.REQ_PHOTO_SCAN && data != null && data.getBooleanExtra(PhotoScanActivity.CAMERA_PERMISSION_NOT_GIVEN, false)) {
            new GoToSettingsDialog(R.string.wprv_alert_camera_permissions_title, R.string.wprv_alert_camera_permissions_message).show(getFragmentManager(), "");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /** Rebuilds the page from the report (photos and damages change on the photo screens). */
    private void refresh() {
        IReport report = mViewModel.getReport();
        if (report == null || !report.isValid()) return;
        mGridContainer.removeAllViews();
        PhotoGridController grid = new PhotoGridController(this, mViewModel, new ProcessMiniaturePhotoList(report), true);
        mGridContainer.addView(grid.getView());
        mDamageContainer.removeAllViews();
        mDamageContainer.addView(mDamageSummary.getView(report));
        // the photo page is the report's last page
        SignAndFinishButtonController.setUI(getActivity(), getContext(), mViewModel, mSignContainer, true);
    }

    /** The miniatures of the process photos. */
    private static class ProcessMiniaturePhotoList extends AbstractMiniaturePhotoList {
        private final ProcessAllPhotoList mList;

        ProcessMiniaturePhotoList(IReport report) {
            super(report);
            mList = new ProcessAllPhotoList(report);
        }

        @Override
        public int size() {
            return mList.count();
        }

        @Override
        public int displayableCount() {
            return mList.count();
        }

        @Override
        public AbstractPhoto get(int i) {
            return mList.get(i);
        }

        @Override
        public int partIndex() {
            return -1;
        }

        @Override
        protected boolean canBeCompared() {
            for (int i = 0; i < mList.count(); i++) {
                if (mList.get(i).canBeCompared()) return true;
            }
            return false;
        }
    }
}
