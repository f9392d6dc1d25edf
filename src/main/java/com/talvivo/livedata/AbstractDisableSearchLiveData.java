/*
 * Base class for Boolean mediators that decide whether search is disabled; subclasses read the
 * searched-text source it keeps.
 */
package com.talvivo.livedata;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public class AbstractDisableSearchLiveData extends MediatorLiveData<Boolean> {


    /**
     * Current search text, which subclasses read by value whenever they recompute the flag.
     */
    protected LiveData<String> mSearchedText;

    public AbstractDisableSearchLiveData(LiveData<String> searchedText){
        mSearchedText = searchedText;
    }

}
