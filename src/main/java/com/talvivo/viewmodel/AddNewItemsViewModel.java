/*
 * Loads a form by id into formData and later posts that same form back, reporting failures of
 * either call, and a successful post, as one-shot events.
 */
package com.talvivo.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.SingleLiveEvent;

import items.FormGetDelegate;
import items.FormPostDelegate;
import items.FormStruct;
import items.Items;

public class AddNewItemsViewModel extends ViewModel {

    public MutableLiveData<FormStruct> formData = new MutableLiveData<>();
    public SingleLiveEvent<Throwable> exceptionEventEmitter = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> postSuccessEventEmitter = new SingleLiveEvent<>();

    public void start(String formId) {
        Items.formGet(formId, new FormGetDelegate() {
            @Override
            public void formGetError(Exception e) {
                exceptionEventEmitter.postValue(e);
            }

            @Override
            public void formGetSuccess(FormStruct items) {
                formData.postValue(items);
            }
        });
    }

    /**
     * Does nothing until start's result has reached formData; because that result is posted, it
     * can be read only after the main thread has applied it.
     */
    public void saveForm() {
        if (formData.getValue() != null) {
            formData.getValue().post(new FormPostDelegate() {
                @Override
                public void formPostError(Exception e) {
                    exceptionEventEmitter.postValue(e);
                }

                @Override
                public void formPostSuccess() {
                    // The event carries no value; observers react only to its arrival.
                    postSuccessEventEmitter.postValue(null);
                }
            });
        }
    }
}
