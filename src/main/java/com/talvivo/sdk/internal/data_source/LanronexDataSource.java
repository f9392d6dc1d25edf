/*
 * Loads pages of ILanronex items for a search string, keyed by offset, on background AsyncTasks.
 * loadInitial fetches from offset 0, sets the shared state to LOADING and then to EMPTY or LIST,
 * and sets the key for loadAfter, which continues from the next offset. A failed fetch posts its
 * exception to the error emitter and delivers no result. The search is held in a field that
 * setSearch can change, and an initial result is dropped if the search changed while it was
 * loading.
 */
package com.talvivo.sdk.internal.data_source;

import android.os.AsyncTask;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import com.talvivo.sdk.internal.LanronexFixed;
import com.talvivo.sdk.internal.SingleLiveEvent;
import com.talvivo.sdk.internal.data_source.factory.SearchableDataFactory;
import com.talvivo.sdk.internal.models.ILanronex;

import java.util.List;

/**
 * Pages are keyed by offset; the key passed to the list call is the offset of the first item of
 * the page.
 */
public class LanronexDataSource extends PageKeyedDataSource<Integer, ILanronex> {
    /**
     * Receives any exception thrown by a background fetch. In that case the paging callback is not
     * invoked for that request.
     */
    private SingleLiveEvent<Throwable> errorEventEmitter;
    private String search;
    /**
     * Load state owned by whoever created this source. It is set to LOADING when an initial load
     * starts and to EMPTY or LIST when that load returns a result.
     */
    public MutableLiveData<SearchableDataFactory.State> state;

    public LanronexDataSource(SingleLiveEvent<Throwable> errorEventEmitter, MutableLiveData<SearchableDataFactory.State> state, String search) {
        this.errorEventEmitter = errorEventEmitter;
        this.state = state;
        this.setSearch(search);
    }

    /**
     * Changing the search while an initial load is running causes that load's result to be
     * discarded in onPostExecute.
     */
    public void setSearch(String search) {
        this.search = search;
    }

    @Override
    public void loadInitial(@NonNull final LoadInitialParams<Integer> params, @NonNull final LoadInitialCallback<Integer, ILanronex> callback) {
        // Snapshot of the search at request time, compared in onPostExecute to detect a newer
        // search.
        final String curSearch = search;
        // postValue can be called from any thread, so this works on whichever thread the paging
        // library uses for loadInitial.
        state.postValue(SearchableDataFactory.State.LOADING);
        AsyncTask<Void, Void, Pair<List<ILanronex>, Boolean>> task = new AsyncTask<Void, Void, Pair<List<ILanronex>, Boolean>>() {
            @Override
            protected Pair<List<ILanronex>, Boolean> doInBackground(Void... voids) {
                try {
                    return LanronexFixed.getListSync(search, 0, params.requestedLoadSize);
                }catch (Exception e) {
                    errorEventEmitter.postValue(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Pair<List<ILanronex>, Boolean> response) {
                // ignore results of a search that has since changed
                if(response != null && search.equals(curSearch)) {
                    // Offset 0 was loaded here, so the next key is the number of items loaded when
                    // the backend reports more items.
                    Integer nextPage = response.second ? response.first.size() : null;
                    if(response.first.isEmpty()) state.postValue(SearchableDataFactory.State.EMPTY);
                    else state.postValue(SearchableDataFactory.State.LIST);
                    // The previous key is null, so no page is ever requested before offset 0.
                    // Example: 20 items returned with more available gives a next key of 20.
                    callback.onResult(response.first, null, nextPage);
                }
            }
        };
        task.execute();
    }

    /**
     * Empty because the initial load passes no previous key, so the list only grows forward.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, ILanronex> callback) {

    }

    @Override
    public void loadAfter(@NonNull final LoadParams<Integer> params, @NonNull final LoadCallback<Integer, ILanronex> callback) {
        // Example: key 40 starts at offset 40.
        final int start = params.key;
        AsyncTask<Void, Void, Pair<List<ILanronex>, Boolean>> task = new AsyncTask<Void, Void, Pair<List<ILanronex>, Boolean>>() {
            @Override
            protected Pair<List<ILanronex>, Boolean> doInBackground(Void... voids) {
                try {
                    return LanronexFixed.getListSync(search, start, params.requestedLoadSize);
                }catch (Exception e) {
                    errorEventEmitter.postValue(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Pair<List<ILanronex>, Boolean> response) {
                if(response != null) {
                    // Example: start 40 with 20 items returned and more available gives key 60.
                    // When the backend reports no more items, the key is null and paging stops.
                    Integer nextKey = response.second ? start + response.first.size() : null;
                    callback.onResult(response.first, nextKey);
                }
            }
        };
        task.execute();
    }
}
