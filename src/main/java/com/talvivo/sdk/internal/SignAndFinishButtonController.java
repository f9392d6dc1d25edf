package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;

/**
 * The "sign and finish" button at the end of the report's last page.
 */
public class SignAndFinishButtonController {

    /**
     * Shows the button in the container on the last page of a report still being filled (none on
     * other pages or on a finished report); a tap asks the view model to sign and finish.
     */
    public static void setUI(Activity activity, Context context, WPReportViewModel viewModel, LinearLayout container, boolean isLast) {
        container.removeAllViews();
        if (!isLast || context == null || viewModel.getReport() == null || viewModel.getReport().isHistory()) {
            container.setVisibility(View.GONE);
            return;
        }
        container.setVisibility(View.VISIBLE);
        View view = LayoutInflater.from(context).inflate(R.layout.wprv_view_but_sign_and_finish, container, false);
        view.findViewById(R.id.but_sign_and_finish).setOnClickListener(v -> viewModel.signAndFinish());
        container.addView(view);
    }
}
