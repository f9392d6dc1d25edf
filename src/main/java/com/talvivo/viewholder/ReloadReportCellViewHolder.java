/*
 * Row with a reload button tinted in a caller-given color. A tap spins the icon and hands the
 * actual reload to the ReloadReportCellInterface callback passed in. mCallback must therefore be
 * set before any tap.
 */
package com.talvivo.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.ViewReloadReportItemsBinding;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;
import com.talvivo.util.ReloadReportCellInterface;

public class ReloadReportCellViewHolder extends RecyclerView.ViewHolder {
    ViewReloadReportItemsBinding mLayout;
    ReloadReportCellInterface mCallback;
    private BaseActivity mContext;

    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Animates to an absolute rotation of -360 degrees over 500 ms. The callback runs
            // immediately rather than after the animation ends.
            mLayout.icReload.animate().rotation(-360).setDuration(500).start();
            mCallback.reload();
        }
    };

    public ReloadReportCellViewHolder(BaseActivity ctx, ViewReloadReportItemsBinding binding, int color, ReloadReportCellInterface cb) {
        super(binding.getRoot());
        mContext = ctx;
        mLayout = binding;
        mCallback = cb;

        // The icon background and the label text both take the constructor's color, and the holder
        // offers no way to change it afterwards.
        mLayout.icReload.setImageResource(R.drawable.ic_reload_finished);
        BackgroundViewModelAdapteurUtil.setBackground(mLayout.icReload, color);
        mLayout.txtReload.setTextColor(color);
        mLayout.butAction.setOnClickListener(onClick);

    }
}
