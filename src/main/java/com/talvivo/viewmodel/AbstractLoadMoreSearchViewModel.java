/*
 * Adds a search text to the paged list model: the text starts as an empty string, set at once so
 * it can be read immediately, and setSearch only stores it, so subclasses override setSearch to
 * start the reload.
 */
package com.talvivo.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.talvivo.livedata.AbstractDisableSearchLiveData;

public abstract class AbstractLoadMoreSearchViewModel<T> extends AbstractLoadMoreViewModel<T> {

    public MutableLiveData<String> searchingText;
    public AbstractDisableSearchLiveData disableSearch;

    public AbstractLoadMoreSearchViewModel() {
        searchingText = new MutableLiveData<>();
        searchingText.setValue("");
    }

    public void setSearch(String searchText) {
        searchingText.setValue(searchText);
    }
}
