/*
 * Lists the pending background uploads and keeps the list in step with the uploader. Each entry
 * from Report.getListUpload() is wrapped in an UploadItemViewModel whose property changes redraw
 * its row. The activity itself listens to WPReportUploader and rebuilds the whole list when an
 * upload finishes. Listeners are removed on rebuild and on destroy, so dropped items and a
 * destroyed activity stop getting callbacks. sendPackageCrypted shares an upload's package file by
 * e-mail through a FileProvider.
 */
package com.talvivo.activity.profile;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.databinding.ActivityUploadBackgroundBinding;
import com.talvivo.databinding.UploadItemViewModel;
import com.talvivo.databinding.ViewUploadItemsBinding;
import com.talvivo.sdk.WPReportUploader;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.viewholder.GenericViewHolder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import report.ListUpload;
import report.Report;
import report.Upload;

/**
 * The reports waiting to be sent in the background: each with its step or progress; a tap on a
 * pending one sends it again, a tap on a failed one tells its error.
 */
public class UploadBackgroundActivity extends BaseActivity implements WPReportUploader.UploadProgressListener {

    /**
     * Row models in display order; a row's position is found with indexOf on this list.
     */
    private final List<UploadItemViewModel> mItems = new ArrayList<>();
    private RecyclerView.Adapter<GenericViewHolder<ViewUploadItemsBinding>> mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUploadBackgroundBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_upload_background);
        // Rows are bound by hand from each item's getters, and touch and click handling come from
        // the item's own listeners.
        mAdapter = new RecyclerView.Adapter<GenericViewHolder<ViewUploadItemsBinding>>() {
            @NonNull
            @Override
            public GenericViewHolder<ViewUploadItemsBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GenericViewHolder<>(ViewUploadItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GenericViewHolder<ViewUploadItemsBinding> holder, int position) {
                UploadItemViewModel item = mItems.get(position);
                ViewUploadItemsBinding row = holder.binding;
                row.tvTitle.setText(item.getTitle());
                row.tvStep.setText(item.getStepText());
                row.tvStep.setVisibility(item.getStepVisible() ? View.VISIBLE : View.GONE);
                row.tvPercent.setText(item.getPercent());
                row.tvPercent.setVisibility(item.getPercentVisible() ? View.VISIBLE : View.GONE);
                row.progressBar.setProgress(item.getProgress());
                // Date and time are joined with one space.
                row.tvDate.setText(item.getDate() + " " + item.getTime());
                row.getRoot().setOnTouchListener(item.onTouchListener);
                row.getRoot().setOnClickListener(item.onClickListener);
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        };
        layout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layout.recyclerView.setAdapter(mAdapter);
        // Paired with the removal in onDestroy.
        WPReportUploader.getInstance().addUploadProgressListener(this);
        reload();
    }

    @Override
    protected void onDestroy() {
        WPReportUploader.getInstance().removeUploadProgressListener(this);
        // The items are uploader listeners too, so they are unregistered along with the activity.
        for (UploadItemViewModel item : mItems) WPReportUploader.getInstance().removeUploadProgressListener(item);
        super.onDestroy();
    }

    private void reload() {
        // The old items are unregistered before they are dropped, so they stop receiving uploader
        // callbacks.
        for (UploadItemViewModel item : mItems) WPReportUploader.getInstance().removeUploadProgressListener(item);
        mItems.clear();
        ListUpload uploads = Report.getListUpload();
        // count() returns a long, so the index is a long as well.
        for (long i = 0; i < uploads.count(); i++) {
            UploadItemViewModel item = new UploadItemViewModel(this, uploads.get(i));
            item.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // The row refresh is posted to the UI thread, and only the changed item's row
                    // is redrawn.
                    runOnUiThread(() -> mAdapter.notifyItemChanged(mItems.indexOf(item)));
                }
            });
            mItems.add(item);
        }
        // A full refresh, because the whole list was replaced.
        mAdapter.notifyDataSetChanged();
    }

    /** Hands the report's package to the support by e-mail. */
    public void sendPackageCrypted(Upload upload) {
        try {
            // Copies the package into a "packages" folder of the external cache, named after the
            // upload key plus ".pack", replacing any earlier copy for the same upload.
            File dir = new File(getExternalCacheDir(), "packages");
            dir.mkdirs();
            File copy = new File(dir, upload.getKey() + ".pack");
            Files.copy(new File(upload.getPackageFullPath()).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            // The authority must match a FileProvider declared for the app. The grant flag lets
            // the receiving mail app read the shared Uri.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".my.package.name.provider", copy);
            Intent send = new Intent(Intent.ACTION_SEND).setType("application/octet-stream")
                    .putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.account_support_email)})
                    .putExtra(Intent.EXTRA_SUBJECT, upload.getTitle())
                    .putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(send, getString(R.string.account_email_support)));
        } catch (Exception e) {
            ErrorDisplayer.displayError(this, e);
        }
    }

    @Override
    public void onProgress(Upload upload, float progress) { }

    @Override
    public void onStatusChanged(Upload upload) { }

    @Override
    public void onUploadFinished(Upload upload) {
        // The list is rebuilt from Report.getListUpload() on the UI thread, where the list and the
        // adapter are used.
        runOnUiThread(this::reload);
    }
}
