package com.talvivo.databinding;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.talvivo.sdk.internal.LoadableListAdapter;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.BR;

import java.util.List;

/**
 * Tracks whether a list has received its first result (data or error) and exposes the adapter and
 * the error to bindings.
 */
public class LoadableListViewModel<T> extends BaseObservable {


    // Contains report loader
    public WPReportDownloader mReportLoader;
    protected Context mContext;
    // Contains adapter to display the list
    private LoadableListAdapter<T> mAdapter;

    // Tells if the view model is initialized
    protected boolean mIsFed;

    // Contains exception error
    protected String mError;

    /**
     * Initialize viewModel
     * @param context Activity context
     * @param adapter A list adapter extending LoadableListAdapter
     */
    public LoadableListViewModel(Context context, LoadableListAdapter<T> adapter) {

        mContext = context;

        mAdapter = adapter;

        mIsFed = false;
        // Each model owns its own downloader.
        mReportLoader = new WPReportDownloader();
    }

    public void setList(List<T> objectS, boolean hasMore) {

        mAdapter.setList(objectS, hasMore);

        // isFed switches to true only once, so property 11 (isFed) is notified just on the first
        // result.
        if(!mIsFed) {

            mIsFed = true;

            notifyPropertyChanged(BR.fed);
        }
    }

    public void setError(String exception) {
        mError = exception;

        // An error also counts as the first result.
        notifyPropertyChanged(BR.error);

        if(!mIsFed) {

            mIsFed = true;
            notifyPropertyChanged(BR.fed);
        }
    }

    @Bindable
    public String getError() {
        return mError;
    }

    @Bindable
    public boolean isFed() {
        return mIsFed;
    }

    @Bindable
    public LoadableListAdapter getAdapter() {

        return mAdapter;
    }

    // - Data binding actions -
    public void loadTemplate(int reportId, int orgId, boolean opendIt) {

        // The callback is passed as null, so the caller gets no completion notice.
        mReportLoader.loadTemplate(reportId, orgId, opendIt, null);
    }


}
