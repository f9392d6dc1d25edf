/*
 * Base for paged list models: subclasses implement load and loadMore, fetch a page, and hand it to
 * post, which replaces or extends a list held in a LiveData; a loading flag, a state code and
 * one-shot errors are shared fields.
 */
package com.talvivo.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.SingleLiveEvent;

import java.util.List;

public abstract class AbstractLoadMoreViewModel<T> extends ViewModel {


    public static final int STATE_UNSTARTED = 0;
    public static final int STATE_LOADING = 2;
    public static final int STATE_FED = 3;
    public static final int STATE_EMPTY = 4;

    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Integer> state;
    public SingleLiveEvent<Throwable> errorEmitter = new SingleLiveEvent<>();

    public AbstractLoadMoreViewModel() {
        isLoading = new MutableLiveData<>();
        isLoading.postValue(false);
        state = new MutableLiveData<>();
        state.postValue(STATE_UNSTARTED);
    }

    public abstract void load(int tab);


    public abstract void loadMore(int tab, int offset);

    /**
     * An offset of 0 replaces the list, and any other offset appends to the list already held and
     * posts it again: a first page of 20 followed by a page at offset 20 gives 40 items. A nonzero
     * offset needs a value already present.
     */
    protected void post(int offset, List<T> data, boolean haveMore, MutableLiveData<Pair<List<T>, Boolean>> dataLiveData) {
        if (offset == 0) {
            dataLiveData.postValue(new Pair<>(data, haveMore));
        } else {
            List<T> oldList = dataLiveData.getValue().first;
            oldList.addAll(data);
            dataLiveData.postValue(Pair.create(oldList, haveMore));
        }
    }

    public void postError(Exception e) {
        errorEmitter.postValue(e);
    }
}
