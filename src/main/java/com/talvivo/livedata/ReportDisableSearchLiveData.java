/*
 * Publishes whether search is disabled on a three-tab report screen. Each of the three list
 * sources and the selected-tab source triggers a recompute. Every recompute uses the selected
 * index, the search text, that tab's list and the user's premium status. Tab 2 stays enabled for
 * users who are not premium; tabs 0 and 1 do not.
 */
package com.talvivo.livedata;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.talvivo.model.ExpandableReport;

import java.util.List;

import user.User;

public class ReportDisableSearchLiveData extends AbstractDisableSearchLiveData {


    /**
     * List sources for tabs 0, 1 and 2, read by isCurListEmpty.
     */
    private LiveData<Pair<List<ExpandableReport>, Boolean>> mList0;
    private LiveData<Pair<List<ExpandableReport>, Boolean>> mList1;
    private LiveData<Pair<List<ExpandableReport>, Boolean>> mList2;
    /**
     * Selected tab index; while it is null, the list observers publish nothing.
     */
    private LiveData<Integer> mCurIndex;

    public ReportDisableSearchLiveData(LiveData<String> searchedText,
                                       LiveData<Pair<List<ExpandableReport>, Boolean>> list0,
                                       LiveData<Pair<List<ExpandableReport>, Boolean>> list1,
                                       LiveData<Pair<List<ExpandableReport>, Boolean>> list2,
                                       LiveData<Integer> curPosition){
        super(searchedText);

        mCurIndex = curPosition;
        mList0 = list0;
        mList1 = list1;
        mList2 = list2;


        // Ignores the delivered pair and reads the selected tab's list instead, so a change to a
        // tab that is not shown can still repost the same result.
        addSource(list0, new Observer<Pair<List<ExpandableReport>, Boolean>>() {
            @Override
            public void onChanged(Pair<List<ExpandableReport>, Boolean> listBooleanPair) {
                // Without a selected tab there is nothing to judge, so no value is posted.
                if(mCurIndex.getValue() == null) return;
                // Disabled when the search text and the selected list are both empty, or when the
                // user is not premium and the tab is not 2. For example, a user who is not premium
                // on tab 2 with text "abc" gets false, while the same user on tab 0 gets true.
                postValue(((mSearchedText.getValue().isEmpty()
                        && isCurListEmpty(mCurIndex.getValue())
                    )
                        || (!User.getCurrent().isPremium() && mCurIndex.getValue() != 2))
                );
            }
        });

        // Same rule as for list 0, triggered by list 1.
        addSource(mList1, new Observer<Pair<List<ExpandableReport>, Boolean>>() {
            @Override
            public void onChanged(Pair<List<ExpandableReport>, Boolean> listBooleanPair) {
                if(mCurIndex.getValue() == null) return;
                postValue(((mSearchedText.getValue().isEmpty()
                        && isCurListEmpty(mCurIndex.getValue())
                        )
                        || (!User.getCurrent().isPremium() && mCurIndex.getValue() != 2))
                );
            }
        });

        // Same rule, triggered by list 2.
        addSource(mList2, new Observer<Pair<List<ExpandableReport>, Boolean>>() {
            @Override
            public void onChanged(Pair<List<ExpandableReport>, Boolean> listBooleanPair) {
                if(mCurIndex.getValue() == null) return;
                postValue(((mSearchedText.getValue().isEmpty()
                        && isCurListEmpty(mCurIndex.getValue())
                        )
                        || (!User.getCurrent().isPremium() && mCurIndex.getValue() != 2))
                );
            }
        });

        // Uses the new index directly rather than reading it back from the source; a null index
        // posts nothing.
        addSource(curPosition, new Observer<Integer>() {
            @Override
            public void onChanged(Integer i) {
                if(i != null){
                    postValue((mSearchedText.getValue().isEmpty()
                            && isCurListEmpty(i)
                            )
                            || (!User.getCurrent().isPremium() && i != 2));
                }
            }
        });
    }

    /**
     * Any index outside 0 to 2 counts as empty, and so does a source with no value or no list. For
     * example, index 1 with three reports returns false.
     */
    private boolean isCurListEmpty(int index){

        LiveData<Pair<List<ExpandableReport>, Boolean>> selectedData = null;
        if(index == 0){
            selectedData = mList0;
        }else if(index == 1){
            selectedData = mList1;
        }else if(index == 2){
            selectedData = mList2;
        }else{
            return true;
        }

        if(selectedData.getValue() != null && selectedData.getValue().first != null) {
            return selectedData.getValue().first.isEmpty();
        }else{
            return true;
        }
    }

}
