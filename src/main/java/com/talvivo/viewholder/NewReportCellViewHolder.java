/*
 * Row holding a button that opens the new-report screen for the item id and title fixed at
 * construction, then plays a slide-from-right transition.
 */
package com.talvivo.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.ViewNewReportCellBinding;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.helper.IntentHelper;

public class NewReportCellViewHolder extends RecyclerView.ViewHolder{
    public NewReportCellViewHolder(final ViewNewReportCellBinding binding, final int idItem, final String titleItem) {
        super(binding.getRoot());
        binding.butGoToReports.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.getRoot().getContext().startActivity(IntentHelper.getNewFromFleet(binding.getRoot().getContext(), idItem, titleItem));

                // Casts the root view's context to BaseActivity, so the row must be inflated with
                // such an activity as context or the click throws ClassCastException.
                AnimHelper.transitionFromRight((BaseActivity)binding.getRoot().getContext());
            }
        });
    }
}
