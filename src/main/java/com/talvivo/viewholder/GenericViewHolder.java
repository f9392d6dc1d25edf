/*
 * Generic holder that wraps any data-binding layout and exposes its typed binding so adapters can
 * fill it directly.
 */
package com.talvivo.viewholder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class GenericViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public T binding;
    public GenericViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
