/*
 * Turns one info field of a part into a list row. It picks a layout and view holder from the
 * info's type and state, and for one plate-scan field it attaches a focus listener that fills the
 * form from the view model's item preview. It matches rows by the info's position and leaves
 * content comparison to ValuePartData. getCurrentValue picks between the info's value and its
 * dropoff value based on the report and field state.
 */
package com.talvivo.sdk.internal.models.part;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewInfoBinding;
import com.talvivo.sdk.databinding.WprvViewInfoDropdownBinding;
import com.talvivo.sdk.databinding.WprvViewInfoPlateScanBinding;
import com.talvivo.sdk.databinding.WprvViewInfoReadonlyBinding;
import com.talvivo.sdk.databinding.WprvViewInfoVinScanBinding;
import com.talvivo.sdk.databinding.WprvViewInfoWebviewBinding;
import com.talvivo.sdk.internal.FieldUtil;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.IItemPreview;
import com.talvivo.sdk.internal.models.WPItemPreview;
import com.talvivo.sdk.internal.models.view_holders.InfoDropDownPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoPlateScanPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoVINScanPartDataViewHolder;
import com.talvivo.sdk.internal.models.view_holders.InfoWebviewPartDataViewHolder;

import java.util.Objects;

public class InfoPartData extends ValuePartData {
    public static final int REQ_INFO_SCAN = 23814;
    public static final int REQ_INFO_VIN = 23823;
    public static final int REQ_INFO_PLATE = 23824;
    public static final int REQ_INFO_WEBVIEW = 45021;
    public IItemPreview mItemPreview;
    private IInfo mInfo;
    private Fragment mFragment;
    /**
     * Set by PartDataListCreator from the index in the part's full info list, so it is true only
     * for the row at the last index.
     */
    private final boolean mIsLast;

    public InfoPartData(Fragment fragment, IInfo info, boolean isLast) {
        // The value and dropoff value read here are passed to ValuePartData, which uses them for
        // its content comparison.
        super(info.getValue(), info.getDropoffValue());
        mFragment = fragment;
        mInfo = info;
        mIsLast = isLast;
        mItemPreview = new WPItemPreview();
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public IInfo getInfo() {
        return mInfo;
    }

    public boolean isLast() {
        return mIsLast;
    }

    @Override
    public AbstractPartDataViewHolder createViewHolder(LayoutInflater layoutInflater, WPReportViewModel viewModel,
                                                       LiveData<Boolean> showIfInvalid) {
        ViewDataBinding ui;

        // Type checks run before the read-only check. A webview, vin_scan, plate_scan or dropdown
        // info gets its own layout even when it is read-only, hidden or in a history report.
        // getType() must not return null, because equals is called on its result.
        if (mInfo.getType().equals("webview")) {
            // Inflated with no parent and attachToRoot false, leaving the list to attach the root
            // view.
            ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_webview, null, false);
            return new InfoWebviewPartDataViewHolder((WprvViewInfoWebviewBinding) ui, mFragment, showIfInvalid);
        } else if (mInfo.getType().equals("vin_scan")) {
            ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_vin_scan, null, false);
            return new InfoVINScanPartDataViewHolder((WprvViewInfoVinScanBinding) ui, mFragment, showIfInvalid);
        } else if (mInfo.getType().equals("plate_scan")) {
            ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_plate_scan, null, false);
            WprvViewInfoPlateScanBinding plateScanBinding = (WprvViewInfoPlateScanBinding) ui;
            // Only the info named "scan_plate_ad" gets the focus listener; other plate_scan infos
            // get the plain holder.
            if (Objects.equals(mInfo.getName(), "scan_plate_ad")) {
                plateScanBinding.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // The value is read when focus is lost. The view model's preview gets it
                        // as the registration, then getSync runs, then fillFieldWithItemPreview
                        // copies the result into the fields, in that order.
                        if (!hasFocus && !Objects.equals(mInfo.getValue(), "")) {
                            viewModel.mItemPreview.setRegistration(mInfo.getValue());
                            viewModel.mItemPreview.getSync();
                            viewModel.fillFieldWithItemPreview();
                        }
                    }
                });
            }
            return new InfoPlateScanPartDataViewHolder((WprvViewInfoPlateScanBinding) ui, mFragment, showIfInvalid);
        } else if (mInfo.getType().equals("dropdown")) {
            ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_dropdown, null, false);
            return new InfoDropDownPartDataViewHolder((WprvViewInfoDropdownBinding) ui, mFragment, showIfInvalid);
        } else if (mInfo.isReadOnly() || mInfo.isHidden() || mInfo.getReport().isHistory()) {
            ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info_readonly, null, false);
            return new InfoReadOnlyPartDataViewHolder((WprvViewInfoReadonlyBinding) ui);
        } else {
            ui = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_view_info, null, false);
            return new InfoPartDataViewHolder((WprvViewInfoBinding) ui, mFragment, showIfInvalid);
        }
    }

    @Override
    public boolean isItemTheSame(AbstractPartData other) {
        if (!(other instanceof InfoPartData)) {
            return false;
        }
        InfoPartData otherInfo = (InfoPartData) other;
        // Identity is the info's position alone, so a row whose value changes still counts as the
        // same item and only its content is compared.
        return mInfo.getPosition() == otherInfo.mInfo.getPosition();
    }

    @Override
    public boolean isContentTheSame(AbstractPartData other) {
        if (!(other instanceof InfoPartData)) {
            return false;
        }
        // The type check must come first because ValuePartData's comparison knows nothing about
        // infos.
        return super.isContentTheSame(other);
    }

    /**
     * Example in a history report: dropoff "B" and value "A" gives "B"; dropoff empty and value
     * "A" gives "A"; both empty gives null.
     */
    public String getCurrentValue() {
        if (mInfo.getReport().isHistory()) {
            if (!TextUtils.isEmpty(mInfo.getDropoffValue())) {
                return mInfo.getDropoffValue();
            } else if (!TextUtils.isEmpty(mInfo.getValue())) {
                return mInfo.getValue();
            } else {
                return null;
            }
        } else if (mInfo.getReport().isDropoff() && mInfo.isLocked() && TextUtils.isEmpty(mInfo.getValue())) {
            return null;
        } else if (FieldUtil.viewTypeByState(mInfo) == 0) {
            return mInfo.getValue();
        } else {
            return mInfo.getDropoffValue();
        }
    }
}
