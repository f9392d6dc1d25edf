/*
 * Shows a dialog listing six localized annotation types in a RecyclerView, with the type passed to
 * create(int) highlighted in red. Tapping a row reports that row's index to the
 * TypeSelectionListener registered through setListener and then dismisses the dialog. The close
 * button cancels the dialog, and onCancel forwards that to the cancel listener. show() does
 * nothing if a fragment with the same tag is already attached, so only one instance appears at a
 * time.
 */
package com.talvivo.sdk.internal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvDialogAnnotationTypeBinding;
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBinding;

public class AnnotationTypeDialog extends DialogFragment {

  private TypeSelectionListener            mListener;
  private DialogInterface.OnCancelListener mCancelListener;

  WprvDialogAnnotationTypeBinding mLayout;

  /**
   * Filled in onCreateDialog, and a label's position in this array is the type value passed to the
   * listener. Until then it is null, which getItemCount treats as zero rows.
   */
  CharSequence[] TYPES;

  /**
   * Index of the highlighted row. It is -1 when no "TYPE" argument was given, and since -1 matches
   * no row, nothing is highlighted.
   */
  private int mSelectedType;

  private ListAdapter mAdapter;


  public AnnotationTypeDialog(){}

  public static AnnotationTypeDialog create(){
    return new AnnotationTypeDialog();
  }

  /**
   * The type is stored in the fragment arguments under "TYPE", so it survives fragment recreation
   * and is read back in onCreateDialog.
   */
  public static AnnotationTypeDialog create(int type){
    AnnotationTypeDialog dialog = new AnnotationTypeDialog();
    Bundle arg = new Bundle();
    arg.putInt("TYPE",type);
    dialog.setArguments(arg);

    return dialog;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    Bundle args = getArguments();
    if (args != null){
      mSelectedType = args.getInt("TYPE", -1);
    } else {
      mSelectedType = -1;
    }

    // The order of these strings fixes the mapping from index to type: index 0 is type_0, and so
    // on up to index 5.
    TYPES = new String[]{
      getString(R.string.wprv_report_annotation_type_0),
      getString(R.string.wprv_report_annotation_type_1),
      getString(R.string.wprv_report_annotation_type_2),
      getString(R.string.wprv_report_annotation_type_3),
      getString(R.string.wprv_report_annotation_type_4),
      getString(R.string.wprv_report_annotation_type_5),
    };

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.WprvAlertDialog);
    // Inflated with a null parent because the AlertDialog supplies the container when the view is
    // set on the builder.
    mLayout = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.wprv_dialog_annotation_type, null, false);

    mAdapter = new ListAdapter();
    mLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    mLayout.recyclerView.setAdapter(mAdapter);

    builder.setView(mLayout.getRoot());

    mLayout.butClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Uses cancel rather than dismiss so the cancel path runs, which means onCancel and the
        // cancel listener fire.
        getDialog().cancel();
      }
    });

    builder.setOnCancelListener(mCancelListener);

    return builder.create();
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    // Skipped if setListener was never called, since mCancelListener stays null.
    if(mCancelListener != null) {
      mCancelListener.onCancel(dialog);
    }
  }

  /**
   * May be called before or after the dialog exists. The selection listener is read at tap time,
   * so it takes effect at once, and when the dialog already exists the cancel listener is also
   * attached to it directly.
   */
  public void setListener(TypeSelectionListener listener, DialogInterface.OnCancelListener cancelListener){
    mListener        = listener;
    mCancelListener  = cancelListener;

    if(getDialog() != null){
      getDialog().setOnCancelListener(mCancelListener);
    }
  }

  /**
   * One row per type. mWhich keeps the position bound in set() so the click handler knows which
   * index to report.
   */
  private class DamageViewHolder extends RecyclerView.ViewHolder {
    WprvRowAnnotationDamageBinding mLayout;
    int                            mWhich;

    public DamageViewHolder(@NonNull final WprvRowAnnotationDamageBinding layout) {
      super(layout.getRoot());
      mLayout = layout;
      layout.tvDamage.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The dialog closes only when a listener is set. Without one, a tap only redraws the
          // rows and the dialog stays open.
          if(mListener != null) {
            mListener.onTypeSelected(mWhich);
            dismiss();
          }

          // Redraws every row. mSelectedType is not changed by a tap, so the highlight stays on
          // the preselected type.
          mAdapter.notifyDataSetChanged();
        }
      });
    }

    /**
     * Binds a position to its label and background. For example, with mSelectedType 2, the row for
     * position 2 turns red. Every other row is set back to transparent, which matters because
     * recycled holders would otherwise keep a red background.
     */
    public void set(int which){
      mWhich = which;
      String  text       = TYPES[which].toString();
      boolean isSelected = which == mSelectedType;
      mLayout.tvDamage.setText(text);

      if(isSelected){
        mLayout.tvDamage.setBackgroundColor(Color.RED);
      } else {
        mLayout.tvDamage.setBackgroundColor(Color.TRANSPARENT);
      }
    }

  }


  private class ListAdapter extends RecyclerView.Adapter<AnnotationTypeDialog.DamageViewHolder>{

    @NonNull
    @Override
    public AnnotationTypeDialog.DamageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      WprvRowAnnotationDamageBinding layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wprv_row_annotation_damage, parent, false);
      return new AnnotationTypeDialog.DamageViewHolder(layout);
    }

    @Override public void onBindViewHolder(@NonNull final AnnotationTypeDialog.DamageViewHolder holder, int position) {
      holder.set(position);
    }

    @Override
    public int getItemCount() {
      if(TYPES != null){
        return TYPES.length;
      }

      return 0;
    }
  }

  /**
   * showNow commits the transaction at once, so a second call made right after finds the tag and
   * returns without adding a duplicate.
   */
  public void show(FragmentManager fragmentManager){
    Fragment existingDialog = fragmentManager.findFragmentByTag(getFragmentTag());
    if(existingDialog == null) {
      super.showNow(fragmentManager, getFragmentTag());
    }
  }

  public static String getFragmentTag(){
    return "annotation_type";
  }

  public interface TypeSelectionListener{
    void onTypeSelected(int type);
  }
}
