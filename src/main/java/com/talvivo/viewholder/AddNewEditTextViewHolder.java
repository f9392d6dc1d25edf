/*
 * Binds one free-text form field to its FormItemStruct. set shows the stored value and the hint. A
 * single text watcher installed in the constructor writes every edit back into whichever struct is
 * currently bound.
 */
package com.talvivo.viewholder;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.databinding.ViewAddNewItemEditTextBinding;

import items.FormItemStruct;

public class AddNewEditTextViewHolder extends RecyclerView.ViewHolder {
    private final ViewAddNewItemEditTextBinding mLayout;
    /**
     * Target for edits, left null while set swaps data so the watcher has nowhere to write.
     */
    private FormItemStruct mData;

    public AddNewEditTextViewHolder(ViewAddNewItemEditTextBinding binding) {
        super(binding.getRoot());
        mLayout = binding;
        mLayout.editText2.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (mData != null){
                    mData.setValue(s.toString());
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    public void set(FormItemStruct data) {
        // Cleared before setText because the watcher also fires for programmatic changes. Without
        // this, a recycled holder would copy the new value into the previously bound struct.
        mData = null;
        mLayout.editText2.setText(data.getValue());
        mData = data;
        mLayout.textInput.setHint(data.getTr());
    }
}
