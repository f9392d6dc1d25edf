/*
 * Models one checklist entry of a report and builds one of four row holders for it: read-only or
 * editable, yes/no or numerical counter. Editable holders write user input to the checklist
 * through writeValue. The value they show and validate comes from getCurrentValue: the drop-off
 * value when the report is not a drop-in and the checklist has drop-off set, otherwise the base
 * value. Both editable holders extend the invalidateable base; when mLastShowIfInvalid is set they
 * paint an empty, required, unlocked checklist in error colours. They also show the initial value
 * and an unequal icon when base and drop-off values differ on history or drop-off reports.
 */
package com.talvivo.sdk.internal.models.part;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewChecklistBinding;
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBinding;
import com.talvivo.sdk.databinding.WprvViewCounterBinding;
import com.talvivo.sdk.internal.DimenUtil;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IChecklist;

public class ChecklistPartData extends ValuePartData {

    /**
     * Handed only to the editable holders, together with the last-chance LiveData; read-only
     * holders are built from the binding alone.
     */
    private Fragment fragment;

    /**
     * Yes/no holder, built from a radio pair for editing plus a text value shown in place of the
     * radios when the checklist is locked.
     */
    public static class ChecklistPartDataViewHolder extends InvalidateablePartDataViewHolder {

        private WprvViewChecklistBinding mLayout;
        /**
         * Null until the first bindWith, which is what isBinded tests.
         */
        private ChecklistPartData checklistPartData;

        public ChecklistPartDataViewHolder(WprvViewChecklistBinding layout, Fragment fragment, LiveData<Boolean> lastChanceToShowIfInvalid) {
            super(layout.getRoot(), fragment, lastChanceToShowIfInvalid);
            this.mLayout = layout;
        }

        @Override
        public void bindWith(AbstractPartData data) {
            // Any other part type is rejected, because every step below reads the checklist from
            // this part.
            if(!(data instanceof ChecklistPartData)) {
                throw new IllegalArgumentException();
            }

            this.checklistPartData = (ChecklistPartData) data;
            // Replaces the radio listeners, which capture the previously bound checklist, with
            // listeners for this one. They are attached before updateValueUI, so setting the
            // radios below also runs them and writes the shown value back through writeValue.
            removeListeners();
            addListeners(checklistPartData.getChecklist());

            mLayout.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
            mLayout.title.setText(checklistPartData.getChecklist().titleTr());
            // The last checklist in a section hides its divider.
            mLayout.divider.setVisibility(checklistPartData.isLast() ? View.GONE : View.VISIBLE);
            updateValueUI(checklistPartData.getCurrentValue());
            updateUIForInvalid();

            // A locked checklist shows the read-only value text and the lock icon instead of the
            // radios.
            if(checklistPartData.getChecklist().isLocked()) {
                mLayout.radioGroup.setVisibility(View.GONE);
                mLayout.valueContainer.setVisibility(View.VISIBLE);
                mLayout.imgLock.setVisibility(View.VISIBLE);
            } else {
                mLayout.radioGroup.setVisibility(View.VISIBLE);
                mLayout.valueContainer.setVisibility(View.GONE);
                mLayout.imgLock.setVisibility(View.GONE);
            }

            // When viewTypeByState returns 0 the initial-value line is hidden. Otherwise that line
            // shows the base value as yes or no for exactly "true" or "false", and as the
            // empty-field string for anything else, null included.
            int viewType = FieldUtil.viewTypeByState(checklistPartData.getChecklist());
            if(viewType == 0) {
                mLayout.tvInitialValue.setVisibility(View.GONE);
            } else {
                mLayout.tvInitialValue.setVisibility(View.VISIBLE);
                if("true".equals(checklistPartData.getChecklist().getValue())) {
                    mLayout.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), getContext().getString(R.string.wprv_global_yes)));
                } else if("false".equals(checklistPartData.getChecklist().getValue())){
                    mLayout.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), getContext().getString(R.string.wprv_global_no)));
                } else {
                    mLayout.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), getContext().getString(R.string.wprv_field_empty)));
                }
            }

            updateUnequalTag(checklistPartData.getChecklist());
            // The equal button appears only on a drop-off report, for an unlocked checklist whose
            // base value is non-empty. Its listener is set again on each bind so that it reads the
            // currently bound part.
            if (checklistPartData.getChecklist().getReport().isDropoff() && !checklistPartData.getChecklist().isLocked() && !TextUtils.isEmpty(checklistPartData.getChecklist().getValue())) {
                mLayout.butEqual.setVisibility(View.VISIBLE);
                mLayout.butEqual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        equalToInitial(checklistPartData.getChecklist());
                    }
                });
            } else {
                mLayout.butEqual.setVisibility(View.GONE);
            }
        }

        /**
         * Checks drop-off and lock again at click time, then writes the base value through
         * writeValue and redraws the radios from it.
         */
        private void equalToInitial(IChecklist checklist) {
            if(checklist.getReport().isDropoff() && !checklist.isLocked()) {
                checklist.writeValue(checklist.getValue());
                updateValueUI(checklist.getValue());
            }
        }

        /**
         * Sets both radios and the read-only text in one step. "true" and "false" get dark, bold
         * capitals; any other value, null included, unchecks both radios and shows the empty-field
         * string in plain grey.
         */
        private void updateValueUI(String value) {
            if("true".equals(value)) {
                mLayout.radioYes.setChecked(true);
                mLayout.radioNo.setChecked(false);
                mLayout.tvValue.setText(R.string.wprv_global_yes);
                mLayout.tvValue.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                mLayout.tvValue.setTypeface(Typeface.DEFAULT_BOLD);
                mLayout.tvValue.setAllCaps(true);
            } else if("false".equals(value)) {
                mLayout.radioYes.setChecked(false);
                mLayout.radioNo.setChecked(true);
                mLayout.tvValue.setText(R.string.wprv_global_no);
                mLayout.tvValue.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                mLayout.tvValue.setTypeface(Typeface.DEFAULT_BOLD);
                mLayout.tvValue.setAllCaps(true);
            } else {
                mLayout.radioYes.setChecked(false);
                mLayout.radioNo.setChecked(false);
                mLayout.tvValue.setText(R.string.wprv_field_empty);
                mLayout.tvValue.setTextColor(getContext().getResources().getColor(R.color.wprv_grey));
                mLayout.tvValue.setTypeface(Typeface.DEFAULT);
                mLayout.tvValue.setAllCaps(false);
            }
        }

        /**
         * The unequal icon shows only on history or drop-off reports whose base and drop-off
         * values differ as booleans. Because getBoolValue turns empty and anything but "true" into
         * false, a base value of "" and a drop-off value of "false" count as equal and hide the
         * icon.
         */
        public void updateUnequalTag(IChecklist checklist) {
            boolean showTag = true;
            if(checklist.getReport().isHistory() || checklist.getReport().isDropoff()) {
                boolean valueChecklistValue = getBoolValue(checklist.getValue());
                boolean valueDropoffValue = getBoolValue(checklist.getDropoffValue());
                if(valueChecklistValue == valueDropoffValue) {
                    showTag = false;
                }
            } else {
                showTag = false;
            }
            // The 4 dp padding separates the icon from the text; it drops to 0 when no icon is
            // drawn.
            mLayout.tvInitialValue.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), showTag ? 4 : 0));
            mLayout.tvInitialValue.setCompoundDrawablesWithIntrinsicBounds(null, null, showTag ? getContext().getResources().getDrawable(R.drawable.wprv_ic_unequal) : null, null);
        }

        /**
         * Null, empty and any string other than exactly "true" all give false.
         */
        private static boolean getBoolValue(String value) {
            return TextUtils.isEmpty(value) ? false : value.equals("true");
        }

        /**
         * Each listener unchecks the other radio when its own radio is checked, then writes "true"
         * or "false". When its radio is unchecked it writes "" only if the other radio is also
         * unchecked. Switching from yes to no runs the yes listener while no is already checked,
         * so no empty value gets written before "false".
         */
        public void addListeners(final IChecklist checklist) {
            mLayout.radioYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        mLayout.radioNo.setChecked(false);
                        checklist.writeValue("true");
                    } else {
                        if(!mLayout.radioNo.isChecked()) {
                            checklist.writeValue("");
                        }
                    }
                }
            });

            mLayout.radioNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked) {
                        mLayout.radioYes.setChecked(false);
                        checklist.writeValue("false");
                    } else {
                        if(!mLayout.radioYes.isChecked()) {
                            checklist.writeValue("");
                        }
                    }
                }
            });
        }

        public void removeListeners() {
            mLayout.radioNo.setOnCheckedChangeListener(null);
            mLayout.radioYes.setOnCheckedChangeListener(null);
        }

        @Override
        protected boolean isBinded() {
            return checklistPartData != null;
        }

        @Override
        protected void updateUIForInvalid() {
            // Error styling applies only when mLastShowIfInvalid is set and isInvalid holds.
            // Otherwise the title takes the report's main tint from WPTheme and the radios return
            // to their normal toggle drawables, which also clears an earlier error state on a
            // reused row.
            if(mLastShowIfInvalid && isInvalid()) {
                int errorColor = getContext().getResources().getColor(R.color.wprv_error);
                mLayout.title.setTextColor(errorColor);
                mLayout.divider.setBackgroundColor(errorColor);
                mLayout.radioYes.setButtonDrawable(R.drawable.wprv_ic_radio_empty_error);
                mLayout.radioNo.setButtonDrawable(R.drawable.wprv_ic_radio_empty_error);
            } else {
                int mainColor = WPTheme.getMainTint(getContext(), checklistPartData.getChecklist().getReport());
                mLayout.title.setTextColor(mainColor);
                mLayout.divider.setBackgroundResource(R.color.wprv_divider);
                mLayout.radioYes.setButtonDrawable(R.drawable.wprv_yes_toggle_button);
                mLayout.radioNo.setButtonDrawable(R.drawable.wprv_no_toggle_button);
            }
        }

        @Override
        protected boolean isInvalid() {
            // A locked checklist never counts as invalid, even when it is required and empty. The
            // emptiness check uses getCurrentValue, so on a drop-off view it tests the drop-off
            // value.
            return TextUtils.isEmpty(checklistPartData.getCurrentValue()) && checklistPartData.getChecklist().getRequired() && !checklistPartData.getChecklist().isLocked();
        }
    }


    /**
     * Counter holder for numerical checklists. The plus and minus listeners are set once in the
     * constructor and act on whichever part is bound at click time; before the first bind,
     * isBinded makes them do nothing.
     */
    public static class NumericalChecklistPartDataViewHolder extends InvalidateablePartDataViewHolder {

        private WprvViewCounterBinding mLayout;
        private ChecklistPartData checklistData;

        public NumericalChecklistPartDataViewHolder(WprvViewCounterBinding layout, Fragment fragment, LiveData<Boolean> lastChanceToShowIfInvalid) {
            super(layout.getRoot(), fragment, lastChanceToShowIfInvalid);
            this.mLayout = layout;

            mLayout.butMinus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(isBinded()) {
                        // From 3, minus writes "2". At 0 it clears the value to null and shows the
                        // empty-field string. An empty value reads as -1, so neither branch writes
                        // anything, though the unequal tag is still refreshed.
                        int prevValue = checklistData.getCurrentIntValue();
                        if(prevValue > 0) {
                            String newValue = String.valueOf(prevValue - 1);
                            checklistData.getChecklist().writeValue(newValue);
                            mLayout.tvCount.setText(newValue);
                        }
                        if(prevValue == 0) {
                            checklistData.getChecklist().writeValue(null);
                            mLayout.tvCount.setText(getContext().getString(R.string.wprv_field_empty));
                        }
                        updateUnequalTag(checklistData.getChecklist());
                    }
                }
            });

            mLayout.butPlus.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(isBinded()) {
                        // An empty current value reads as -1, so the first plus writes "0" rather
                        // than "1".
                        int prevValue = checklistData.getCurrentIntValue();
                        String newValue = String.valueOf(prevValue + 1);
                        checklistData.getChecklist().writeValue(newValue);
                        mLayout.tvCount.setText(newValue);
                        updateUnequalTag(checklistData.getChecklist());
                    }
                }
            });
        }

        @Override
        public void bindWith(AbstractPartData data) {
            if(!(data instanceof ChecklistPartData)) {
                throw new IllegalArgumentException();
            }

            this.checklistData = (ChecklistPartData) data;
            mLayout.title.setText(checklistData.getChecklist().titleTr());
            updateUIForInvalid();
            // Uses the same drop-off rule as getCurrentValue, so the count shown matches the value
            // the plus and minus buttons read.
            if(!checklistData.getChecklist().getReport().isDropin() && checklistData.getChecklist().getDropoff()) {
                mLayout.tvCount.setText(checklistData.getDropoffValueFormatted(getContext()));
            } else {
                mLayout.tvCount.setText(checklistData.getDropinValueFormatted(getContext()));
            }
            // An empty current value is shown in plain grey and a set value in dark bold, matching
            // the yes/no holder's text styling.
            if(TextUtils.isEmpty(checklistData.getCurrentValue())) {
                mLayout.tvCount.setTextColor(getContext().getResources().getColor(R.color.wprv_grey));
                mLayout.tvCount.setTypeface(Typeface.DEFAULT);
            } else {
                mLayout.tvCount.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                mLayout.tvCount.setTypeface(Typeface.DEFAULT_BOLD);
            }


            int viewType = FieldUtil.viewTypeByState(checklistData.getChecklist());
            if(viewType == 0) {
                mLayout.tvInitialValue.setVisibility(View.GONE);
            } else {
                mLayout.tvInitialValue.setVisibility(View.VISIBLE);
                // An empty base value appears as "0" in the initial-value line, not as the
                // empty-field string the counter uses.
                String value = TextUtils.isEmpty(checklistData.getChecklist().getValue()) ? "0" : checklistData.getChecklist().getValue();
                mLayout.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), value));
            }
            updateUnequalTag(checklistData.getChecklist());

            // A locked checklist hides both counter buttons and shows the lock icon, so its count
            // cannot change from this row.
            if(checklistData.getChecklist().isLocked()) {
                mLayout.imgLock.setVisibility(View.VISIBLE);
                mLayout.butPlus.setVisibility(View.GONE);
                mLayout.butMinus.setVisibility(View.GONE);
            } else {
                mLayout.imgLock.setVisibility(View.GONE);
                mLayout.butPlus.setVisibility(View.VISIBLE);
                mLayout.butMinus.setVisibility(View.VISIBLE);
            }

            // Same rule as the yes/no holder: the equal button appears only on a drop-off report,
            // for an unlocked checklist with a non-empty base value.
            if (checklistData.getChecklist().getReport().isDropoff() && !checklistData.getChecklist().isLocked() && !TextUtils.isEmpty(checklistData.getChecklist().getValue())) {
                mLayout.butEqual.setVisibility(View.VISIBLE);
                mLayout.butEqual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        equalToInitial(getContext(), checklistData.getChecklist());
                    }
                });
            } else {
                mLayout.butEqual.setVisibility(View.GONE);
            }
        }

        /**
         * Writes the base value through writeValue, then shows the drop-off value, formatted as
         * the empty-field string when blank.
         */
        private void equalToInitial(Context context, IChecklist checklist) {
            if(checklist.getReport().isDropoff() && !checklist.isLocked()) {
                checklist.writeValue(checklist.getValue());
                mLayout.tvCount.setText(checklistData.getDropoffValueFormatted(context));
            }
        }

        /**
         * Compares base and drop-off values as integers, with empty as -1, so "" against "0"
         * counts as unequal and shows the icon, unlike the yes/no holder where empty equals
         * "false". Both values are parsed before the report check, so a non-numeric value throws
         * even on reports that never show the tag.
         */
        public void updateUnequalTag(IChecklist checklist) {
            boolean showTag = true;
            int intValue = getNumericValue(checklist.getValue());
            int intDropoffValue = getNumericValue(checklist.getDropoffValue());
            if(checklist.getReport().isHistory() || checklist.getReport().isDropoff()) {
                if(intValue == intDropoffValue) {
                    showTag = false;
                }
            } else {
                showTag = false;
            }
            mLayout.tvInitialValue.setCompoundDrawablePadding((int) DimenUtil.dpToPix(getContext().getResources(), showTag ? 4 : 0));
            mLayout.tvInitialValue.setCompoundDrawablesWithIntrinsicBounds(null, null, showTag ? getContext().getResources().getDrawable(R.drawable.wprv_ic_unequal) : null, null);
        }

        @Override
        protected boolean isBinded() {
            return checklistData != null;
        }

        @Override
        protected void updateUIForInvalid() {
            // MULTIPLY tints the circular button backgrounds with either the error colour or the
            // report's main tint.
            if(mLastShowIfInvalid && isInvalid()) {
                int errorColor = getContext().getResources().getColor(R.color.wprv_error);
                mLayout.title.setTextColor(errorColor);
                mLayout.divider.setBackgroundColor(errorColor);
                mLayout.butMinus.setBackgroundResource(R.drawable.wprv_ic_radio_empty_error);
                mLayout.butPlus.setBackgroundResource(R.drawable.wprv_ic_radio_empty_error);
                mLayout.butMinus.setColorFilter(errorColor, PorterDuff.Mode.MULTIPLY);
                mLayout.butPlus.setColorFilter(errorColor, PorterDuff.Mode.MULTIPLY);
            } else {
                int mainColor = WPTheme.getMainTint(getContext(), checklistData.getChecklist().getReport());
                mLayout.title.setTextColor(mainColor);
                mLayout.divider.setBackgroundResource(R.color.wprv_divider);
                mLayout.butMinus.setBackgroundResource(R.drawable.wprv_ic_radio_empty);
                mLayout.butPlus.setBackgroundResource(R.drawable.wprv_ic_radio_empty);
                mLayout.butMinus.setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY);
                mLayout.butPlus.setColorFilter(mainColor, PorterDuff.Mode.MULTIPLY);
            }
        }

        @Override
        protected boolean isInvalid() {
            return TextUtils.isEmpty(checklistData.getCurrentValue()) && checklistData.getChecklist().getRequired() && !checklistData.getChecklist().isLocked();
        }
    }


    /**
     * Null or empty gives -1, which is below any real count. A non-numeric string makes
     * Integer.valueOf throw NumberFormatException.
     */
    protected static int getNumericValue(String val) {
        return TextUtils.isEmpty(val) ? -1 : Integer.valueOf(val);
    }

    private IChecklist mChecklist;

    /**
     * True for the final checklist of its section, which hides the divider in the yes/no row.
     */
    private boolean mIsLast;

    public IChecklist getChecklist() {
        return mChecklist;
    }
    public boolean isLast() {
        return mIsLast;
    }

    /**
     * Returns -1 when the current value is empty, which the minus button treats as nothing to
     * decrement.
     */
    public int getCurrentIntValue() {
        String value = getCurrentValue();
        return ChecklistPartData.getNumericValue(value);
    }

    /**
     * Returns null for an empty value instead of false; true only for exactly "true".
     */
    public Boolean getCurrentBoolValue() {
        return TextUtils.isEmpty(getCurrentValue()) ? null : getCurrentValue().equals("true");
    }

    /**
     * The drop-off value is used when the report is not a drop-in and the checklist is marked
     * drop-off. Every other case, drop-in reports included, reads the base value.
     */
    public String getCurrentValue() {
        if(!mChecklist.getReport().isDropin() && mChecklist.getDropoff()) {
            return mChecklist.getDropoffValue();
        } else {
            return mChecklist.getValue();
        }
    }

    /**
     * The blank check uses TextUtils.isEmpty, so both null and "" show the empty-field string.
     */
    public String getDropinValueFormatted(Context context) {
        String value = getChecklist().getValue();
        return TextUtils.isEmpty(value) ? context.getString(R.string.wprv_field_empty) : value;
    }

    public String getDropoffValueFormatted(Context context) {
        String value = getChecklist().getDropoffValue();
        return TextUtils.isEmpty(value) ? context.getString(R.string.wprv_field_empty) : value;
    }

    /**
     * The checklist's base and drop-off values, as they are at construction, are passed to
     * ValuePartData.
     */
    public ChecklistPartData(Fragment fragment, IChecklist checklist, boolean isLast) {
        super(checklist.getValue(), checklist.getDropoffValue());
        this.fragment = fragment;
        this.mChecklist = checklist;
        this.mIsLast = isLast;
    }

    /**
     * Two parts are the same item when both are checklist parts with the same checklist position.
     * This class does not override isContentTheSame.
     */
    @Override
    public boolean isItemTheSame(AbstractPartData data) {
        if(!(data instanceof ChecklistPartData)) {
            return false;
        }
        return mChecklist.getPosition() == ((ChecklistPartData) data).mChecklist.getPosition();
    }

    /**
     * Read-only layouts are chosen for read-only checklists, history reports, and checklists that
     * are neither drop-off nor on a drop-in report. For example, an editable numerical checklist
     * with drop-off set, on a non-history report, gets the counter holder. Only the editable
     * holders receive the fragment and the last-chance LiveData.
     */
    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel viewModel, LiveData<Boolean> lastChanceToShowIfInvalid) {
        if(mChecklist.isNumerical()) {
            if(mChecklist.isReadOnly() || mChecklist.getReport().isHistory() || (!mChecklist.getDropoff() && !mChecklist.getReport().isDropin())) {
                WprvViewChecklistReadonlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_checklist_readonly, null, false);
                return new NumericalChecklistReadOnlyPartDataViewHolder(binding);
            } else {
                WprvViewCounterBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_counter, null, false);
                return new NumericalChecklistPartDataViewHolder(binding, fragment, lastChanceToShowIfInvalid);
            }
        } else {
            if(mChecklist.isReadOnly() || mChecklist.getReport().isHistory() || (!mChecklist.getDropoff() && !mChecklist.getReport().isDropin())) {
                WprvViewChecklistReadonlyBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_checklist_readonly, null, false);
                return new ChecklistReadOnlyPartDataViewHolder(binding);
            } else {
                WprvViewChecklistBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_checklist, null, false);
                return new ChecklistPartDataViewHolder(binding, fragment, lastChanceToShowIfInvalid);
            }
        }
    }
}
