/*
 * Refreshes the category data through Category.refresh and publishes the resulting list, a loading
 * flag and errors as LiveData.
 */
package com.talvivo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import category.Category;
import category.Delegate;
import category.Struct;

import com.talvivo.helper.GoListHelper;
import com.talvivo.sdk.internal.SingleLiveEvent;

import java.util.List;

public class NewViewModel extends ViewModel {
    public MutableLiveData<Boolean> isLoading;
    public SingleLiveEvent<Throwable> errorEmitter;
    public MutableLiveData<List<Struct>> categoryList;

    public NewViewModel() {
        this.isLoading = new MutableLiveData<>();
        this.isLoading.setValue(false);
        errorEmitter = new SingleLiveEvent<>();
        categoryList = new MutableLiveData<>();
    }

    /**
     * isLoading is raised only when hasLoading is true, using setValue, so that call must come
     * from the main thread. Both callbacks post false.
     */
    public void refreshList(boolean hasLoading) {
        if (hasLoading) {
            isLoading.setValue(true);
        }
        Category.refresh(new Delegate() {
            @Override
            public void onCategoryError(Exception e) {
                errorEmitter.postValue(e);
                isLoading.postValue(false);
            }

            @Override
            public void onCategorySuccess() {
                // The success callback carries no data, so the list is read afterwards from
                // GoListHelper.
                categoryList.postValue(GoListHelper.getCategoryList());
                isLoading.postValue(false);
            }
        });
    }
}
