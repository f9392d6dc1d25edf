/*
 * Binds a form field whose value is picked from a list rather than typed. set stores the
 * FormItemStruct and wires one shared click listener to both the text field and its container. A
 * click builds a dialog from the struct's translated params, and the chosen entry is written to
 * the field and to the struct.
 */
package com.talvivo.viewholder;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.databinding.ViewAddNewItemListBinding;
import com.talvivo.helper.GoListHelper;

import items.FormItemStruct;

public class AddNewItemListViewHolder extends RecyclerView.ViewHolder{
    private ViewAddNewItemListBinding mLayout;
    private FormItemStruct mData;
    private Context mCtx;

    public AddNewItemListViewHolder(ViewAddNewItemListBinding binding, Context ctx) {
        super(binding.getRoot());
        mLayout = binding;
        mCtx = ctx;
    }

    /**
     * Reads mData at click time, so set must run before any tap. The dialog title and items follow
     * whichever struct is bound when tapped.
     */
    private View.OnClickListener OnClique = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Kept final so the dialog callback can map the selected index back to its label.
            final CharSequence[] Choices = GoListHelper.getListTranslated(mData.getParams());
            AlertDialog.Builder builder = new AlertDialog.Builder(mCtx);
            builder.setTitle(mData.getTr());
            builder.setItems(Choices, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // which is the tapped index into Choices, so 1 selects the second translated
                    // entry. Its text becomes both the displayed and the stored value.
                    String title = Choices[which].toString();
                    mLayout.editText2.setText(title);
                    mData.setValue(title);
                }
            });
            AlertDialog alert = builder.create();
            alert.show();

        }
    };

    public void set(FormItemStruct data) {
        mData = data;
        mLayout.textInput.setHint(data.getTr());
        mLayout.editText2.setText(data.getValue());

        // Making the container clickable and focusable lets a tap anywhere on the row open the
        // picker, not only a tap on the text field.
        mLayout.cliqueItem.setClickable(true);
        mLayout.cliqueItem.setFocusable(true);
        mLayout.editText2.setOnClickListener(OnClique);
        mLayout.cliqueItem.setOnClickListener(OnClique);

    }

}
