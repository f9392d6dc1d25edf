/*
 * Lists one item's reports on two tabs, loading 20 per page with the current search text and
 * feeding each tab's LiveData through the inherited post. Tab 1 asks for the pending statuses and
 * any other tab for finished reports. init supplies the item id and must come before loading; a
 * search or a deletion reloads both tabs from offset 0.
 */
package com.talvivo.viewmodel;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.talvivo.helper.GoListHelper;
import com.talvivo.model.ExpandableReport;
import com.talvivo.sdk.internal.SingleLiveEvent;

import java.util.List;

import report.DeleteDelegate;
import report.ListDelegate;
import report.Report;
import report.Struct;

public class FleetDetailViewModel extends AbstractReportListViewModel {


    /**
     * These codes differ from the base class's. This class declares its own state and errorEmitter
     * fields, which hide the inherited ones, so its load callbacks post to these.
     */
    public static final int STATE_UNSTARTED = -1;
    public static final int STATE_LOADING = 0;
    public static final int STATE_PENDING = 1;


    /**
     * Stays -1 until init sets the item whose reports are requested.
     */
    private int mItemID = -1;

    public MutableLiveData<List<Struct>> reportList;
    public MutableLiveData<Pair<List<ExpandableReport>, Boolean>> reportArchivedList;
    public MutableLiveData<Pair<List<ExpandableReport>, Boolean>> reportPendingList;
    public SingleLiveEvent<Throwable> errorEmitter= new SingleLiveEvent<>();
    public MutableLiveData<Integer> state;
    public MutableLiveData<Boolean> isSearching;

    /**
     * state holds -1 immediately because setValue, unlike postValue in the base constructor,
     * applies the value at once.
     */
    public FleetDetailViewModel() {
        super();
        state = new MutableLiveData<>();
        state.setValue(STATE_UNSTARTED);

        reportArchivedList = new MutableLiveData<>();
        reportPendingList = new MutableLiveData<>();

        isSearching = new MutableLiveData<>();
        isSearching.setValue(false);
    }

    @Override
    public  void expand(Struct report, boolean playAnimation) {
        throw new RuntimeException("Nope");
    }

    @Override
    public void delete(Struct report) {
        isLoading.postValue(true);
        report.delete(new DeleteDelegate() {
            @Override
            public void onDeleteError(Exception e) {
                isLoading.postValue(false);
                errorEmitter.postValue(e);
            }

            @Override
            public void onDeleteSuccess() {
                isLoading.postValue(false);
                // The report leaves the lists shown (in progress and finished): both are loaded again.
                load(0);
                load(1);
            }
        });
    }

    public void init(Context context, int itemID) {
        super.init(context);
        mItemID= itemID;
    }

    @Override
    public void load(int tab) {
        loadMore(tab, 0);
    }

    @Override
    public void loadMore(final int tab, final int offset) {
        // Both tabs post STATE_LOADING first and STATE_PENDING after success and failure alike, so
        // STATE_PENDING marks that a request finished, not that it succeeded.
        state.postValue(STATE_LOADING);
        if (tab == 1) {
            // Both pending statuses go in one comma-separated filter.
            Report.getItemList(mItemID, "pending_first,pending_second",
                    searchingText.getValue(), offset, 20,
                    new ListDelegate() {
                        @Override
                        public void onReportFindError(Exception e) {
                            errorEmitter.postValue(e);
                            state.postValue(STATE_PENDING);
                        }

                        @Override
                        public void onReportFindsuccess(report.List list) {
                            // The offset returned with the page, not the one requested, decides
                            // whether post replaces or appends: offset 0 replaces the in-progress
                            // list, and 20 appends a second page to it.
                            post((int) list.getOffset(),
                                    GoListHelper.getReportOverviewExpandableList(list),
                                    list.getHaveMore(),
                                    reportPendingList);
                            state.postValue(STATE_PENDING);
                        }
                    });
        } else {
            Report.getItemList(mItemID, "finished",
                    searchingText.getValue(), offset, 20,
                    new ListDelegate() {
                        @Override
                        public void onReportFindError(Exception e) {
                            errorEmitter.postValue(e);
                            state.postValue(STATE_PENDING);
                        }

                        @Override
                        public void onReportFindsuccess(report.List list) {
                            // The same paging rule applies to the finished list held in
                            // reportArchivedList.
                            post((int) list.getOffset(),
                                    GoListHelper.getReportOverviewExpandableList(list),
                                    list.getHaveMore(),
                                    reportArchivedList);
                            state.postValue(STATE_PENDING);
                        }
                    });
        }

    }

    @Override
    public void setSearch(String searchText) {
        super.setSearch(searchText);
        // A new search reloads both lists: the finished one (0) and the one in progress (1).
        load(0);
        load(1);
    }

    public void setIsSearching(boolean search) {
        isSearching.setValue(search);
    }
}
