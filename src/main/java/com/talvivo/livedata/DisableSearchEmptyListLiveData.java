/*
 * Publishes whether search should be disabled for one list. It recomputes the flag each time the
 * list source changes, reading the current search text and the user's premium status.
 */
package com.talvivo.livedata;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import user.User;

public class DisableSearchEmptyListLiveData<T> extends AbstractDisableSearchLiveData {

    private LiveData<Pair<List<T>, Boolean>> mList;

    public DisableSearchEmptyListLiveData(LiveData<String> searchedText, LiveData<Pair<List<T>, Boolean>> list){
        super(searchedText);
        mList = list;

        addSource(list, new Observer<Pair<List<T>, Boolean>>() {
            @Override
            public void onChanged(Pair<List<T>, Boolean> listBooleanPair) {
                // The flag is true when the user is not premium, when no pair was delivered, or
                // when both the search text and the list are empty. The pair's Boolean is not
                // read. For example, a premium user with text "" and an empty list gets true.
                postValue(!User.getCurrent().isPremium() || listBooleanPair == null || (mSearchedText.getValue().isEmpty() &&  listBooleanPair.first.isEmpty()));
            }
        });
    }

}
