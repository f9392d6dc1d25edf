/*
 * Starts the model once with the TYPE extra, then shows the form it loads: position 0 is a header
 * and each later position is one form item, with type "list" giving a list row and any other type
 * a text row. Save stays off until a form arrives and while a save runs, and an error turns it
 * back on only if a form exists. The model's post-success event returns RESULT_OK and closes the
 * screen.
 */
package com.talvivo.activity.fleet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.databinding.ActivityAddNewItemsBinding;
import com.talvivo.databinding.ViewAddNewItemEditTextBinding;
import com.talvivo.databinding.ViewAddNewItemHeaderBinding;
import com.talvivo.databinding.ViewAddNewItemListBinding;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.util.ErrorHandler;
import com.talvivo.viewholder.AddNewEditTextViewHolder;
import com.talvivo.viewholder.AddNewItemListViewHolder;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.viewmodel.AddNewItemsViewModel;

import items.FormStruct;

/**
 * A new fleet item of one type (auto, realty, others): the type's form from the backend, one row a
 * field (typed, or picked from its list), saved as the item; RESULT_OK once it is.
 */
public class AddNewItemsActivity extends BaseActivity {

    private static final String TYPE = "TYPE";
    /**
     * View types: 0 is the header, 1 a typed field, 2 a value picked from a list.
     */
    private static final int HEADER = 0;
    private static final int TEXT = 1;
    private static final int LIST = 2;

    /**
     * The last form from the model; null until it loads, and the adapter shows no rows until then.
     */
    private FormStruct mForm;

    public static Intent getIntent(Context context, String type) {
        return new Intent(context, AddNewItemsActivity.class).putExtra(TYPE, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityAddNewItemsBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_add_new_items);
        final AddNewItemsViewModel viewModel = ViewModelProviders.of(this).get(AddNewItemsViewModel.class);
        layout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layout.recyclerView.setAdapter(mAdapter);
        // Off until a form arrives, so nothing can be saved before one exists.
        layout.butSave.setEnabled(false);
        viewModel.formData.observe(this, form -> {
            mForm = form;
            layout.progressBar.setVisibility(View.GONE);
            // A null form hides the spinner but leaves Save off.
            layout.butSave.setEnabled(form != null);
            mAdapter.notifyDataSetChanged();
        });
        viewModel.exceptionEventEmitter.observe(this, e -> {
            layout.progressBar.setVisibility(View.GONE);
            // Turns Save back on only if a form was loaded, so a failed first load keeps it off.
            layout.butSave.setEnabled(mForm != null);
            ErrorHandler.handle(this, e);
        });
        viewModel.postSuccessEventEmitter.observe(this, v -> {
            setResult(Activity.RESULT_OK);
            finish();
        });
        layout.butSave.setOnClickListener(v -> {
            // Off during the save, so a second tap doesn't send it twice.
            layout.butSave.setEnabled(false);
            layout.progressBar.setVisibility(View.VISIBLE);
            viewModel.saveForm();
        });
        // Only when the model holds no form yet; after a rotation the retained model already has
        // it, so it isn't requested again.
        if (viewModel.formData.getValue() == null) viewModel.start(getIntent().getStringExtra(TYPE));
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemViewType(int position) {
            if (position == 0) return HEADER;
            // mForm is non-null here, because getItemCount is 0 without a form and no position
            // exists.
            return "list".equals(mForm.formItemsGet(position - 1).getType()) ? LIST : TEXT;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(AddNewItemsActivity.this);
            if (viewType == HEADER) {
                ViewAddNewItemHeaderBinding header = DataBindingUtil.inflate(inflater, R.layout.view_add_new_item_header, parent, false);
                header.tvTitle.setText(R.string.fleet_alert_add_more_title);
                return new GenericViewHolder<>(header);
            } else if (viewType == LIST) {
                ViewAddNewItemListBinding row = DataBindingUtil.inflate(inflater, R.layout.view_add_new_item_list, parent, false);
                return new AddNewItemListViewHolder(row, AddNewItemsActivity.this);
            }
            ViewAddNewItemEditTextBinding row = DataBindingUtil.inflate(inflater, R.layout.view_add_new_item_edit_text, parent, false);
            // Any type other than header and list falls back to a text row.
            return new AddNewEditTextViewHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The header has nothing to bind, since its title is set once at creation.
            if (holder instanceof AddNewEditTextViewHolder) {
                ((AddNewEditTextViewHolder) holder).set(mForm.formItemsGet(position - 1));
            } else if (holder instanceof AddNewItemListViewHolder) {
                ((AddNewItemListViewHolder) holder).set(mForm.formItemsGet(position - 1));
            }
        }

        @Override
        public int getItemCount() {
            // One header plus the items: 3 items give 4 rows, with row 2 showing item 1, and no
            // form gives 0 rows, not even the header.
            return mForm == null ? 0 : 1 + (int) mForm.formItemsCount();
        }
    };
}
