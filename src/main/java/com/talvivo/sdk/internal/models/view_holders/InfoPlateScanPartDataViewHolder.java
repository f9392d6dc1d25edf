/*
 * Binds one scan-capable text field of a report to its view binding, for plate and barcode scans.
 * proceedWithBinding sets up the hint, the initial-value line, the equal-to-initial button, the
 * lock icon, the keyboard and the focus from the bound info. It then refreshes the value, the text
 * color and the unequal tag through the inherited helpers. Tapping the scan icon launches a
 * scanner activity through the bound fragment and passes the field id, so the result comes back to
 * that fragment under its request code.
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

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoPlateScanBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.PlateScannerActivity;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.logic.InfoExtension;
import com.talvivo.sdk.internal.logic.StructState;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

public class InfoPlateScanPartDataViewHolder extends AbstractEditableInfoPartDataViewHolder {

    private WprvViewInfoPlateScanBinding mLayout;

    public InfoPlateScanPartDataViewHolder(WprvViewInfoPlateScanBinding layout, Fragment fragment, LiveData<Boolean> finishedLoading) {
        super(layout.getRoot(), fragment, finishedLoading);
        this.mLayout = layout;
        // The background color does not depend on the bound field, so it is set once here rather
        // than on every bind.
        mLayout.container.setBackgroundColor(this.getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
    }

    @Override
    protected AppCompatEditText getEditText() {
        if (mBindedInfo.getName().equals("scan3a")) {
            return mLayout.editText;
        } else return mLayout.editText;
    }

    @Override
    protected TextInputLayout getTextInput() {
        return mLayout.textInput;
    }

    @Override
    public void proceedWithBinding(AbstractPartData data) {
        mLayout.textInput.setHint(mBindedInfo.titleTr());
        // A view type of 0 from FieldUtil hides the initial-value line; any other value shows it
        // with the formatted INITIAL content.
        if (FieldUtil.viewTypeByState(mBindedInfo) == 0) {
            mLayout.tvInitialValue.setVisibility(View.GONE);
        } else {
            mLayout.tvInitialValue.setVisibility(View.VISIBLE);
            String initialValue = InfoExtension.formatContent(mBindedInfo, getContext(), StructState.INITIAL);

            // An empty initial value is replaced by the "field empty" string, so the line never
            // reads as a bare label.
            if (TextUtils.isEmpty(initialValue)) initialValue = getContext().getString(R.string.wprv_field_empty);
            mLayout.tvInitialValue.setText(String.format(this.getContext().getString(R.string.wprv_initial_value), initialValue));
        }

        // The "equal to initial" button is shown only on dropoff reports, for unlocked fields that
        // already hold a value; otherwise it is hidden, so a recycled holder does not keep its
        // previous visibility.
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

        // A null drawable for unlocked fields clears any lock icon left on a recycled holder.
        Drawable lockDrawable = mBindedInfo.isLocked() ? getContext().getResources().getDrawable(R.drawable.wprv_ic_small_lock) : null;
        // 11 dp is converted to pixels for the current display density before it is used as icon
        // padding.
        mLayout.editText.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 11));
        mLayout.editText.setCompoundDrawablesWithIntrinsicBounds(lockDrawable, null, null, null);


        // The multi-line flag makes the view wrap long text. The raw type set next drops that flag
        // for the keyboard only, so the keyboard shows an action key instead of a newline key.
        mLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // Done on the last field closes input; Next moves focus on to the following field.
        mLayout.editText.setImeOptions(mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
        mLayout.editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        // History reports are read-only, so the field cannot take focus; the lock check below can
        // turn focus off again but never back on.
        mLayout.editText.setFocusable(!mBindedInfo.getReport().isHistory());
        mLayout.editText.setFocusableInTouchMode(!mBindedInfo.getReport().isHistory());

        mLayout.icScan.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        // The scanner is chosen by the field type: "scan" opens the barcode scanner and
        // "plate_scan" opens the plate scanner. Any other type makes the tap do nothing.
        mLayout.imgScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBindedInfo.getType().equals("scan")) {
                    mBindedInfoData.getFragment().startActivityForResult(ScanBarCodeActivity.getIntent(getContext(), mBindedInfo.getFieldId()), 23814);
                } else if (mBindedInfo.getType().equals("plate_scan")) {
                    mBindedInfoData.getFragment().startActivityForResult(PlateScannerActivity.Companion.getIntent(getContext(), mBindedInfo.getFieldId()), 23824);
                }
            }
        });

        // Locked fields lose focus and are disabled. Unlocked fields are re-enabled but keep the
        // focusability set from the history check above.
        if (mBindedInfo.isLocked()) {
            mLayout.editText.setFocusable(false);
            mLayout.editText.setFocusableInTouchMode(false);
            mLayout.editText.setEnabled(false);
        } else {
            mLayout.editText.setEnabled(true);
        }
        // These run last so they read the final state of the widgets; mLastShowIfInvalid decides
        // whether invalid coloring shows.
        updateValueUI(mBindedInfo);
        setTextColor(getContext(), mBindedInfo, mLastShowIfInvalid);
        updateUnequalTag(mBindedInfo);
    }

    @Override
    protected boolean isInvalid() {
        // The field counts as invalid when it is required but not completed, or when the info is
        // flagged as showing an error. For example, an optional empty field with no error is
        // valid.
        return (!mBindedInfo.isCompleted() && mBindedInfo.getRequired()) || mBindedInfo.isShowingError();
    }

    @Override
    protected TextView getInitialValueTextView() {
        return mLayout.tvInitialValue;
    }
}
