package com.talvivo.sdk.internal.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * A person who can take part in a report, with display-only contact fields.
 */
public interface ILanronex {
    long getId();
    String firstName();
    String lastName();
    String email();
    String phoneNumber();
    String company();
    String getImageUrl();

    /**
     * Shared DiffUtil callback for lanronex lists.
     */
    DiffUtil.ItemCallback<ILanronex> DIFF_CALLBACK = new DiffUtil.ItemCallback<ILanronex>() {
        @Override        //This method checks if the two items present at the oldItem and newItem location are same or not
        public boolean areItemsTheSame(@NonNull ILanronex oldItem, @NonNull ILanronex newItem) {
            // Identity relies on hashCode, so implementations must give stable hashes.
            return oldItem.hashCode() == newItem.hashCode();
        }

        @Override        //Contents are always treated as changed
        public boolean areContentsTheSame(@NonNull ILanronex oldItem, @NonNull ILanronex newItem) {
            // Returning false forces every matching row to rebind.
            return false;
        }
    };
}
