/*
 * Base for view holders that show one info record. bindWith accepts only InfoPartData and keeps
 * both it and its info for subclasses to read when drawing, while colouring is left to subclasses
 * through setTextColor.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.models.part.InfoPartData;
import com.talvivo.sdk.internal.models.part.InvalidateablePartDataViewHolder;

public abstract class AbstractInfoPartDataViewHolder extends InvalidateablePartDataViewHolder {
    protected InfoPartData mBindedInfoData;
    protected IInfo mBindedInfo;

    public AbstractInfoPartDataViewHolder(View view, Fragment fragment, LiveData<Boolean> showIfInvalid_) {
        super(view, fragment, showIfInvalid_);
    }

    @Override
    public void updateUIForInvalid() {
        // Re-applies colours with the last show-invalid flag kept by the superclass.
        setTextColor(getContext(), mBindedInfo, mLastShowIfInvalid);
    }

    @Override
    public void bindWith(AbstractPartData value) {
        if (value instanceof InfoPartData) {
            mBindedInfoData = (InfoPartData) value;
            mBindedInfo = mBindedInfoData.getInfo();
        } else {
            // Any other part data type is rejected, leaving the previous binding in place.
            throw new IllegalArgumentException();
        }
    }

    protected abstract void setTextColor(Context context, IInfo info, boolean showIfInvalid);

    @Override
    protected boolean isBinded() {
        return mBindedInfo != null;
    }

    protected String getEditTextText(String value, IInfo info) {
        // Null shows the empty-field placeholder; anything else goes through IInfo.formatContent.
        if (value == null) {
            return getContext().getString(R.string.wprv_field_empty);
        }
        String styleString = IInfo.formatContent(getContext(), info, value);
        return styleString;
    }
}
