/*
 * A single row holding the photo grid for all of a part's supports. The data side wraps a
 * SupportMiniaturePhotoList built from the part. On every bind the holder builds a new
 * PhotoGridController and puts its view into a plain FrameLayout. It also watches show-if-invalid
 * and passes changes to the latest controller.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.internal.PhotoGridController;
import com.talvivo.sdk.internal.SupportMiniaturePhotoList;
import com.talvivo.sdk.internal.models.IPart;

public class SupportPartData extends AbstractPartData {
    private SupportMiniaturePhotoList mSupportPhotoList;
    private Fragment mFragment;

    public SupportPartData(Fragment fragment, IPart part) {
        mFragment = fragment;
        // Built once when the row is created; isContentTheSame relies on this list's isSameThan.
        mSupportPhotoList = new SupportMiniaturePhotoList(part);
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        // The list holds at most one supports row, so any two of them are the same item.
        return other instanceof SupportPartData;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        // Unlike the other rows, this throws on a different type instead of returning false, so it
        // must only be called after isItemTheSame has returned true.
        if (!(other instanceof SupportPartData)) {
            throw new IllegalArgumentException();
        }
        SupportPartData otherSupport = (SupportPartData) other;
        return mSupportPhotoList.isSameThan(otherSupport.mSupportPhotoList);
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel viewModel,
                                                       LiveData<Boolean> showIfInvalid) {
        // The FrameLayout is built in code with no inflation; it stays empty until bindWith adds
        // the grid's view.
        return new SupportPartDataViewHolder(new FrameLayout(layoutInflater.getContext()), mFragment, viewModel, showIfInvalid);
    }

    public static class SupportPartDataViewHolder extends AbstractPartDataViewHolder {
        private PhotoGridController mSupportPhotoGridController;
        private Fragment mFragment;
        private LiveData<Boolean> mShowIfInvalid;
        private WPReportViewModel mViewModel;

        public SupportPartDataViewHolder(View itemView, Fragment fragment, WPReportViewModel viewModel, LiveData<Boolean> showIfInvalid) {
            super(itemView);
            mViewModel = viewModel;
            mFragment = fragment;
            mShowIfInvalid = showIfInvalid;
            // Field initializers run before the constructor body, so the observer is already
            // assigned, and its lifetime follows the fragment's.
            mShowIfInvalid.observe(mFragment, mShowIfInvalidObserver);
        }

        @Override
        public void bindWith(AbstractPartData part) {
            if (!(part instanceof SupportPartData)) {
                throw new IllegalArgumentException();
            }

            SupportPartData supportPartData = (SupportPartData) part;
            // A null value counts as false, the same default the observer path ends up with.
            boolean showIfInvalid = mShowIfInvalid.getValue() != null ? mShowIfInvalid.getValue() : false;
            // Each bind builds a new controller, and the old grid view is removed before the new
            // one is added.
            mSupportPhotoGridController = new PhotoGridController(mFragment, mViewModel, supportPartData.mSupportPhotoList, showIfInvalid);

            ((FrameLayout) itemView).removeAllViews();
            ((FrameLayout) itemView).addView(mSupportPhotoGridController.getView());
        }

        private Observer<Boolean> mShowIfInvalidObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showIfInvalid) {
                // Changes that arrive before the first bind are skipped because no controller
                // exists yet.
                if (showIfInvalid != null
                        && mSupportPhotoGridController != null) {
                    mSupportPhotoGridController.setShowIfInvalid(showIfInvalid);
                }
            }
        };
    }
}
