/*
 * The last row of a part's list, holding the next-step and previous-step buttons. Its view holder
 * shows each button according to the flags given at construction. It tints the buttons with the
 * report's main theme colour and sends clicks to the view model's goToNextStep or
 * goToPreviousStep.
 */
package com.talvivo.sdk.internal.models.part;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewNextStepBinding;
import com.talvivo.sdk.internal.OnOneClickListener;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IReport;

public class NextStepPartData extends AbstractPartData {
    private IReport mReport;
    private final boolean showNextStep;
    private final boolean showPreviousStep;

    public NextStepPartData(IReport report, boolean showNextStep, boolean showPreviousStep) {
        mReport = report;
        this.showNextStep = showNextStep;
        this.showPreviousStep = showPreviousStep;
    }

    public IReport getReport() {
        return mReport;
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        // The list holds at most one such row, so any two of them are the same item.
        return other instanceof NextStepPartData;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        // The flags are not compared, so two instances that differ only in showNextStep or
        // showPreviousStep count as having equal content.
        return other instanceof NextStepPartData;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel viewModel,
                                                       LiveData<Boolean> showIfInvalid) {
        WprvViewNextStepBinding ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_next_step, null, false);
        return new NextStepPartDataViewHolder(ui, viewModel);
    }

    public static class NextStepPartDataViewHolder extends AbstractPartDataViewHolder {
        WprvViewNextStepBinding mLayout;
        private WPReportViewModel mViewModel;

        public NextStepPartDataViewHolder(WprvViewNextStepBinding layout, WPReportViewModel viewModel) {
            super(layout.getRoot());
            mLayout = layout;
            mViewModel = viewModel;
        }

        @Override
        public void bindWith(AbstractPartData part) {
            if (!(part instanceof NextStepPartData)) {
                // Any other row type is rejected with an exception.
                throw new IllegalArgumentException();
            }
            NextStepPartData nextStepPartData = (NextStepPartData) part;

            if (nextStepPartData.showNextStep) {
                mLayout.butNextStep.setVisibility(View.VISIBLE);
                // MULTIPLY blends the theme tint with the button's background drawable; the
                // previous button gets the tint as its text colour instead.
                mLayout.butNextStep.getBackground().setColorFilter(WPTheme.getMainTint(getContext(), nextStepPartData.getReport()), PorterDuff.Mode.MULTIPLY);
                // A fresh listener is set on every bind, replacing the one from any earlier bind
                // of this holder.
                mLayout.butNextStep.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        mViewModel.goToNextStep();
                    }
                });
            } else {
                mLayout.butNextStep.setVisibility(View.GONE);
            }

            // The separator shows only when both buttons show. For example, next true and previous
            // false gives GONE.
            mLayout.separator.setVisibility(nextStepPartData.showPreviousStep && nextStepPartData.showNextStep ? View.VISIBLE : View.GONE);

            if (nextStepPartData.showPreviousStep) {
                mLayout.butPreviousStep.setVisibility(View.VISIBLE);
                mLayout.butPreviousStep.setTextColor(WPTheme.getMainTint(getContext(), nextStepPartData.getReport()));
                mLayout.butPreviousStep.setOnClickListener(new OnOneClickListener() {
                    @Override
                    public void onOneClick(View v) {
                        mViewModel.goToPreviousStep();
                    }
                });
            } else {
                mLayout.butPreviousStep.setVisibility(View.GONE);
            }
        }
    }
}
