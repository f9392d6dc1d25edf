/*
 * Base view holder that watches a shared show-if-invalid LiveData, tied to the fragment's
 * lifecycle. It calls the subclass's updateUIForInvalid only when the flag really changes while
 * the holder is bound.
 */
package com.talvivo.sdk.internal.models.part;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class InvalidateablePartDataViewHolder extends AbstractPartDataViewHolder {
    protected Fragment mFragment;
    protected LiveData<Boolean> mShowIfInvalid;
    protected boolean mLastShowIfInvalid;

    public InvalidateablePartDataViewHolder(View itemView, Fragment fragment, LiveData<Boolean> showIfInvalid) {
        super(itemView);
        mFragment = fragment;
        mShowIfInvalid = showIfInvalid;
        // A null value is treated as false. The current value is recorded first, so the first
        // emission of that same value does not trigger an update.
        mLastShowIfInvalid = mShowIfInvalid.getValue() != null ? mShowIfInvalid.getValue() : false;
        // Field initializers run before the constructor body, so the observer is already assigned
        // here.
        mShowIfInvalid.observe(mFragment, mShowIfInvalidObserver);
    }

    private Observer<Boolean> mShowIfInvalidObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean showIfInvalid) {
            // While unbound, a change is dropped and mLastShowIfInvalid keeps its old value, so
            // the next change is compared against that old value.
            if (showIfInvalid != null
                    && isBinded()
                    && showIfInvalid != mLastShowIfInvalid) {
                mLastShowIfInvalid = showIfInvalid;
                updateUIForInvalid();
            }
        }
    };

    protected abstract boolean isBinded();

    protected abstract boolean isInvalid();

    protected abstract void updateUIForInvalid();
}
