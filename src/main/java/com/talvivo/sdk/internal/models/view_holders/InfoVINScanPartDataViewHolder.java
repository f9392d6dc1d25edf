/*
 * Binds a VIN text field of a report to its view binding in the same way as the other scan fields:
 * hint, initial value, equal-to-initial button, lock icon, keyboard and focus all come from the
 * bound info. Two actions are added. The scan icon launches the barcode or VIN scanner through the
 * bound fragment with the field id. The search icon runs the info's VIN search and rebinds the
 * holder before and after it, so the loading state and any error show up in the view.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoVinScanBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.sdk.internal.VINScannerActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.logic.InfoExtension;
import com.talvivo.sdk.internal.logic.StructState;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

public class InfoVINScanPartDataViewHolder extends AbstractEditableInfoPartDataViewHolder {

    private WprvViewInfoVinScanBinding mLayout;

    public InfoVINScanPartDataViewHolder(WprvViewInfoVinScanBinding layout, Fragment fragment, LiveData<Boolean> finishedLoading) {
        super(layout.getRoot(), fragment, finishedLoading);
        this.mLayout = layout;
        // The background color is fixed per holder and does not depend on the bound field.
        mLayout.container.setBackgroundColor(this.getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
    }

    @Override
    protected AppCompatEditText getEditText() {
        return mLayout.editText;
    }

    @Override
    protected TextInputLayout getTextInput() {
        return mLayout.textInput;
    }

    @Override
    public void proceedWithBinding(AbstractPartData data) {
        mLayout.textInput.setHint(mBindedInfo.titleTr());
        // Type 0 from FieldUtil hides the initial-value line; other values show the formatted
        // INITIAL content.
        if (FieldUtil.viewTypeByState(mBindedInfo) == 0) {
            mLayout.tvInitialValue.setVisibility(View.GONE);
        } else {
            mLayout.tvInitialValue.setVisibility(View.VISIBLE);
            String initialValue = InfoExtension.formatContent(mBindedInfo, getContext(), StructState.INITIAL);

            // An empty initial value becomes the "field empty" text instead of a blank.
            if (TextUtils.isEmpty(initialValue)) initialValue = getContext().getString(R.string.wprv_field_empty);
            mLayout.tvInitialValue.setText(String.format(this.getContext().getString(R.string.wprv_initial_value), initialValue));

        }
        // As in the plate holder, the button is shown only on dropoff reports for unlocked fields
        // with a value, and is hidden otherwise.
        if (mBindedInfo.getReport().isDropoff() && !mBindedInfo.isLocked() && !TextUtils.isEmpty(mBindedInfo.getValue())) {
            mLayout.butEqual.setVisibility(View.VISIBLE);
            mLayout.butEqual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    equalToInitial(mBindedInfo);
                }
            });
        } else {
            mLayout.butEqual.setVisibility(View.GONE);
        }

        // A null drawable clears a lock icon left from an earlier bind.
        Drawable lockDrawable = mBindedInfo.isLocked() ? getContext().getResources().getDrawable(R.drawable.wprv_ic_small_lock) : null;
        mLayout.editText.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 11));
        mLayout.editText.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, null, null);


        // The wrapping multi-line type is set first. The raw type then hides the multi-line flag
        // from the keyboard so it keeps the Next or Done key; swapping the two calls would lose
        // that.
        mLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        mLayout.editText.setImeOptions(mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        mLayout.editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // History reports cannot be focused; the lock block below may also disable focus.
        mLayout.editText.setFocusable(!mBindedInfo.getReport().isHistory());
        mLayout.editText.setFocusableInTouchMode(!mBindedInfo.getReport().isHistory());

        mLayout.icScan.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        mLayout.imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "scan" fields open the barcode scanner and "vin_scan" fields open the VIN
                // scanner; other types ignore the tap.
                if (mBindedInfo.getType().equals("scan")) {
                    mBindedInfoData.getFragment().startActivityForResult(ScanBarCodeActivity.getIntent(getContext(), mBindedInfo.getFieldId()), 23814);
                } else if (mBindedInfo.getType().equals("vin_scan")) {
                    mBindedInfoData.getFragment().startActivityForResult(VINScannerActivity.Companion.getIntent(getContext(), mBindedInfo.getFieldId()), 23823);
                }
            }
        });

        mLayout.icSearch.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        mLayout.imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Open vin search
                if (mFragment == null || mFragment.getActivity() == null) return;
                // This runs only when the fragment is attached to an activity, which the
                // completion listener below needs. The old error is cleared and loading is
                // switched on, then the holder is rebound so the view shows the loading state
                // before the search starts.
                mBindedInfoData.getInfo().setShowError(false);
                mBindedInfo.getReport().setLoadingData(true);
                bindWith(mBindedInfoData);
                // Passing the activity ties the listener to that activity's lifecycle, so it is
                // dropped once the activity stops.
                mBindedInfo.searchVin().addOnCompleteListener(mFragment.getActivity(), new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        // On completion loading is switched off, and a failed task sets the error
                        // flag. mLastShowIfInvalid is forced on so the rebind colors the field if
                        // it is still invalid.
                        mBindedInfo.getReport().setLoadingData(false);
                        if (task.getException() != null) mBindedInfoData.getInfo().setShowError(true);
                        mLastShowIfInvalid = true;
                        bindWith(mBindedInfoData);
                    }
                });
            }
        });

        // Locked fields are disabled and lose focus. The else branch only re-enables the field and
        // leaves focusability as set above.
        if (mBindedInfo.isLocked()) {
            mLayout.editText.setFocusable(false);
            mLayout.editText.setFocusableInTouchMode(false);
            mLayout.editText.setEnabled(false);
        } else {
            mLayout.editText.setEnabled(true);
        }
        updateValueUI(mBindedInfo);
        setTextColor(getContext(), mBindedInfo, mLastShowIfInvalid);
        updateUnequalTag(mBindedInfo);
    }

    @Override
    protected boolean isInvalid() {
        // For example, a required field that is not completed is invalid, and so is any field
        // whose info reports an error.
        return (!mBindedInfo.isCompleted() && mBindedInfo.getRequired()) || mBindedInfo.isShowingError();
    }

    @Override
    protected TextView getInitialValueTextView() {
        return mLayout.tvInitialValue;
    }
}
