/*
 * Shows one report page, chosen by the page-position argument, as a column of row views inside the
 * binding's container. Each valid report from the shared view model rebuilds the row list with
 * PartDataListCreator. That list is diffed against the current rows, and the diff's inserts,
 * changes and removals are applied to the views and to mViewHolders, which is keyed by row
 * position. When navigation selects this page, every holder gets callToAction after a delay.
 * Results of launched activities are written back into the matching field of the current part.
 * onCreate must run before onResume, because the view model, row list and inflator are created
 * there.
 */
package com.talvivo.sdk.internal;

import com.talvivo.activity.ScanBarCodeActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.arch.core.util.Function;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvFragmentPartBinding;
import com.talvivo.sdk.internal.inflators.IPartLayoutInflator;
import com.talvivo.sdk.internal.inflators.PartLayoutInflatorSyncIml;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IReport;
import com.talvivo.sdk.internal.models.part.AbstractPartData;
import com.talvivo.sdk.internal.models.part.AbstractPartDataViewHolder;
import com.talvivo.sdk.internal.models.part.PartDataDiffUtil;
import com.talvivo.sdk.internal.models.part.PartDataListCreator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PartFragment extends Fragment {
    private static final String TAG = "PartFragment";
    /**
     * The argument key for the page index. onCreate reads it with no fallback, so instances should
     * be built through newInstance.
     */
    public static final String PAGE_POSITION = "PAGE_POSITION";

    private WprvFragmentPartBinding mLayout;

    /**
     * Set in updateView from the current report. It stays null until the first valid report
     * arrives.
     */
    public IPart mPart;
    public int mPagePosition;
    public WPReportViewModel mViewModel;
    /**
     * This page's show-invalid flag, derived in onCreate and passed to the inflator.
     */
    public LiveData<Boolean> mShowInvalidLiveData;

    private IPartLayoutInflator mPartLayoutInflater;
    /**
     * The row callbacks treat a row's index in mData, its holder's key here and its child index in
     * the container as the same position.
     */
    private List<AbstractPartData> mData;
    private SparseArray<AbstractPartDataViewHolder> mViewHolders;


    /**
     * A null or invalid report is ignored, so the rows already shown stay as they are.
     */
    private Observer<IReport> mReportObserver = new Observer<IReport>() {
        @Override
        public void onChanged(IReport iReport) {
            if(iReport != null && iReport.isValid())
                updateView(iReport);
        }
    };

    /**
     * A public no-argument constructor is required so the framework can recreate the fragment.
     */
    public PartFragment() {}

    public static PartFragment newInstance(int pagePosition) {
        PartFragment partFragment = new PartFragment();
        Bundle args = new Bundle();
        args.putInt(PAGE_POSITION, pagePosition);
        partFragment.setArguments(args);
        return partFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is scoped to the activity, so every page fragment of that activity shares
        // the same report state.
        mViewModel = ViewModelProviders.of(getActivity()).get(WPReportViewModel.class);
        mPagePosition = getArguments().getInt(PAGE_POSITION);

        // Picks this page's entry from the per-page list and exposes its first value as the flag.
        // A null list maps to null, and a list shorter than the page position throws.
        mShowInvalidLiveData = Transformations.map(
                mViewModel.getInvalidCountsLiveData(),
                new Function<List<Pair<Boolean, Integer>>, Boolean>() {
                    @Override
                    public Boolean apply(List<Pair<Boolean, Integer>> input) {
                        if(input != null) {
                            return input.get(mPagePosition).first;
                        }
                        return null;
                    }
                });

        mData = new ArrayList<>();
        mViewHolders = new SparseArray<>();
        mPartLayoutInflater = new PartLayoutInflatorSyncIml(this, mViewModel, mShowInvalidLiveData);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_part, container, false);
        return mLayout.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // reportLiveData is observed with the fragment as owner and is removed by hand in
        // onDestroyView. The navigation observer below uses the view lifecycle, and any earlier
        // one is removed first so only one stays registered.
        mViewModel.reportLiveData.observe(this, mReportObserver);
        // Called on every resume, not only the first one.
        mViewModel.fillFieldWithItemPreview();

        mViewModel.getNavigationIndexLiveData().removeObservers(getViewLifecycleOwner());
        mViewModel.getNavigationIndexLiveData().observe(getViewLifecycleOwner(), i -> {
            if(i == mPagePosition) {
                // The Handler is bound to the main looper, because onResume runs there. After 500
                // ms, callToAction is called on each holder present at that moment. If the view
                // was destroyed in the meantime, the cleared map makes the loop run zero times.
                new Handler().postDelayed(() -> {
                    if(mViewHolders != null) {
                        for (int j = 0; j < mViewHolders.size(); j++) {
                            mViewHolders.valueAt(j).callToAction();
                        }
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Views, rows and holders are cleared together, so the next updateView diffs from an empty
        // list and inflates every row again.
        mLayout.container.removeAllViews();
        mData.clear();
        mViewHolders.clear();
        mViewModel.reportLiveData.removeObserver(mReportObserver);
        super.onDestroyView();
    }

    /**
     * Returns true only when this part is an item with importable fields and no page before this
     * part's index is a non-human page with importable fields. For example, at part index 3, an
     * item page at 1 with importable fields makes it false.
     */
    private boolean isFirstItemWithImportableFields() {
        if(!mPart.getItem() || !mPart.hasImportableFields()) {
            return false;
        }
        for(int i = 0; i < mViewModel.pagePositionToPartIndex(mPagePosition); ++i) {
            if(!mViewModel.getPage(i).isHuman() && mViewModel.getPage(i).hasImportableFields()) {
                return false;
            }
        }
        return true;
    }

    private void updateView(final IReport iReport) {
        // The page position is converted to a part index through the view model before the lookup.
        mPart = iReport.getPart(mViewModel.pagePositionToPartIndex(mPagePosition));

        boolean isImportable = !mPart.getItem()
                && mPart.hasImportableFields()
                && !mPart.getItem()
                && mViewModel.getPage(mPagePosition).showImport()
                && (iReport.isDropin() || iReport.isDropoff());
        boolean isAfter = iReport.isDropoff() || iReport.isHistory();
        boolean isFirstImportable = iReport.isDropin() && isFirstItemWithImportableFields() && mViewModel.getPage(mPagePosition).showImport();


        // With 4 pages, position 3 gives hasPrevious true and hasNext false. That false also tells
        // the sign-button setup below that this is the last page.
        boolean hasPrevious = mPagePosition > 0;
        boolean hasNext = mPagePosition < mViewModel.getPageCount() - 1;

        List<AbstractPartData> newData = PartDataListCreator.create(
                this,
                mPart,
                isImportable,
                isAfter,
                isFirstImportable,
                hasNext,
                hasPrevious);

        // The diff is computed against the old rows, and mData is then replaced. The callbacks come
        // from the last row to the first, so a changed row's position is its old one.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new PartDataDiffUtil(mData, newData));
        mData.clear();
        mData.addAll(newData);

        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                // Positions here refer to mData after it has been replaced. The inflator gets the
                // new rows' slice and the holder map to register the holders it creates.
                mPartLayoutInflater.inflate(mData.subList(position, position + count),
                    mLayout.container,
                    mViewHolders);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                // A reported move aborts the update with an exception, so the diff must only
                // report inserts, removals and changes.
                throw new RuntimeException("Unsupported operation");
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                for(int i = position; i < position + count; ++i) {
                    // Rows are rebound in place with their new data. A holder must already exist
                    // at each changed position.
                    mViewHolders.get(i).bindWith(mData.get(diffResult.convertOldPositionToNew(i)));
                }
            }

            // The dropped rows' views go, and the holders after them move down to their new
            // positions.
            @Override
            public void onRemoved(int position, int count) {
                // Example: holders 0 to 4, with 2 rows removed at position 1. Keys 1 and 2 take
                // the holders from 3 and 4, then the last two entries are dropped, leaving keys 0,
                // 1 and 2.
                mLayout.container.removeViews(position, count);
                for (int i = position; i < mViewHolders.size() - count; ++i) {
                    mViewHolders.put(i, mViewHolders.get(i + count));
                }
                for (int i = 0; i < count; ++i) {
                    mViewHolders.removeAt(mViewHolders.size() - 1);
                }
            }
        });

        // The sign and finish area is set up again on every update, with the last-page flag equal
        // to !hasNext.
        SignAndFinishButtonController.setUI(
                getActivity(),
                getContext(),
                mViewModel,
                mLayout.butSignContainer,
                !hasNext);
    }

    /**
     * Each branch below looks up the current part and writes the returned value into the first
     * field whose id equals the returned field id. A missing id, read as -1, or a missing or
     * invalid report writes nothing.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Request code 23814 reads the field id and the value under ScanBarCodeActivity's extra
        // keys.
        if (requestCode == 23814) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final long fieldId = data.getLongExtra(ScanBarCodeActivity.SCAN_FIELD_ID, -1);
                if (fieldId != -1 && mViewModel.getReport() != null && mViewModel.getReport().isValid()) {
                    final IPart part = mViewModel.getReport().getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
                    for (int i = 0; i < part.infosCount(); i++) {
                        if (part.getInfos(i).getFieldId() == fieldId) {
                            part.getInfos(i).writeValue(data.getStringExtra(ScanBarCodeActivity.BARCODE_RESULT));
                            return;
                        }
                    }
                }
            }
        } else if (requestCode == 23823) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final long fieldId = data.getLongExtra("FIELD_ID", -1);
                if (fieldId != -1 && mViewModel.getReport() != null && mViewModel.getReport().isValid()) {
                    final IPart part = mViewModel.getReport().getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
                    for (int i = 0; i < part.infosCount(); i++) {
                        if (part.getInfos(i).getFieldId() == fieldId) {
                            String result = data.getStringExtra("RESULT");
                            part.getInfos(i).writeValue(result);
                            return;
                        }
                    }
                }
            }
        } else if (requestCode == 23824) {
            // Request code 23824 also sets the registration on mItemPreview and calls getSync
            // before it writes the field.
            if (resultCode == Activity.RESULT_OK && data != null) {
                final long fieldId = data.getLongExtra("FIELD_ID", -1);
                if (fieldId != -1 && mViewModel.getReport() != null && mViewModel.getReport().isValid()) {
                    final IPart part = mViewModel.getReport().getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
                    for (int i = 0; i < part.infosCount(); i++) {
                        if (part.getInfos(i).getFieldId() == fieldId) {
                            String result = data.getStringExtra("RESULT");
                            mViewModel.mItemPreview.setRegistration(result);
                            mViewModel.mItemPreview.getSync();
                            part.getInfos(i).writeValue(result);
                            return;
                        }
                    }
                }
            }
        }


        // Not chained with the checks above, but its request code differs from theirs, so at most
        // one branch handles a result.
        if (requestCode == 45021) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                final long fieldId = data.getLongExtra("FIELD_ID", -1);
                if (fieldId != -1 && mViewModel.getReport() != null && mViewModel.getReport().isValid()) {
                    final IPart part = mViewModel.getReport().getPart(mViewModel.pagePositionToPartIndex(mPagePosition));
                    // The raw string is handed to the part first. Then, for each field, the
                    // "value" of every array object with a matching "name" is written, so a later
                    // match overwrites an earlier one. For example, [{"name":"a","value":"1"}]
                    // writes "1" to the field named a.
                    part.webviewResponse(data.getStringExtra("RESULT"));

                    try {
                        JSONArray jArray = new JSONArray(data.getStringExtra("RESULT"));
                        for (int c = 0; c < part.infosCount(); c++) {
                            for (int i = 0; i < jArray.length(); i++) {
                                JSONObject o = jArray.getJSONObject(i);
                                // An object without "name" throws here, and the outer catch ends
                                // all copying. An object that lacks only "value" ends the search
                                // for the current field, and the loop goes on to the next field.
                                if(o.getString("name").equals(part.getInfos(c).getName())) {
                                    try {
                                        String tmp = o.getString("value");
                                        part.getInfos(c).writeValue(tmp);
                                    }catch (JSONException e) {
                                        break;
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // A malformed JSON array stops the copy here; webviewResponse has
                        // already been given the raw string.
                        return;
                    }



                }
            }
        }

        // Checked whatever the resultCode is. It runs only when the returned intent flags the
        // camera permission as not given, and then offers a dialog pointing to the settings.
        if (requestCode == 4830 && data != null && data.getBooleanExtra("CAMERA_PERMISSION_NOT_GIVEN", false)) {
            new GoToSettingsDialog(R.string.wprv_alert_camera_permissions_title, R.string.wprv_alert_camera_permissions_message).show(getFragmentManager(), "");
        }

        // Not reached when one of the branches above wrote a field, because those branches return
        // early.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
