/*
 * Shows and edits a part's note in a report list row, and supplies the comparison and view-holder
 * creation the list needs. The data object holds the part and passes its note and dropoff note to
 * ValuePartData. createViewHolder inflates the comment layout and builds a holder whose look is
 * set once, from the report's dropoff or history mode at creation. The holder chooses which note
 * to display, and a NoteTextChanged watcher writes each edit back to the part. bindWith has to
 * point the watcher at the new part before any setText, because setting text runs the attached
 * watchers.
 */
package com.talvivo.sdk.internal.models.part;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewCommentBinding;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IPart;

public class CommentPartData extends ValuePartData {
    private IPart mPart;

    public CommentPartData(IPart part) {
        super(part.getNote(), part.getDropoffNote());
        this.mPart = part;
    }

    public IPart getPart() {
        return mPart;
    }

    /**
     * Identity is by type alone: any two comment items match whatever part they hold, so the list
     * treats them as the same row and only checks whether the content changed.
     */
    @Override
    public boolean isItemTheSame(AbstractPartData otherData) {
        return otherData instanceof CommentPartData;
    }

    @Override
    public boolean isContentTheSame(AbstractPartData otherData) {
        // Rejects other item types before handing the comparison to the superclass, which received
        // the note and dropoff note in the constructor.
        if(!(otherData instanceof CommentPartData)) {
            return false;
        }

        return super.isContentTheSame(otherData);
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater inflater, WPReportViewModel model, LiveData<Boolean> activeStatus) {
        WprvViewCommentBinding binding = DataBindingUtil.inflate(inflater, R.layout.wprv_view_comment, null, false);
        return new CommentPartDataViewHolder(binding, getPart());
    }

    public static  class CommentPartDataViewHolder extends AbstractPartDataViewHolder {
        private WprvViewCommentBinding mLayout;
        private NoteTextChanged mNoteTextWatcher;

        public CommentPartDataViewHolder(WprvViewCommentBinding layout, IPart part) {
            super(layout.getRoot());

            mLayout = layout;

            mNoteTextWatcher = new NoteTextChanged();

            mLayout.container.setBackgroundColor(getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));

            // The initial-value box shows in dropoff mode, and in history mode only when the
            // dropoff note differs from the note. For example, history with note "A" and dropoff
            // note "B" shows "A" in the box; an empty or null note shows the empty-field string
            // instead.
            if (part.getReport().isDropoff() ||
                    (part.getReport().isHistory() && !TextUtils.equals(part.getNote(), part.getDropoffNote()))) {
                mLayout.containerInitial.setVisibility(View.VISIBLE);
                mLayout.tvInitialValue.setText(String.format(getContext().getString(R.string.wprv_initial_value), !TextUtils.isEmpty(part.getNote()) ? part.getNote() : getContext().getString(R.string.wprv_field_empty)));
            }
            else {
                mLayout.containerInitial.setVisibility(View.GONE);
            }

            // History reports are read-only, so the editor is disabled there, and a dropoff note
            // that differs from the note is flagged with the unequal icon.
            mLayout.editText.setEnabled(!part.getReport().isHistory());
            if (part.getReport().isHistory() && !TextUtils.equals(part.getNote(), part.getDropoffNote())) {
                mLayout.imgUnequal.setVisibility(View.VISIBLE);
            }

            if (part.getReport().isDropoff()) {
                mLayout.editText.setHintTextColor(WPTheme.getMainTint(getContext(), part.getReport()));
            } else {
                mLayout.editText.setHintTextColor(getContext().getResources().getColor(R.color.wprv_dark_grey));
            }

            // In history mode an empty dropoff note is displayed as the empty-field placeholder
            // (see getCurrentText) in the secondary text color, while a real note gets the dark
            // color.
            if (part.getReport().isHistory())
            {
                if (!TextUtils.isEmpty(part.getDropoffNote()))
                {
                    mLayout.editText.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                }
                else
                {
                    mLayout.editText.setTextColor(getContext().getResources().getColor(R.color.wprv_secondaryTextColor));
                }
                mLayout.editText.setSupportBackgroundTintList(ColorStateList.valueOf(getContext().getResources().getColor(R.color.wprv_fieldBorderDefaultColor)));
            }
            else
            {
                mLayout.editText.setTextColor(getContext().getResources().getColor(R.color.wprv_dark));
                mLayout.editText.setSupportBackgroundTintList(WPTheme.getEditTextColorStateList(getContext(), part.getReport()));
            }
        }

        @Override
        public void bindWith(AbstractPartData partData) {
            if(!(partData instanceof CommentPartData)) {
                throw new IllegalArgumentException();
            }

            IPart part = ((CommentPartData) partData).getPart();

            removeListeners();
            addListeners();

            // The watcher must target the new part before the setText below, since setText runs
            // the attached watchers and would otherwise write into the previously bound part.
            mNoteTextWatcher.setPart(part);
            // When the editor already shows the wanted text, the method returns here and leaves
            // the editor's text and cursor as they are, so updateUI does not run for this bind.
            if (TextUtils.equals(getCurrentText(part), mLayout.editText.getEditableText().toString())) {
                return;
            }

            mLayout.editText.addTextChangedListener(mNoteTextWatcher);

            // Update text
            updateUI(part);
            mLayout.editText.setText(getCurrentText(part));
        }

        /**
         * Dropoff mode shows the dropoff note for editing. History mode shows the dropoff note, or
         * the empty-field string when it is empty or null. Any other mode shows the original note.
         */
        private String getCurrentText(IPart part) {
            if (part.getReport().isDropoff()) {
                return part.getDropoffNote();
            }
            else {
                if (part.getReport().isHistory()) {
                    return !TextUtils.isEmpty(part.getDropoffNote()) ? part.getDropoffNote() : getContext().getString(R.string.wprv_field_empty);
                }

                return part.getNote();
            }
        }

        /**
         * The equal button appears only in dropoff mode with a non-empty note. A click copies the
         * note into the dropoff note and into the editor, and that new editor text runs the
         * watcher as well.
         */
        private void updateUI(IPart part) {
            if (part.getReport().isDropoff() && !TextUtils.isEmpty(part.getNote())) {
                mLayout.butEqual.setVisibility(View.VISIBLE);

                mLayout.butEqual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        part.setDropoffNote(part.getNote());
                        mLayout.editText.setText(part.getNote());
                    }
                });
            }
        }

        public void addListeners() {
            mLayout.editText.addTextChangedListener(mNoteTextWatcher);
        }

        public void removeListeners() {
            mLayout.editText.removeTextChangedListener(mNoteTextWatcher);
        }

        private class NoteTextChanged implements TextWatcher {
            private IPart mPart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public synchronized void afterTextChanged(Editable s) {
                try {
                    mPart.writeNote(s.toString());
                    updateUI(mPart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void setPart(IPart part) {
                mPart = part;
            }
        }
    }
}
