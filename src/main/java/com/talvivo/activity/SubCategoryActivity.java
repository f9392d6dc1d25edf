/*
 * Reads the category at CATEGORY_INDEX from Category's static tree and lists its sub-categories in
 * a RecyclerView whose rows bind a SubCategoryViewHolder model. A click opens the template list
 * for a result and carries ITEM_ID along. The tree must already be loaded, since Category.get on
 * an empty list throws.
 */
package com.talvivo.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.databinding.ActivitySubCategoryBinding;
import com.talvivo.databinding.SubCategoryViewHolder;
import com.talvivo.databinding.ViewSubcategoryItemBinding;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.GoListHelper;
import com.talvivo.viewholder.GenericViewHolder;

import java.util.List;

import category.Category;
import category.Struct;

/**
 * The sub-categories of a category of the new-report page; a click opens the sub-category's
 * templates.
 */
public class SubCategoryActivity extends BaseActivity implements SubCategoryViewHolder.SubCategoryClickListener {

    public static final String CATEGORY_INDEX = "CATEGORY_INDEX";
    public static final String ITEM_ID = "ITEM_ID";

    /**
     * The fleet item the new report is for; -1 when opened without one, passed on unchanged.
     */
    private int mItemId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySubCategoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sub_category);
        mItemId = getIntent().getIntExtra(ITEM_ID, -1);
        // The index defaults to 0 when the extra is missing.
        final Struct category = Category.get(getIntent().getIntExtra(CATEGORY_INDEX, 0));
        final List<Struct> subCategories = GoListHelper.getSubCategoryList(category);

        binding.title.setText(category.getTr());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<GenericViewHolder<ViewSubcategoryItemBinding>>() {
            @NonNull
            @Override
            public GenericViewHolder<ViewSubcategoryItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GenericViewHolder<>(ViewSubcategoryItemBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GenericViewHolder<ViewSubcategoryItemBinding> holder, int position) {
                // A fresh model is built at each bind with the row's sub-category and its parent
                // category; the activity is passed three times, one of them as the click listener.
                holder.binding.setVm(new SubCategoryViewHolder(SubCategoryActivity.this, SubCategoryActivity.this,
                        subCategories.get(position), category, SubCategoryActivity.this));
                // Applies the binding at once, so a recycled row doesn't show the previous model
                // for a frame.
                holder.binding.executePendingBindings();
            }

            @Override
            public int getItemCount() {
                return subCategories.size();
            }
        });
    }

    @Override
    public void onSubCategoryClick(int categoryIndex, int type) {
        // The result is requested with REQ_UPDATE_TEMPLATE, and the activity doesn't override
        // onActivityResult itself.
        startActivityForResult(IntentHelper.getTemplateList(this, categoryIndex, type, mItemId), HomeActivity.REQ_UPDATE_TEMPLATE);
        // Called after startActivityForResult so the slide applies to that transition.
        AnimHelper.transitionFromRight(this);
    }
}
