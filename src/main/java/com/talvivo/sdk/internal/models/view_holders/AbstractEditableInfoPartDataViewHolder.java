/*
 * Keeps an editable form field in step with a bound info record. bindWith lets the parent store
 * the info, then either lightly refreshes colours and the unequal marker when the shown text and
 * hint already match, or swaps listeners, retargets the shared watcher and calls the subclass's
 * proceedWithBinding. Typed text reaches the info through a 200 ms debounce: a Timer waits out
 * each burst of keystrokes, then posts writeValue to mHandler.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.views.extension.TextInputLayoutExtension;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractEditableInfoPartDataViewHolder extends AbstractInfoPartDataViewHolder {
    /**
     * One watcher is reused across binds; setInfo retargets it, so removeTextChangedListener can
     * still find it.
     */
    private InfoTextChanged mInfoTextWatcher = new InfoTextChanged();
    /**
     * Replaced after each cancel, since a cancelled Timer can't schedule again.
     */
    private Timer mTimer = new Timer();
    /**
     * Bound to the looper of the thread that builds the holder, so posted writes leave the timer
     * thread.
     */
    private Handler mHandler = new Handler();

    public AbstractEditableInfoPartDataViewHolder(View view, Fragment fragment, LiveData<Boolean> showIfInvalid_) {
        super(view, fragment, showIfInvalid_);
    }

    protected abstract TextInputLayout getTextInput();

    protected abstract TextView getInitialValueTextView();

    protected abstract AppCompatEditText getEditText();

    protected abstract void proceedWithBinding(AbstractPartData value);

    /**
     * The touch listener is cleared because the subclass sets one for date and list fields.
     */
    public void removeListeners() {
        getEditText().setOnTouchListener(null);
        getEditText().removeTextChangedListener(mInfoTextWatcher);
    }

    public void addListeners(Fragment fragment, IInfo info) {
        getEditText().addTextChangedListener(mInfoTextWatcher);
    }

    @Override
    public void bindWith(AbstractPartData value) {
        super.bindWith(value);
        // Fast path: the field already shows this info's formatted value and title, so only the
        // watcher target, colours and marker are refreshed.
        if (TextUtils.equals(getEditTextText(mBindedInfoData.getCurrentValue(), mBindedInfo), getEditText().getEditableText().toString())
                && TextUtils.equals(getTextInput().getHint(), mBindedInfo.titleTr())) {
            mInfoTextWatcher.setInfo(mBindedInfo);
            setTextColor(getContext(), mBindedInfo, mLastShowIfInvalid);
            updateUnequalTag(mBindedInfo);
        } else {
            // Old listeners go first because addListeners may pick a different set for the new
            // info's type.
            removeListeners();
            mInfoTextWatcher.setInfo(mBindedInfo);
            addListeners(mBindedInfoData.getFragment(), mBindedInfo);
            proceedWithBinding(value);
        }
    }

    @Override
    protected void setTextColor(Context context, IInfo info, boolean showIfInvalid) {
        // Checked in order: error colours when invalid fields are shown and this one is invalid;
        // grey when a history report has neither value nor dropoff value, or a locked dropoff
        // field is empty; otherwise normal colours.
        if (showIfInvalid && isInvalid()) {
            getEditText().setHintTextColor(context.getResources().getColor(R.color.wprv_fieldErrorColor));
            TextInputLayoutExtension.setDefaultHintColor(getTextInput(), context.getResources().getColor(R.color.wprv_fieldErrorColor));
            TextInputLayoutExtension.setBackgroundTintColor(getEditText(), WPTheme.getEditTextErrorColorStateList(context));
            getEditText().setTextColor(context.getResources().getColor(R.color.wprv_fieldValueColor));
        } else if ((info.getReport().isHistory() && TextUtils.isEmpty(info.getValue()) && TextUtils.isEmpty(info.getDropoffValue()))
                || (info.getReport().isDropoff() && info.isLocked() && TextUtils.isEmpty(info.getValue()))) {
            TextInputLayoutExtension.setDefaultHintColor(getTextInput(), context.getResources().getColor(R.color.wprv_dark_grey));
            TextInputLayoutExtension.setBackgroundTintColor(getEditText(), WPTheme.getEditTextColorStateList(context, info.getReport()));
            getEditText().setTextColor(context.getResources().getColor(R.color.wprv_grey));
        } else {
            TextInputLayoutExtension.setBackgroundTintColor(getEditText(), WPTheme.getEditTextColorStateList(context, info.getReport()));
            // The label takes the report's main tint only for unlocked dropoff or dropin fields.
            if ((info.getReport().isDropoff() || info.getReport().isDropin()) && !info.isLocked()) {
                TextInputLayoutExtension.setDefaultHintColor(getTextInput(), WPTheme.getMainTint(context, info.getReport()));
            } else {
                TextInputLayoutExtension.setDefaultHintColor(getTextInput(), context.getResources().getColor(R.color.wprv_fieldLabelColor));
            }
            getEditText().setTextColor(context.getResources().getColor(R.color.wprv_fieldValueColor));
        }
    }

    protected void updateValueUI(IInfo info) {
        if (info != null) {
            String styleString = getEditTextText(mBindedInfoData.getCurrentValue(), info);
            // List values are split on commas, each piece is formatted alone and they are
            // rejoined; if formatting leaves "a,b" as is, the loop builds "a, b, " and the
            // substring trims it to "a, b".
            if (styleString.contains(",") && info.getType().equals("list")) {
                String val;
                List<String> listString = new ArrayList<String>();
                List<String> myList = Arrays.asList(styleString.split(","));
                StringBuffer sb = new StringBuffer();
                for (String s : myList) {
                    listString.add(s);
                    sb.append(getEditTextText(s, info));
                    sb.append(", ");
                }
                val = sb.toString();
                styleString = val.substring(0, val.length() - 2);
            }
            // Skipped when equal, since setText fires the watcher, which schedules another write
            // for typed fields.
            if (!TextUtils.equals(styleString, getEditText().getEditableText().toString())) {
                getEditText().setText(styleString);
            }

            if (info.getReport().isDropoff())
                updateUnequalTag(info);
        }
    }

    protected void updateUnequalTag(IInfo mBindedInfo) {
        // The marker shows when the report is history, or dropoff with a non-empty dropoff value,
        // and the value differs from the dropoff value.
        if ((mBindedInfo.getReport().isHistory() || (mBindedInfo.getReport().isDropoff() && !mBindedInfo.getDropoffValue().isEmpty())) && !mBindedInfo.getValue().equals(mBindedInfo.getDropoffValue())) {
            getInitialValueTextView().setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 4));
            getInitialValueTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.wprv_ic_unequal), null);
        } else {
            getInitialValueTextView().setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 0));
            getInitialValueTextView().setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected boolean isInvalid() {
        // Uses the edit text, which can run up to 200 ms ahead of the debounced stored value. This
        // one field is valid only at exactly 13 characters: at 12 or 14 it is invalid when
        // required. Other fields are invalid only when empty and required.
        if (mBindedInfo.getType().equals("scan") && mBindedInfo.getName().equals("number_package_ren_scan")) {
            if (getEditText().getText().toString().length() == 13) {
                return false;
            } else {
                return mBindedInfo.getRequired();
            }
        } else {
            return TextUtils.isEmpty(getEditText().getText()) && mBindedInfo.getRequired();
        }
    }

    protected void equalToInitial(IInfo info1) {
        // Only for unlocked dropoff fields: writes getValue back, shows it formatted, and
        // updateValueUI then refreshes the marker.
        if (info1.getReport().isDropoff() && !info1.isLocked()) {
            info1.writeValue(info1.getValue());
            getEditText().setText(IInfo.formatContent(getContext(), info1, info1.getValue()));
            updateValueUI(info1);
        }
    }

    private class InfoTextChanged implements TextWatcher {
        private IInfo mInfo;

        public InfoTextChanged() {
        }

        public void setInfo(IInfo info) {
            mInfo = info;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public synchronized void afterTextChanged(Editable editable) {
            try {
                // Only free-typed types are written here; other types take their values from
                // pickers. A null mInfo before setInfo throws, and the catch swallows it.
                if (TextUtils.equals(mInfo.getType(), "text") || TextUtils.equals(mInfo.getType(), "number") || TextUtils.equals(mInfo.getType(), "scan") || TextUtils.equals(mInfo.getType(), "vin_scan") || TextUtils.equals(mInfo.getType(), "plate_scan")) {
                    String value = editable.toString();
                    // Captured now, so a rebind before the timer fires still writes to the info
                    // being edited.
                    final IInfo info = mInfo;
                    // Each keystroke cancels the pending write: typing a, ab, abc with gaps under
                    // 200 ms writes only abc, 200 ms after the last key.
                    mTimer.cancel();
                    mTimer = new Timer();
                    mTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // Report validity is checked when the timer fires, not at the
                            // keystroke.
                            if (info != null && info.getReport().isValid()) {
                                mHandler.post(() -> {
                                    info.writeValue(value);
                                });
                            }
                        }
                    }, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
