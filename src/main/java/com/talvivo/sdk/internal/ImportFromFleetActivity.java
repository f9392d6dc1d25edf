/*
 * Lets the user search a remote item list by typed text or a scanned barcode, page through the
 * results, and import one chosen item into the current report. Searches fetch the first 20 items
 * and replace the list, while load-more and refresh append the next 20 starting at the current
 * list size. An import first asks whether pictures should be included, then fetches the full item,
 * downloads its pictures on a background thread if asked, applies the item to the report and
 * finishes with RESULT_OK. The click, importCancel and mIsDestroyed fields are shared by these
 * asynchronous callbacks to block a second import, honour a cancel and skip UI work after
 * destruction.
 */
package com.talvivo.sdk.internal;

import com.talvivo.activity.ScanBarCodeActivity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.talvivo.sdk.BR;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityImportFromFleetBinding;
import com.talvivo.sdk.internal.logic.DateUtils;

import items.FullDelegate;
import items.Items;
import items.List;
import items.ListDelegate;
import items.Struct;

import java.util.ArrayList;
import java.util.Date;

import brivaren.ManagerDelegate;

public class ImportFromFleetActivity extends AppCompatActivity implements SearchListener, LoadMoreSearchListViewHolder.LoadMoreListener, OnImportListener<Struct> {
    private static final String TAG = "ImportFromFleetActivity";
    public static final String ITEM_RESULT = "ItemResult";
    public static final String PART_POSITION = "PART_POSITION";
    public static final String THEME = "Theme";

    /**
     * Request code used to route the scanner's result back into onActivityResult.
     */
    private static final int REQ_SCAN = 4024;
    public static int REQ_IMPORT = 2839;

    private WprvActivityImportFromFleetBinding mLayout;
    private ItemListViewHolder mViewModel;
    /**
     * Read from the launch extras with -1 if the key is absent, and stays 0 if there are no extras
     * at all.
     */
    private int mPartPosition;
    private ProgressDialog mImportProgressDialog;
    /**
     * True while a load-more page request is in flight; both delegate callbacks clear it so the
     * next request can go out.
     */
    private boolean lockLoadMore;
    /**
     * Stops a second import from starting while one is running; it is reset on error, on cancel
     * and on completion.
     */
    private boolean click = false;
    /**
     * -1 means no cancel is pending; otherwise it holds the id of the item whose import the user
     * cancelled from the progress dialog.
     */
    private long importCancel = -1;
    /**
     * Set in onDestroy so late asynchronous callbacks can skip touching the dialog or the
     * activity.
     */
    private boolean mIsDestroyed = false;

    public static Intent getIntent(Context context, int partPosition) {
        Intent intent = new Intent(context, ImportFromFleetActivity.class);
        intent.putExtra(PART_POSITION, partPosition);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no report there is nothing to import into, so the activity closes before any layout
        // is inflated.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            return;
        }
        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_import_from_fleet);
        setSupportActionBar(mLayout.toolbar);

        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.wprv_import_item_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) mPartPosition = bundle.getInt(PART_POSITION, -1);
        // This activity is passed for all four arguments, so the view holder's listener calls come
        // back to the methods below.
        mViewModel = new ItemListViewHolder(this, this, this, this);
        mLayout.setVm(mViewModel);
        mLayout.search.butScan.setColorFilter(getResources().getColor(R.color.wprv_fieldActiveColor));
        mLayout.search.butScan.setOnClickListener(v -> startActivityForResult(ScanBarCodeActivity.getIntent(ImportFromFleetActivity.this), REQ_SCAN));

        // One dialog is built here and reused for every import; it shows 0..100 percent, hides the
        // numeric count, and can only be closed through its Cancel button.
        mImportProgressDialog = new ProgressDialog(ImportFromFleetActivity.this, R.style.WprvProgressDialog);
        mImportProgressDialog.setMax(100);
        mImportProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mImportProgressDialog.setIndeterminate(false);
        mImportProgressDialog.setProgressNumberFormat(null);
        mImportProgressDialog.setCancelable(false);
        mViewModel.setSearchText("");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed(); // close this activity
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from other requests, and a scan the user backed out of, leave the search text
        // unchanged.
        if (requestCode == REQ_SCAN && resultCode == RESULT_OK) {
            mViewModel.setSearchText(data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT));
            mViewModel.notifyPropertyChanged(BR.searchedText);
        }
    }

    @Override
    public void onImportClick(Struct item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ImportFromFleetActivity.this, R.style.WprvAlertDialog);
        builder.setTitle(R.string.wprv_section_alert_import_confirmation_title);
        // The last-update value is in seconds, so it is scaled to milliseconds for Date, for
        // example 90 becomes 90000, and 1000L keeps the product in long arithmetic.
        builder.setMessage(String.format(getString(R.string.wprv_section_alert_import_confirmation_content), DateUtils.toSimpleDateTime(new Date(item.getLastUpdateUnix() * 1000L))));
        // Yes imports the item with its pictures, No imports it without them, and Cancel only
        // closes the dialog.
        builder.setPositiveButton(R.string.wprv_global_yes, (dialog, which) -> startImport(item, true));
        builder.setNegativeButton(R.string.wprv_global_no, (dialog, which) -> startImport(item, false));
        builder.setNeutralButton(R.string.wprv_global_cancel, null);
        builder.show();
    }

    private void startImport(Struct item, boolean withPictures) {
        if (click) {
            return;
        }
        click = true;
        mImportProgressDialog.setProgress(0);
        mImportProgressDialog.setIndeterminate(false);
        // Cancel does not stop the running request; it records the item id, and each later step
        // checks importCancel before it goes on.
        mImportProgressDialog.setButton(ProgressDialog.BUTTON_NEUTRAL, getString(R.string.wprv_global_cancel), (dialog, which) -> importCancel = item.getId());
        mImportProgressDialog.show();
        item.getFull(new FullDelegate() {
            @Override
            public void onFullError(Exception e) {
                if (!mIsDestroyed)
                    runOnUiThread(() -> {
                        if (mImportProgressDialog.isShowing()) mImportProgressDialog.dismiss();
                        ErrorDisplayer.displayError(ImportFromFleetActivity.this, getString(R.string.wprv_global_error), getString(R.string.wprv_global_error));
                        click = false;
                    });
            }

            @Override
            public void onFullSuccess(Struct struct) {
                if (!mIsDestroyed) {
                    // Pictures are downloaded only when requested and no cancel has been recorded
                    // for this item; otherwise finishImport runs directly and checks the cancel
                    // itself.
                    if (withPictures && importCancel != struct.getId()) {
                        brivaren.Struct pull = struct.download(new ManagerDelegate() {
                            @Override
                            public void onDownloadProgress(long total, long finished) {
                                runOnUiThread(() -> {
                                    if (importCancel == -1 && !mIsDestroyed)
                                        mImportProgressDialog.setProgress((int) (100 * ((float) finished / total)));
                                });
                            }
                        });
                        new Thread(() -> {
                            // waits() blocks until the download ends, which is why it runs on its
                            // own thread; true leads to finishImport on that thread, false shows a
                            // network error.
                            if (pull.waits())
                                finishImport(struct, withPictures);
                            else runOnUiThread(() -> {
                                if (mIsDestroyed) return;
                                if (mImportProgressDialog.isShowing()) mImportProgressDialog.dismiss();
                                ErrorDisplayer.displayError(ImportFromFleetActivity.this, getString(R.string.wprv_global_error), getString(R.string.wprv_global_error_network));
                                click = false;
                            });
                        }).start();
                    } else finishImport(struct, withPictures);
                }

            }
        });
    }

    private void finishImport(Struct struct, boolean picturesDownloaded) {
        // The report may have gone away while the item was being fetched, in which case nothing is
        // applied.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            return;
        }
        // The item is written into the report only when it was not cancelled, and
        // picturesDownloaded tells the report whether pictures came with it.
        if (importCancel != struct.getId()) {
            ReportProvider.INSTANCE.getReport().updateWithItem(struct, picturesDownloaded);
            runOnUiThread(() -> {
                if (!mIsDestroyed) {
                    mImportProgressDialog.setProgress(100);
                    Intent intent = new Intent();
                    // An empty result intent with RESULT_OK tells the caller that the report was
                    // updated.
                    setResult(RESULT_OK, intent);
                    click = false;
                    if (mImportProgressDialog.isShowing() && !mIsDestroyed)
                        mImportProgressDialog.dismiss();
                    finish();
                }
            });
        } else {
            if (mImportProgressDialog.isShowing()) mImportProgressDialog.dismiss();
            click = false;
            // Resetting to -1 keeps a later import from being treated as cancelled.
            importCancel = -1;
        }
    }

    @Override
    public void onSearch(String searchText) {
        // Each new search starts at offset 0 with a page of 20, and setList replaces the shown
        // items, using haveMore to decide whether more pages can be requested.
        Items.getList(searchText, 0, 20, new ListDelegate() {
            @Override
            public void onItemsFindError(Exception e) {
                runOnUiThread(() -> {
                    if (!mIsDestroyed)
                        ErrorDisplayer.displayError(ImportFromFleetActivity.this, getString(R.string.wprv_global_error), e.getMessage());
                });
            }

            @Override
            public void onItemsFindsuccess(List addList) {
                runOnUiThread(() -> {
                    mViewModel.setList(GoListHelper.getItemList(addList), addList.getHaveMore());
                });
            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh reuses load-more, so it appends from the current size instead of reloading from
        // the start.
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The number of items already shown is the offset of the next page.
        long from = ((ItemAdapter) mViewModel.getAdapter()).getList().size();
        ListDelegate listDelegate = new ListDelegate() {
            @Override
            public void onItemsFindError(Exception error) {
                runOnUiThread(() -> {
                    lockLoadMore = false;
                    // An empty page with haveMore false stops further paging after an error.
                    mViewModel.addList(new ArrayList<>(), false);
                    ErrorDisplayer.displayError(ImportFromFleetActivity.this, getString(R.string.wprv_global_error), error.getMessage());
                });
            }

            @Override
            public void onItemsFindsuccess(List addList) {
                runOnUiThread(() -> {
                    lockLoadMore = false;
                    // The page is appended only if the list size has not changed since the
                    // request, so if a new search replaced a 20-item list with 5 items in the
                    // meantime, the stale page is dropped.
                    if (from == ((ItemAdapter) mViewModel.getAdapter()).getList().size())
                        mViewModel.addList(GoListHelper.getItemList(addList), addList.getHaveMore());
                });
            }
        };
        // The delegate is always built, but a request is sent only when none is in flight.
        if (!lockLoadMore) {
            lockLoadMore = true;
            Items.getList(mViewModel.getSearchedText(), from, 20, listDelegate);
        }
    }

    @Override
    protected void onDestroy() {
        if (mImportProgressDialog != null && mImportProgressDialog.isShowing())
            mImportProgressDialog.dismiss();
        // Set before super.onDestroy so callbacks arriving later see the activity as gone.
        mIsDestroyed = true;
        super.onDestroy();
    }
}
