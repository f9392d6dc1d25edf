/*
 * Holds an info row from a dropdown layout binding; it never reports the field invalid and applies
 * no colours, so binding only stores the info through the parent.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.databinding.WprvViewInfoDropdownBinding;
import com.talvivo.sdk.internal.models.IInfo;

public class InfoDropDownPartDataViewHolder extends AbstractInfoPartDataViewHolder {

    private WprvViewInfoDropdownBinding mLayout;

    public InfoDropDownPartDataViewHolder(WprvViewInfoDropdownBinding layout, Fragment fragment, LiveData<Boolean> showIfInvalid_) {
        super(layout.getRoot(), fragment, showIfInvalid_);
        mLayout = layout;

    }

    @Override
    protected boolean isInvalid() {
        return false;
    }

    @Override
    protected void setTextColor(Context context, IInfo info, boolean showIfInvalid) {

    }
}
