/*
 * Loads three mission lists page by page through Mission.getList and publishes each page into the
 * list LiveData chosen by type. It uses the state, search text, error and post helpers of
 * AbstractLoadMoreSearchViewModel. load restarts a list at offset 0, and loadMore fetches 20 items
 * from a given offset.
 */
package com.talvivo.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.talvivo.helper.GoListHelper;

import java.util.List;

import mission.ListDelegate;
import mission.Mission;
import mission.Struct;

public class MissionsViewModel extends AbstractLoadMoreSearchViewModel<Struct> {
    public static final int TYPE_TODO = 0;
    public static final int TYPE_TRANSMITTED = 1;
    public static final int TYPE_FINISHED = 2;

    /**
     * Returns null for any type other than the three constants.
     */
    public MutableLiveData<Pair<List<Struct>, Boolean>> getListOf(int type) {
        switch(type) {
            case TYPE_TODO : return todoList;
            case TYPE_TRANSMITTED: return transmittedList;
            case TYPE_FINISHED: return finishedList;
        }
        return null;
    }

    private MutableLiveData<Pair<List<Struct>, Boolean>> todoList = new MutableLiveData<>();
    private MutableLiveData<Pair<List<Struct>, Boolean>> transmittedList = new MutableLiveData<>();
    private MutableLiveData<Pair<List<Struct>, Boolean>> finishedList = new MutableLiveData<>();

    public LiveData<Integer> todoMissionCount = Transformations.map(todoList, new Function<Pair<List<Struct>, Boolean>, Integer>() {
        @Override
        public Integer apply(Pair<List<Struct>, Boolean> input) {
            return (input != null ? input.first.size() : null);
        }
    });

    @Override
    public void loadMore(int type, int offset) {
        state.postValue(STATE_LOADING);
        final String searchedText = searchingText.getValue();
        String sortType;
        // TYPE_FINISHED and any unknown type both use the "issuedfinish" key.
        switch (type) {
            case TYPE_TODO:
                sortType = "received";
                break;
            case TYPE_TRANSMITTED:
                sortType = "issued";
                break;
            case TYPE_FINISHED:
            default:
                sortType = "issuedfinish";
                break;
        }

        final int currentType = type;
        // searchedText is not sent with the request; it is kept only to detect results that arrive
        // after the search text has changed.
        Mission.getList(sortType, offset, 20L, new ListDelegate() {
            @Override
            public void onMissionFindError(Exception e) {
                errorEmitter.postValue(e);
                state.postValue(STATE_FED);
            }

            @Override
            public void onMissionFindSuccess(mission.List list) {
                // A stale result is dropped and state stays at STATE_LOADING. The offset passed to
                // post comes from the response, not from the requested offset.
                if (TextUtils.equals(searchedText, searchingText.getValue())) {
                    post((int)list.getOffset(), GoListHelper.getMissionsList(list), list.getHaveMore(), getListOf(currentType));
                    state.postValue(STATE_FED);
                }
            }
        });
    }

    @Override
    public void load(int type) {
        loadMore(type, 0);
    }
}
