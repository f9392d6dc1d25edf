/*
 * Drives a multi-step pack selection flow: chosen packs are kept as a stack, a flag records that
 * the fleet size step was passed, and pop steps back through both. It also runs the pack download,
 * saves the user's name and company, and sends the last chosen pack with the fleet size, reporting
 * each outcome through LiveData events.
 */
package com.talvivo.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvivo.sdk.internal.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import pack.Delegate;
import pack.Pack;
import pack.Struct;

import user.User;

public class GoProViewModel extends ViewModel {
    public MutableLiveData<Integer> fleetSizeValue;
    public MutableLiveData<Boolean> isLoading;
    public MutableLiveData<Struct> packSelectionEventEmitter;
    public SingleLiveEvent<Boolean> validationEventEmitter;
    public SingleLiveEvent<Boolean> savingUserEventEmitter;

    public SingleLiveEvent<Boolean> haveDowladEventEmitter;
    public MutableLiveData<Throwable> errorEmitter;
    /**
     * True once validate has run; pop uses it to undo the fleet size step before touching the pack
     * stack.
     */
    private boolean fleetSizeSet = false;

    public List<Struct> selectedPacks;

    public GoProViewModel() {
        packSelectionEventEmitter = new MutableLiveData<>();
        validationEventEmitter = new SingleLiveEvent<>();
        haveDowladEventEmitter = new SingleLiveEvent<>();
        savingUserEventEmitter = new SingleLiveEvent<>();
        errorEmitter = new MutableLiveData<>();
        selectedPacks = new ArrayList<>();
        fleetSizeValue = new MutableLiveData<>();
        fleetSizeValue.setValue(0);

        isLoading = new MutableLiveData<>();
    }

    /**
     * Uses setValue, so it must be called on the main thread; the pack is pushed before observers
     * are told.
     */
    public void select(Struct aPack) {
        selectedPacks.add(aPack);
        packSelectionEventEmitter.setValue(aPack);
    }

    /**
     * A back step first leaves the fleet size step; only when that flag is clear does it drop the
     * last pack and emit null. With packs A and B and the flag set, two pops leave only A.
     */
    public void pop() {
        if (fleetSizeSet) {
            fleetSizeSet = false;
        } else {
            if (!selectedPacks.isEmpty()) {
                selectedPacks.remove(selectedPacks.size() - 1);
            }
            packSelectionEventEmitter.setValue(null);
        }
    }

    public void runDownload() {
        isLoading.postValue(true);
        Pack.downloadPack(new Delegate() {
            @Override
            public void onPackError(Exception e) {
                isLoading.postValue(false);
                haveDowladEventEmitter.postValue(false);
            }

            @Override
            public void onPackSuccess() {
                isLoading.postValue(false);
                haveDowladEventEmitter.postValue(true);
            }
        });
    }

    public void setFleetSizeValue(int fleetSizeValue) {
        this.fleetSizeValue.setValue(fleetSizeValue);
    }

    public void validate() {
        fleetSizeSet = true;
        validationEventEmitter.setValue(true);
    }

    public void saveUser(String firstName, String lasrName, String company) {
        user.Struct user = User.getCurrent();
        user.setFirstName(firstName);
        user.setLastName(lasrName);
        user.setCompany(company);
        user.save(new user.Delegate() {
            @Override
            public void onUserError(Exception e) {
                savingUserEventEmitter.postValue(false);
            }

            @Override
            public void onUserTimeout(Exception e) {
                savingUserEventEmitter.postValue(false);
            }

            @Override
            public void onUserSuccess(user.Struct struct) {
                savingUserEventEmitter.postValue(true);
            }

            @Override
            public void onUserLock(Exception e) {

            }

            @Override
            public void onUserNeedMultipleAuthentication(long l, String s) {

            }
        });
    }

    public void showEnd() {
        validationEventEmitter.setValue(true);
    }

    /**
     * Needs at least one selected pack; on an empty list, get throws IndexOutOfBoundsException.
     */
    public Struct getLastSelected() {
        return selectedPacks.get(selectedPacks.size() - 1);
    }

    /**
     * Looks only at the first pack chosen, matched by its exact name.
     */
    public boolean autoMobileSelected() {
        return (!selectedPacks.isEmpty()) && (selectedPacks.get(0).getName().equals("pack-auto"));
    }

    /**
     * Unboxes the LiveData value, which the constructor sets to 0, so this returns 0 until
     * setFleetSizeValue is called.
     */
    public int getFleetSize() {
        return fleetSizeValue.getValue();
    }

    /**
     * Each call returns a new LiveData that receives null once the send succeeds. Failures go to
     * the shared errorEmitter instead, so callers must observe both.
     */
    public LiveData<Void> sendLastSelected() {
        isLoading.postValue(true);
        final MutableLiveData<Void> result = new MutableLiveData<>();
        getLastSelected().send(getFleetSize(), new Delegate() {
            @Override
            public void onPackError(Exception e) {
                isLoading.postValue(false);
                errorEmitter.postValue(e);
            }

            @Override
            public void onPackSuccess() {
                isLoading.postValue(false);
                result.postValue(null);
            }
        });
        return result;
    }
}
