/*
 * Shows a field of a report as a button that opens an in-app web view. bindWith adds the click
 * listener, sets the button label to the title and hides the container on history reports. The tap
 * formats the field's URL with the shared preferences and starts the web view activity through the
 * fragment, passing the geolocation flag and the field id. The field never reports itself invalid,
 * and its coloring only tints the button.
 */
package com.talvivo.sdk.internal.models.view_holders;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewInfoWebviewBinding;
import com.talvivo.sdk.internal.InfoWebViewActivity;
import com.talvivo.sdk.internal.StringUtil;
import com.talvivo.sdk.internal.WPTheme;
import com.talvivo.sdk.internal.models.IInfo;
import com.talvivo.sdk.internal.models.part.AbstractPartData;

public class InfoWebviewPartDataViewHolder extends AbstractInfoPartDataViewHolder {

    private WprvViewInfoWebviewBinding mLayout;

    public InfoWebviewPartDataViewHolder(WprvViewInfoWebviewBinding layout, Fragment fragment, LiveData<Boolean> finishedLoading) {
        super(layout.getRoot(), fragment, finishedLoading);
        this.mLayout = layout;
        mLayout.container.setBackgroundColor(this.getContext().getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
    }

    void addListeners() {
        // The listener reads mBindedInfo when tapped, so after a rebind a tap uses the field bound
        // at that moment.
        mLayout.butAction.setOnClickListener((v -> startWebview()));
    }

    @Override
    public void bindWith(AbstractPartData data) {
        super.bindWith(data);
        addListeners();
        // The field title is used as the button label instead of a hint.
        mLayout.butAction.setText(mBindedInfo.titleTr());

        // Clearing this listener drops any handler left on a recycled holder.
        mLayout.more.setOnClickListener(null);

        // History reports hide the whole container; this branch only hides it and does not make it
        // visible again.
        if (mBindedInfo.getReport().isHistory()) {
            mLayout.container.setVisibility(View.GONE);
        }
        setTextColor(getContext(), mBindedInfo, mLastShowIfInvalid);
    }

    @Override
    protected boolean isInvalid() {
        return false;
    }

    @Override
    public void callToAction() {
        // The ripple starts at the view origin and only runs once a field is bound.
        if (isBinded()) mLayout.more.animateRipple(0, 0);
    }

    private void startWebview() {
        // A tap that arrives before any bind is ignored.
        if (mBindedInfo == null) return;
        // The raw URL and the "repairNetworkPreferences" private preferences are passed to
        // StringUtil.formatQueryURL to build the final URL.
        String formatedUrl = StringUtil.formatQueryURL(mBindedInfo.getParams().getUrl(), this.getContext().getSharedPreferences("repairNetworkPreferences", Context.MODE_PRIVATE));
        mFragment.startActivityForResult(InfoWebViewActivity.Companion.getIntent(this.getContext(), formatedUrl, mBindedInfo.getParams().isWebviewWithGeoloc(), mBindedInfo.getFieldId()), 45021);
    }

    @Override
    protected void setTextColor(Context context, IInfo info, boolean showIfInvalid) {
        // The context and info arguments are not used; the tint comes from the bound report's main
        // theme color.
        mLayout.butAction.getBackground().setColorFilter(WPTheme.getMainTint(getContext(), mBindedInfo.getReport()), PorterDuff.Mode.MULTIPLY);
    }
}
