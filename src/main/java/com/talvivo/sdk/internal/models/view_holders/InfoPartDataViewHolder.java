/*
 * Binds one editable info field into a text-input layout and wires its input by type.
 * proceedWithBinding runs only on a full rebind: it sets the hint and initial-value line, the
 * equal button, lock and type icons, keyboard type, scan button and padding, then calls the shared
 * updateValueUI, setTextColor and updateUnequalTag. addListeners gives date and list fields a
 * picker opened on tap, while typed fields keep the parent's debounced watcher. Picker choices are
 * written straight to the info, and the field is then redrawn.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.InfoListPickerDialog;
import com.talvivo.sdk.internal.KeyboardUtil;
import com.talvivo.sdk.internal.PlateScannerActivity;
import com.talvivo.activity.ScanBarCodeActivity;
import com.talvivo.sdk.internal.VINScannerActivity;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.logic.DateUtils;
import com.talvivo.sdk.internal.logic.InfoExtension;
import com.talvivo.sdk.internal.logic.StructState;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

import java.util.Calendar;

public class InfoPartDataViewHolder extends AbstractEditableInfoPartDataViewHolder {

    private WprvViewInfoBinding mLayout;

    public InfoPartDataViewHolder(WprvViewInfoBinding layout, Fragment fragment, LiveData<Boolean> showIfInvalid_) {
        super(layout.getRoot(), fragment, showIfInvalid_);
        mLayout = layout;

        // The background is set once here, not per bind, as it doesn't depend on the info.
        mLayout.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));

    }

    @Override
    protected TextInputLayout getTextInput() {
        return mLayout.textInput;
    }

    @Override
    protected TextView getInitialValueTextView() {
        return mLayout.tvInitialValue;
    }

    @Override
    protected AppCompatEditText getEditText() {
        return mLayout.editText;
    }

    @Override
    public void proceedWithBinding(AbstractPartData value) {
        // The parent's bindWith compares this hint with titleTr to decide whether a later bind can
        // skip this method.
        mLayout.textInput.setHint(mBindedInfo.titleTr());

        // The initial-value line is hidden when viewTypeByState returns 0; otherwise it shows the
        // INITIAL-state formatted content, or the empty-field placeholder when that is empty.
        if (FieldUtil.viewTypeByState(mBindedInfo) == 0) {
            mLayout.tvInitialValue.setVisibility(View.GONE);
        } else {
            mLayout.tvInitialValue.setVisibility(View.VISIBLE);
            String initialValue = InfoExtension.formatContent(mBindedInfo, getContext(), StructState.INITIAL);
            if (TextUtils.isEmpty(initialValue)) {
                initialValue = getContext().getString(R.string.wprv_field_empty);
            }
            mLayout.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), initialValue));
        }

        // Volet gauche avec l'icon de cadenas et le btn equal
        boolean showBtnEqual = false;
        // The equal button is offered only on unlocked dropoff fields that have a value, and
        // tapping it calls equalToInitial. showBtnEqual later widens the right padding.
        if (mBindedInfo.getReport().isDropoff() && !mBindedInfo.isLocked() && !TextUtils.isEmpty(mBindedInfo.getValue())) {
            mLayout.butEqual.setVisibility(View.VISIBLE);
            showBtnEqual = true;
            mLayout.butEqual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    equalToInitial(mBindedInfo);
                }
            });
        } else {
            mLayout.butEqual.setVisibility(View.GONE);
        }

        // Locked fields show the lock icon on the left.
        Drawable leftIcon = mBindedInfo.isLocked() ? getContext().getResources().getDrawable(R.drawable.wprv_ic_small_lock) : null;

        // Right icon: a down arrow for list and webview, a calendar for date, only when unlocked
        // and tinted with the report's main tint; other types get none.
        Drawable rightIcon = null;
        if (mBindedInfo.getType().equals("list") && !mBindedInfo.isLocked()) {
            rightIcon = mLayout.editText.getContext().getResources().getDrawable(R.drawable.wprv_ic_arrow_down);
            rightIcon.setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        }
        if (mBindedInfo.getType().equals("webview") && !mBindedInfo.isLocked()) {
            rightIcon = mLayout.editText.getContext().getResources().getDrawable(R.drawable.wprv_ic_arrow_down);
            rightIcon.setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        }

        if (mBindedInfo.getType().equals("date") && !mBindedInfo.isLocked()) {
            rightIcon = mLayout.editText.getContext().getResources().getDrawable(R.drawable.wprv_ic_date_picker);
            rightIcon.setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
        }
        mLayout.editText.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), 11));
        mLayout.editText.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null);
        // Input type by field type: text-like types get sentence caps and number gets a phone
        // keypad. List, date and any other type get TYPE_NULL, so no soft keyboard opens and the
        // pickers set the value.
        switch (mBindedInfo.getType()) {
            case "text":
            case "scan":
            case "vin_scan":
                // setInputType with MULTI_LINE lets the text wrap; setRawInputType then drops that
                // flag from what the keyboard sees, so it offers the action set above, which is
                // Done on the last field and Next otherwise.
                mLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                mLayout.editText.setImeOptions(mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
                mLayout.editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case "plate_scan":
                mLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                mLayout.editText.setImeOptions(mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
                mLayout.editText.setRawInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                break;
            case "number":
                mLayout.editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                mLayout.editText.setImeOptions(mBindedInfoData.isLast() ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
                // Text class with a phone raw type: the keyboard shows a phone keypad while the
                // view keeps its text setup.
                mLayout.editText.setRawInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case "list":
            case "date":
                mLayout.editText.setInputType(InputType.TYPE_NULL);
                break;
            default:
                mLayout.editText.setInputType(InputType.TYPE_NULL);
        }
        if(mBindedInfo.getType().equals("number") || mBindedInfo.getType().equals("text") || mBindedInfo.getType().equals("vin_scan") || mBindedInfo.getType().equals("scan") || mBindedInfo.getType().equals("plate_scan")) {
            // Typed fields can take focus only outside history reports; locked fields are made
            // unfocusable further down.
            mLayout.editText.setFocusable(!mBindedInfo.getReport().isHistory());
            mLayout.editText.setFocusableInTouchMode(!mBindedInfo.getReport().isHistory());
        }
        // Volet droit (scan)
        if ((mBindedInfo.getType().equals("scan") || mBindedInfo.getType().equals("vin_scan") || mBindedInfo.getType().equals("plate_scan")) && !mBindedInfo.getReport().isHistory()) {
            // Scan button for the three scan types outside history, with an icon per type tinted
            // like the other icons.
            mLayout.imgScan.setVisibility(View.VISIBLE);
            if (mBindedInfo.getType().equals("scan")) {
                mLayout.icScan.setImageResource(R.drawable.wprv_ic_scan_symbol);
            } else if (mBindedInfo.getType().equals("vin_scan")) {
                mLayout.icScan.setImageResource(R.drawable.wprv_scan_vin);
            } else if (mBindedInfo.getType().equals("plate_scan")) {
                mLayout.icScan.setImageResource(R.drawable.ic_plate_camera);
            }
            mLayout.icScan.getDrawable().setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
            mLayout.imgScan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each scanner is started from the fragment with the field id and its own
                    // request code: 23814 for scan, 23823 for vin_scan and 23824 for plate_scan.
                    if (mBindedInfo.getType().equals("scan")) {
                        mBindedInfoData.getFragment().startActivityForResult(ScanBarCodeActivity.getIntent(getContext(), mBindedInfo.getFieldId()), 23814);
                    } else if (mBindedInfo.getType().equals("vin_scan")) {
                        mBindedInfoData.getFragment().startActivityForResult(VINScannerActivity.Companion.getIntent(getContext(), mBindedInfo.getFieldId()), 23823);
                    } else if (mBindedInfo.getType().equals("plate_scan")) {
                        mBindedInfoData.getFragment().startActivityForResult(PlateScannerActivity.Companion.getIntent(getContext(), mBindedInfo.getFieldId()), 23824);
                    }
                }
            });
        } else {
            mLayout.imgScan.setVisibility(View.GONE);
        }

        // Right padding grows to clear the scan and equal buttons: 50 dp for scan types and 42 dp
        // when the equal button shows. Each is added only while the current padding is under 50
        // pixels, and the second check sees any scan padding already added.
        int paddingRight = mLayout.editText.getPaddingRight();
        if ((mBindedInfo.getType().equals("scan") || mBindedInfo.getType().equals("vin_scan") || mBindedInfo.getType().equals("plate_scan")) && paddingRight < 50) {
            paddingRight += (int) DimenUtil.dpToPix(getContext().getResources(), 50);
        }
        if (showBtnEqual && paddingRight < 50) {
            paddingRight += (int) DimenUtil.dpToPix(getContext().getResources(), 42);
        }
        mLayout.editText.setPadding(mLayout.editText.getPaddingLeft(), mLayout.editText.getPaddingTop(), paddingRight, mLayout.editText.getPaddingBottom());

        // Locking overrides the history-based focus set above. Enabled is set in both branches, so
        // a holder rebound from a locked info becomes editable again.
        if (mBindedInfo.isLocked()) {
            mLayout.editText.setFocusable(false);
            mLayout.editText.setFocusableInTouchMode(false);
            mLayout.editText.setEnabled(false);
        } else {
            mLayout.editText.setEnabled(true);
        }

        // Runs last because setTextColor calls isInvalid, which reads the text that updateValueUI
        // has just put in the field.
        updateValueUI(mBindedInfo);
        setTextColor(getContext(), mBindedInfo, mLastShowIfInvalid);
        updateUnequalTag(mBindedInfo);
    }

    @Override
    public void addListeners(Fragment fragment, IInfo info) {
        // Date and list fields get pickers instead of the text watcher, so their setText calls
        // never schedule a debounced write; the pickers write the value directly.
        switch (info.getType()) {
            case "date":
                // Gaining focus closes the keyboard and drops focus at once, so the field never
                // holds focus for typing.
                getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasAttached) {
                        if (hasAttached) {
                            KeyboardUtil.closeKeyboard(fragment.getActivity());
                            getEditText().clearFocus();
                        }
                    }
                });
                // Opens the date picker on finger lift and consumes that event; other events
                // return false and are handled normally.
                getEditText().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                            launchDatePicker(fragment.getContext(), mLayout, info);
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                break;
            case "list":
                // Same focus handling as date fields; mLayout.editText is the view that
                // getEditText returns.
                getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasAttached) {
                        if (hasAttached) {
                            KeyboardUtil.closeKeyboard(fragment.getActivity());
                            mLayout.editText.clearFocus();
                        }
                    }
                });
                // Opens the list picker on finger lift, consuming only that event.
                getEditText().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                            launchListPicker(fragment.getContext(), fragment, mLayout, info);
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
                break;
            default:
                // Typed fields fall back to the parent's debounced watcher.
                super.addListeners(fragment, info);
                break;
        }
    }

    private void launchDatePicker(Context context, WprvViewInfoBinding layout, IInfo info1) {
        // The dialog opens on today's date, not on the field's value.
        final Calendar myCalendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener date = (view, year, month, dayOfMonth) -> {
            // Month is zero-based in both the dialog and Calendar, so it is set as given. The time
            // of day stays the current one before DateUtils.toGoTime converts it.
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            info1.writeValue(DateUtils.toGoTime(myCalendar.getTime()));
            // The new value is shown at once through updateValueUI, since no watcher is attached
            // to date fields.
            updateValueUI(info1);
        };
        new DatePickerDialog(context, date, myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void launchListPicker(Context context, Fragment fragment, final WprvViewInfoBinding layout, IInfo info) {
        // The picker opens only while the fragment is resumed, has a fragment manager and the
        // report is valid; otherwise the tap does nothing.
        if (fragment.isResumed() && fragment.getFragmentManager() != null && info.getReport().isValid()) {
            InfoListPickerDialog dialog = InfoListPickerDialog.create(info);
            dialog.setOnClickListener(new InfoListPickerDialog.OnClickListener() {
                @Override
                public void onChoose(String key) {
                    // The chosen key is written, then updateValueUI formats it, splitting
                    // comma-separated keys.
                    info.writeValue(key);
                    updateValueUI(info);
                }
            });
            dialog.show(fragment.getFragmentManager(), "tag");
        }
    }
}
