/*
 * Shows a searchable list of translated labels in a dialog and reports the choice back as ids
 * through OnClickListener. create packs an IInfo's labels, its parallel id array, the current
 * comma-separated id value and the mode flags into arguments. onCreateDialog turns those ids into
 * selected labels and wires the RecyclerView, search box and buttons. In single mode a row tap
 * sends that row's id and closes the dialog. In multiple mode checkbox taps rewrite a shared
 * selection list and the adapter's bufferedValue, which the validation button sends. With
 * select-all enabled, label 0 acts as a select-all entry.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvDialogInfoListPickerBinding;
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBinding;
import com.talvivo.sdk.internal.models.IInfo;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class InfoListPickerDialog extends DialogFragment {
    private WprvDialogInfoListPickerBinding mLayout;

    private ListAdapter mAdapter;
    /**
     * Full label list; label i names id mListId[i]. It is not changed after onCreateDialog.
     */
    private String[] mListTranslated;
    /**
     * Labels matching the current search text. Row positions index into this list, so clicks map
     * back to the full list through indexOf on mListTranslated.
     */
    private List<String> mFilteredListTranslated;
    private long[] mListId;
    private boolean mIsMultiple;
    private String mValue;
    private List<String> mValues;
    private OnClickListener mListener;
    private boolean mCanSelectAll;

    /**
     * The label and id arrays from GoListHelper are read as parallel arrays, so they must have
     * equal length, with label i naming id i.
     */
    public static InfoListPickerDialog create(IInfo info) {
        InfoListPickerDialog dialog = new InfoListPickerDialog();
        Bundle args = new Bundle();
        args.putString("TITLE", info.titleTr());
        args.putStringArray("TR_LIST", GoListHelper.getListTranslated(info));
        args.putLongArray("ID_LIST", GoListHelper.getListId(info));
        args.putBoolean("MULTIPLE", info.getParams().isMultiple());
        args.putString("VALUE", info.getValue());
        args.putBoolean("CAN_SELECT_ALL", info.getParams().canSelectAll());
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mListTranslated = getArguments().getStringArray("TR_LIST");
        mListId = getArguments().getLongArray("ID_LIST");
        mIsMultiple = getArguments().getBoolean("MULTIPLE");
        mValue = getArguments().getString("VALUE");
        mFilteredListTranslated = new ArrayList<>();
        mCanSelectAll = getArguments().getBoolean("CAN_SELECT_ALL");

        mFilteredListTranslated.addAll(Arrays.asList(mListTranslated));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WprvAlertDialog);

        mLayout = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.wprv_dialog_info_list_picker, null, false);
        mLayout.tvTitle.setText(getArguments().getString("TITLE"));

        mValues = new ArrayList<>();
        // VALUE holds ids joined by commas, and each piece is compared as text with String.valueOf
        // of an id. For example, "5,7" against ids [0, 5, 7] and labels [All, A, B] selects A and
        // B. A space around a piece prevents a match.
        mValues = Arrays.asList(mValue.split(","));
        List<String> selectedValuesTranslated = new ArrayList<>();
        for (int i = 0; i < mListId.length; i++) {
            if (mValues.contains(String.valueOf(mListId[i]))) {
                selectedValuesTranslated.add(mFilteredListTranslated.get(i));
            }
        }

        mValues = null;
        mValues = new ArrayList<>();
        mValues.addAll(selectedValuesTranslated);

        // When select-all is on and its id was stored, every label starts selected: value "0" with
        // ids [0, 5, 7] selects All, A and B. The list must hold at least one label, since get(0)
        // is read here.
        if (mValues.contains(mFilteredListTranslated.get(0)) && mCanSelectAll) {
            mValues = null;
            mValues = new ArrayList<>();
            mValues.addAll(mFilteredListTranslated);
        }

        mAdapter = new ListAdapter(mCanSelectAll, mIsMultiple, mListTranslated, mValues);
        // Seeding bufferedValue with the incoming value means that pressing validate without
        // touching a checkbox sends the original ids back unchanged.
        mAdapter.bufferedValue = mValue;
        mLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mLayout.recyclerView.setAdapter(mAdapter);
        builder.setView(mLayout.getRoot());

        // Only multiple mode needs an explicit confirm; single mode commits from the row click
        // handler in InfoValueViewHolder.
        if (mIsMultiple) {
            mLayout.validationButton.setVisibility(View.VISIBLE);
            mLayout.validationButton.setOnClickListener(view -> saveMultipleSelection());
        } else {
            mLayout.validationButton.setVisibility(View.GONE);
        }

        mLayout.butClose.setOnClickListener(view -> getDialog().cancel());

        mLayout.etSearch.setSingleLine();
        mLayout.etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mLayout.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds the filtered list from the full list on every edit, keeping the
                // original order. An empty search keeps all labels, because contains of an empty
                // string is true.
                mFilteredListTranslated.clear();
                for (int i = 0; i < mListTranslated.length; i++) {
                    String elementTranslated = mListTranslated[i];
                    // compare ignoring case and diacritics
                    String compareString = s.toString();
                    // NFD splits an accented letter into a base letter plus a combining mark, and
                    // the regex drops every non-ASCII char. So "Étage" becomes "etage" and matches
                    // the search "eta".
                    final String convertedString = Normalizer.normalize(elementTranslated.toLowerCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    final String searchedString = Normalizer.normalize(compareString.toLowerCase(), Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    Boolean isFound = convertedString.contains(searchedString);
                    if (isFound) {
                        mFilteredListTranslated.add(elementTranslated);
                    }
                }
                // After this redraw, getItemCount and each bind read the new filtered list.
                mAdapter.notifyDataSetChanged();
            }
        });

        return builder.create();
    }

    /**
     * Sends the buffered id string and closes. Without a listener, nothing is sent.
     */
    private void saveMultipleSelection() {
        if (mListener != null) {
            mListener.onChoose(mAdapter.bufferedValue);
        }
        this.getDialog().dismiss();
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * One row of the list; its click handlers act on the label at mWhich in
     * mFilteredListTranslated, the position it was last bound to.
     */
    private class InfoValueViewHolder extends RecyclerView.ViewHolder {
        WprvRowAnnotationDamageBinding mLayout;
        int mWhich;
        /**
         * Holds the adapter's allselectedValues list, so every holder from one adapter reads and
         * edits the same selection of labels.
         */
        List<String> selectedValues;
        List<String> listItems = new ArrayList<>();
        boolean canSelectAll;

        /**
         * The selectedValues parameter is the adapter's mValues and shadows the field. Its
         * non-empty labels are merged into the shared list without duplicates.
         */
        InfoValueViewHolder(WprvRowAnnotationDamageBinding layout, boolean canSelectAll, boolean isMultiple, List<String> allselectedValues, List<String> selectedValues) {
            super(layout.getRoot());
            mLayout = layout;
            this.selectedValues = allselectedValues;
            this.canSelectAll = canSelectAll;

            for (String singleValue : selectedValues) {
                if (!singleValue.isEmpty()) {
                    if (!this.selectedValues.contains(singleValue)) {
                        this.selectedValues.add(singleValue);
                    }
                }
            }
            // If every label except the select-all entry is already in mValues, the select-all
            // label is added too. With labels [All, A, B] and mValues [A, B], size 2 equals 3 - 1,
            // so All becomes checked.
            if (!this.selectedValues.contains(mFilteredListTranslated.get(0)) && isMultiple && this.canSelectAll) {
                if (mFilteredListTranslated.size() - 1 == selectedValues.size()) {
                    this.selectedValues.add(mFilteredListTranslated.get(0));
                }
            }

            if (isMultiple) {
                mLayout.annotationDamageMultipleCheckbox.setVisibility(View.VISIBLE);
                mLayout.annotationDamageMultipleCheckbox.setOnClickListener(v -> {
                    // Position of the clicked label in the full list. It is -1 only when the label
                    // is not found, and then no label is added.
                    int index = Arrays.asList(mListTranslated).indexOf(mFilteredListTranslated.get(mWhich));
                    if (((CheckBox) v).isChecked()) {
                        // Checking the select-all row selects every label, but only while that row
                        // is really the first visible one; a search can filter it out.
                        if (canSelectAll && mWhich == 0 && mFilteredListTranslated.get(0).equals(mListTranslated[0])) {
                            this.selectedValues.clear();
                            this.selectedValues.addAll(Arrays.asList(mListTranslated));
                        } else {
                            if (canSelectAll && index != -1) {
                                if (!this.selectedValues.contains(mListTranslated[index])) {
                                    this.selectedValues.add(mListTranslated[index]);
                                    // Checking the last missing item also checks select-all. With
                                    // labels [All, A, B] and [A] selected, checking B gives [A,
                                    // B]; size 2 equals 3 - 1, so All is added.
                                    if (this.selectedValues.size() == mListTranslated.length - 1) {
                                        this.selectedValues.add(mListTranslated[0]);
                                    }
                                }
                            } else if (index != -1) {
                                if (!this.selectedValues.contains(mListTranslated[index])) {
                                    this.selectedValues.add(mListTranslated[index]);
                                }
                            }
                        }
                    } else {
                        if (canSelectAll) {
                            // Unchecking the visible select-all row clears the whole selection.
                            if (mWhich == 0 && mFilteredListTranslated.get(0).equals(mListTranslated[0])) {
                                this.selectedValues.clear();
                            } else {
                                // Unchecking any item while everything is selected first drops the
                                // select-all label, so the selection no longer counts as complete.
                                if (this.selectedValues.size() == mListTranslated.length) {
                                    this.selectedValues.remove(mListTranslated[0]);
                                }
                                this.selectedValues.remove(mFilteredListTranslated.get(mWhich));
                            }
                        } else {
                            this.selectedValues.remove(mFilteredListTranslated.get(mWhich));
                        }
                    }
                    // Points the adapter at the same list and redraws every row, so checkbox
                    // states, including select-all, follow the change.
                    mAdapter.mValues = this.selectedValues;
                    mAdapter.notifyDataSetChanged();

                    List<Long> value = new ArrayList<>();
                    // With every label selected, index 0 is skipped so the select-all id is not
                    // sent: ids [0, 5, 7] give "5,7". Otherwise ids follow full-list order, not
                    // click order.
                    if (this.selectedValues.size() == mListTranslated.length && this.canSelectAll) {
                        for (int i = 1; i < mListTranslated.length; i++) {
                            if (this.selectedValues.contains(mListTranslated[i])) {
                                index = Arrays.asList(mListTranslated).indexOf(mListTranslated[i]);
                                value.add(mListId[index]);
                            }
                        }
                    } else {
                        for (int i = 0; i < mListTranslated.length; i++) {
                            if (this.selectedValues.contains(mListTranslated[i])) {
                                index = Arrays.asList(mListTranslated).indexOf(mListTranslated[i]);
                                value.add(mListId[index]);
                            }
                        }
                    }

                    // Joins the ids with commas and no spaces, the same form onCreateDialog
                    // splits.
                    StringBuffer valueAsString = new StringBuffer();
                    for (int i = 0; i < value.size(); i++) {
                        valueAsString.append(value.get(i));
                        if (i < value.size() - 1) {
                            valueAsString.append(",");
                        }
                    }
                    // The ids are only buffered here; nothing reaches the listener until the
                    // validation button runs saveMultipleSelection.
                    mAdapter.bufferedValue = String.valueOf(valueAsString);
                });
            } else {
                mLayout.tvDamage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Single mode sends the one id of the tapped label and closes. With no
                        // listener, the tap only redraws the list and the dialog stays open.
                        if (mListener != null) {
                            int index = Arrays.asList(mListTranslated).indexOf(mFilteredListTranslated.get(mWhich));
                            if (index != -1) {
                                mListener.onChoose(String.valueOf(mListId[index]));
                                InfoListPickerDialog.this.dismiss();
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        /**
         * Called on every bind, so mWhich holds the position the click handlers read.
         */
        public void setTextView(int which) {
            mWhich = which;
            mLayout.tvDamage.setText(mFilteredListTranslated.get(mWhich));
        }

        /**
         * Moves the label onto the checkbox, blanks the text view, and takes the checked state
         * from the shared selection, since rows are recycled.
         */
        public void setCheckbox(int which) {
            mLayout.tvDamage.setText("");
            mLayout.annotationDamageMultipleCheckbox.setText(mFilteredListTranslated.get(which));
            if (selectedValues.contains(mFilteredListTranslated.get(which))) {
                mLayout.annotationDamageMultipleCheckbox.setChecked(true);
            } else {
                mLayout.annotationDamageMultipleCheckbox.setChecked(false);
            }
        }
    }

    /**
     * Counts rows from mFilteredListTranslated. mValues seeds each new holder's selection, and the
     * holders replace it after each checkbox click.
     */
    public class ListAdapter extends RecyclerView.Adapter<InfoValueViewHolder> {
        public boolean isMultiple;
        public boolean canSelectAll;
        List<String> allselectedValues = new ArrayList<>();
        List<String> mValues = new ArrayList<>();
        /**
         * Comma-joined ids of the current multiple selection, read by saveMultipleSelection.
         */
        String bufferedValue = "";

        /**
         * listTranslated is not stored; rows read their labels from the dialog's fields.
         */
        public ListAdapter(boolean canSelectAll, boolean isMultiple, String[] listTranslated, List<String> values) {
            this.isMultiple = isMultiple;
            this.canSelectAll = canSelectAll;
            mValues = values;
        }

        @NonNull
        @Override
        public InfoValueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            WprvRowAnnotationDamageBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_row_annotation_damage, parent, false);
            return new InfoValueViewHolder(binding, canSelectAll, isMultiple, allselectedValues, mValues);
        }

        @Override
        public void onBindViewHolder(@NonNull InfoValueViewHolder holder, int position) {
            holder.setTextView(position);
            if (isMultiple) {
                holder.setCheckbox(position);
            }
        }

        @Override
        public int getItemCount() {
            if (mFilteredListTranslated != null) {
                return mFilteredListTranslated.size();
            } else
                return 0;
        }
    }

    /**
     * Receives one id in single mode, or comma-joined ids in multiple mode.
     */
    public interface OnClickListener {
        void onChoose(String which);
    }
}
