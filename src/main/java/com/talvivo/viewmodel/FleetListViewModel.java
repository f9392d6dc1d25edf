/*
 * Pages through items 20 at a time using the current search text and stores them in itemList as a
 * list plus a has-more flag. Each new search reloads from offset 0, and answers for an outdated
 * search text are dropped.
 */
package com.talvivo.viewmodel;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.talvivo.helper.GoListHelper;
import com.talvivo.livedata.AbstractDisableSearchLiveData;
import com.talvivo.livedata.DisableSearchEmptyListLiveData;
import com.talvivo.sdk.internal.SingleLiveEvent;

import items.Items;
import items.ListDelegate;
import items.Struct;

import java.util.ArrayList;
import java.util.List;

public class FleetListViewModel extends AbstractLoadMoreSearchViewModel<Struct> {

    public static final int STATE_UNSTARTED = 0;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FED = 3;
    public static final int STATE_EMPTY = 4;


    public MutableLiveData<Pair<List<Struct>, Boolean>> itemList;
    public MutableLiveData<Integer> state;
    public SingleLiveEvent<Throwable> errorEmitter;
    public AbstractDisableSearchLiveData disableSearch;

    public FleetListViewModel() {
        super();
        state = new MutableLiveData<>();
        state.postValue(STATE_UNSTARTED);
        errorEmitter = new SingleLiveEvent<>();
        itemList = new MutableLiveData<>();
        // Seeded with an empty list so itemList is never null before the first answer arrives; the
        // disable-search LiveData is handed both the search text and this list.
        itemList.setValue(new Pair<List<Struct>, Boolean>(new ArrayList<Struct>(), false));
        disableSearch = new DisableSearchEmptyListLiveData<>(searchingText, itemList);
    }

    @Override
    public void load(int tab) {
        isLoading.postValue(true);
        // The tab argument is ignored; every load fetches the first page.
        loadMore(0, 0);
    }

    @Override
    public void loadMore(final int tab, final int offset) {
        state.postValue(STATE_LOADING);

        final String searchedText = searchingText.getValue();
        Items.getList(searchedText, offset, 20, new ListDelegate() {
            @Override
            public void onItemsFindError(Exception e) {
                isLoading.postValue(false);
                state.postValue(STATE_EMPTY);
                errorEmitter.postValue(e);
            }

            @Override
            public void onItemsFindsuccess(items.List items) {
                // Drops a page whose request used a different search text than the one now set. If
                // "ab" was sent and the user has since typed "abc", the "ab" page is discarded,
                // and isLoading and state are left for the newer request to update.
                if (TextUtils.equals(searchedText, searchingText.getValue())) {
                    post((int) items.getOffset(),
                            GoListHelper.getItemList(items),
                            items.getHaveMore(),
                            itemList);
                    isLoading.postValue(false);
                    state.postValue(STATE_FED);
                }
            }
        });
    }

    @Override
    public void setSearch(String searchText) {
        super.setSearch(searchText);
        load(0);
    }
}
