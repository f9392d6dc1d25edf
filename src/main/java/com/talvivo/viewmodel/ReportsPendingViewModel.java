/*
 * Loads report lists for three tabs (pending, to compare and historic), each tied to a backend
 * status string, and keeps one LiveData per tab holding a list and a Boolean. setIndex and
 * setSearch both go through load, which calls loadMore at offset 0. loadMore asks Report.getList
 * for a page of 20 with the current search text and hands the result to the inherited post, into
 * that tab's LiveData. expand and delete find a report by id in those same lists, so they rely on
 * the lists set up in the constructor.
 */
package com.talvivo.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.talvivo.helper.GoListHelper;
import com.talvivo.livedata.ReportDisableSearchLiveData;
import com.talvivo.model.ExpandableReport;

import java.util.ArrayList;
import java.util.List;

import report.DeleteDelegate;
import report.ListDelegate;
import report.Report;
import report.Struct;

public class ReportsPendingViewModel extends AbstractReportListViewModel{

    private static final String TAG = "ReportsPendingViewModel";


    /**
     * Backend status strings; getIndexFor and getStatusFor map them to and from the tab indexes
     * below, e.g. pending_second and TO_COMPARE (1).
     */
    public static final String PENDING_FIRST = "pending_first";
    public static final String PENDING_SECOND = "pending_second";
    public static final String FINISHED = "finished";

    public static final int PENDING = 0;
    public static final int TO_COMPARE = 1;
    public static final int HISTORIC = 2;

    //The right list is determined by curIndex
    public MutableLiveData<Integer> curIndex = new MutableLiveData<>();

    //store the current list for each tab (pending, to compare, historic)
    private MutableLiveData<Pair<List<ExpandableReport>, Boolean>> pendingList = new MutableLiveData<Pair<List<ExpandableReport>, Boolean>>();
    private MutableLiveData<Pair<List<ExpandableReport>, Boolean>> toCompareList = new MutableLiveData<Pair<List<ExpandableReport>, Boolean>>();
    private MutableLiveData<Pair<List<ExpandableReport>, Boolean>> historicList = new MutableLiveData<Pair<List<ExpandableReport>, Boolean>>();


    public ReportsPendingViewModel() {
        // curIndex is posted, not set, so its getValue() stays null until the main thread applies
        // the post.
        curIndex.postValue(PENDING);

        // setValue rather than postValue makes each tab's pair readable at once, so expand and
        // delete can read .first right after construction.
        pendingList.setValue(new Pair<List<ExpandableReport>, Boolean>(new ArrayList<>(), false));
        toCompareList.setValue(new Pair<List<ExpandableReport>, Boolean>(new ArrayList<>(), false));
        historicList.setValue(new Pair<List<ExpandableReport>, Boolean>(new ArrayList<>(), false));



        disableSearch = new ReportDisableSearchLiveData(searchingText, pendingList,toCompareList,historicList, curIndex);
    }


    @Override
    public void load(int idx){
        loadMore(idx,0);
    }


    public void setIndex(int i){
        // load gets i directly instead of reading curIndex, whose posted value may not have landed
        // yet.
        curIndex.postValue(i);
        load(i);
    }

    @Override
    public void setSearch(String text){
        super.setSearch(text);
        // A new search reloads only the tab curIndex holds, from offset 0.
        load(curIndex.getValue());
    }

    public MutableLiveData<Pair<List<ExpandableReport>, Boolean>> getListOf(int i){
        switch(i){
            case PENDING:
                return pendingList;
            case TO_COMPARE:
                return toCompareList;
            case HISTORIC:
                return historicList;
        }
        // Any index other than 0, 1 or 2 gives null.
        return null;
    }

    public MutableLiveData<Pair<List<ExpandableReport>, Boolean>> getListOf(String s){
        return getListOf(getIndexFor(s));
    }

    public static int getIndexFor(String s){
        if(FINISHED.equals(s))
            return HISTORIC;
        if(PENDING_SECOND.equals(s))
            return TO_COMPARE;
        if(PENDING_FIRST.equals(s))
            return PENDING;
        // An unknown status gives -1, which getListOf turns into null.
        return -1;
    }

    public static String getStatusFor(int idx){
        if(idx == HISTORIC)
            return FINISHED;
        if(idx == TO_COMPARE)
            return PENDING_SECOND;
        if(idx == PENDING)
            return PENDING_FIRST;
        // An unknown index gives an empty status string.
        return "";
    }
    /**
     * get & post the my report list
     * override from abstract parent
     */
    @Override
    public void loadMore(int idx, int start){
        // Loading, fed and empty are posted at start, on success and on error of a load.
        state.postValue(STATE_LOADING);
        // The search text is captured before the request so the callback can tell whether the user
        // searched again in the meantime.
        String searchedText = searchingText.getValue();

        // Pages hold 20 items starting at start; e.g. loadMore(TO_COMPARE, 20) asks for
        // pending_second reports 20 to 39 matching searchedText.
        Report.getList(getStatusFor(idx), searchedText, start, 20L, new ListDelegate() {
            @Override
            public void onReportFindError(Exception e) {
                state.postValue(STATE_EMPTY);

                errorEmitter.postValue(e);
            }

            @Override
            public void onReportFindsuccess(report.List aListResult) {

                /*
                 * the searching text may have changed while loading, then the result is outdated for current
                 * search
                 * */
                if(!TextUtils.equals(searchedText, searchingText.getValue())){
                    // Returning here also skips STATE_FED, so the state stays at loading, which
                    // the newer search's own load has set as well.
                    return;
                }

                // The position comes from the response's offset, not from start, and the page goes
                // to the tab idx named when the request began, even if the user has switched tabs
                // since.
                post((int)aListResult.getOffset(), GoListHelper.getReportOverviewExpandableList(aListResult), aListResult.getHaveMore(), getListOf(idx));

                state.postValue(STATE_FED);
            }
        });

    }



    @Override
    public void expand(Struct item, boolean expandState){
        // Scans the tabs in index order and changes only the first report with a matching id; the
        // list is changed in place and not posted again.
        for(int i = 0 ; i < 3 ; i++) {
            List<ExpandableReport> list = getListOf(i).getValue().first;
            for (int j = 0; j < list.size(); j++) {
                if (item.getId() == list.get(j).report.getId()) {
                    list.get(j).expanded = expandState;
                    return;
                }
            }
        }

    }

    @Override
    public void delete(Struct item) {
        this.isLoading.postValue(true);

        item.delete(new DeleteDelegate() {
            @Override
            public void onDeleteError(Exception e) {
                isLoading.postValue(false);
                errorEmitter.postValue(e);
            }

            @Override
            public void onDeleteSuccess() {
                isLoading.postValue(false);
                // item.getState() is a status string, mapped through getIndexFor to the tab the
                // report sits in.
                Pair<List<ExpandableReport>, Boolean> listPair = (Pair<List<ExpandableReport>, Boolean>)getListOf(item.getState()).getValue();

                int index = -1;
                for (int i = 0; i < listPair.first.size(); i++) {
                    if (listPair.first.get(i).report.getId() == item.getId()) {
                        index = i;
                        break;
                    }
                }

                // If the report is no longer in the list, nothing is removed, but the list is
                // still posted.
                if (index != -1) {
                    listPair.first.remove(index);
                }

                // Posting the same pair again makes observers of that tab redraw without the
                // removed report.
                getListOf(item.getState()).postValue(listPair);

            }
        });
    }

}
