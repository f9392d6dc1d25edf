/*
 * Holder for a static label row whose text is set once in the constructor, with no method to
 * change it later.
 */
package com.talvivo.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.databinding.ViewCellEmptyLabelBinding;

public class LabelViewHolder extends RecyclerView.ViewHolder{
    public LabelViewHolder(ViewCellEmptyLabelBinding binding, String label) {
        super(binding.getRoot());
        binding.tvLabel.setText(label);
    }
}
