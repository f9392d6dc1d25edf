/*
 * Resolves the sub-category from two intent indexes into the static category tree and lists its
 * templates. A row click goes through TemplateListViewModel: selectTemplate emits a pair of the
 * template and a flag, which starts loading the report for that template and the fleet item.
 * Errors go to ErrorHandler. A WPReportDownloadingController2 watches the model's loader, starts
 * the report once it is loaded and also receives activity results.
 */
package com.talvivo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.databinding.ActivityTemplateListBinding;
import com.talvivo.databinding.ViewTemplateCellBinding;
import com.talvivo.helper.WPReportDownloadingController2;
import com.talvivo.sdk.WPReportLoadedObserver;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.GoListHelper;
import com.talvivo.util.ErrorHandler;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.viewmodel.TemplateListViewModel;

import java.util.List;

import category.Category;
import category.Struct;
import templates.Template;

/**
 * The templates of a sub-category; a click checks the user's right to create a report, then loads
 * the report from the template and opens it in the report screen.
 */
public class TemplateListActivity extends BaseActivity {

    public static final String CATEGORY_INDEX = "CATEGORY_INDEX";
    public static final String SUB_CATEGORY_INDEX = "SUB_CATEGORY_INDEX";
    public static final String ITEM_ID = "ITEM_ID";

    private WPReportDownloadingController2 mReportLoadingController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTemplateListBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_template_list);
        // -1 when not opened from a fleet item; passed to the report load as it is.
        final int itemId = getIntent().getIntExtra(ITEM_ID, -1);
        // Both indexes default to 0; the tree must hold them or get throws.
        Struct subCategory = Category.get(getIntent().getIntExtra(CATEGORY_INDEX, 0))
                .getSubCategory(getIntent().getIntExtra(SUB_CATEGORY_INDEX, 0));
        final List<Template> templates = GoListHelper.getTemplateList(subCategory);
        // Taken from the provider, so the same model and its loader survive a rotation.
        final TemplateListViewModel viewModel = ViewModelProviders.of(this).get(TemplateListViewModel.class);

        binding.title.setText(subCategory.getTr());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<GenericViewHolder<ViewTemplateCellBinding>>() {
            @NonNull
            @Override
            public GenericViewHolder<ViewTemplateCellBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GenericViewHolder<>(ViewTemplateCellBinding.inflate(getLayoutInflater(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GenericViewHolder<ViewTemplateCellBinding> holder, int position) {
                final Template template = templates.get(position);
                // Title and description show their translated forms.
                holder.binding.tvTitle.setText(template.getTitleTr());
                holder.binding.tvDescription.setText(template.getDescriptionTr());
                // true becomes the pair's second value, and so startLoadReport's third argument.
                holder.binding.getRoot().setOnClickListener(v -> viewModel.selectTemplate(template, true));
            }

            @Override
            public int getItemCount() {
                return templates.size();
            }
        });

        // Template ids are long and are narrowed to int for the load call.
        viewModel.selectTemplate.observe(this, selected ->
                viewModel.startLoadReport((int) selected.first.getId(), itemId, selected.second));
        viewModel.errorEmitter.observe(this, throwable -> {
            // A null value is skipped rather than passed to ErrorHandler.
            if (throwable != null) {
                ErrorHandler.handle(this, throwable);
            }
        });
        // Built after the observers; its observer starts the report once the loader reports it
        // loaded.
        mReportLoadingController = new WPReportDownloadingController2(this, viewModel.mReportLoader, new WPReportLoadedObserver() {
            @Override
            public void onReportLoaded() {
                mReportLoadingController.startReport();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the controller before the base class.
        mReportLoadingController.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
