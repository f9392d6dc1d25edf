/*
 * Shows the miniature of one photo. The constructor inflates the layout and sets the title, the
 * error look and the click. addViewTo adds the miniature to a row and draws the picture once the
 * row has a width, which is only known after layout.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoBinding;

/**
 * Control the mini photo view of one photo (the current state only).
 */
public class SinglePhotoMiniatureController extends AbstractPhotoMiniatureController {

    public WprvViewMiniPhotoBinding mLayout;

    /**
     * Container width at the last setup. Starting at 0 means a container that is still 0 wide
     * never triggers a setup.
     */
    private int lastContainerWidth = 0;

    public SinglePhotoMiniatureController(AbstractPhoto photo, Fragment fragment, boolean showIfInvalid, View.OnClickListener onClickListener) {
        super(photo, fragment, showIfInvalid);
        mLayout = DataBindingUtil.inflate(mFragment.getLayoutInflater(), R.layout.wprv_view_mini_photo, null, false);

        String title = mPhoto.getTitleTr();
        if (mPhoto.isRequired()) {
            // A required photo's title ends with "*", so "Front" becomes "Front*".
            title += "*";
        }
        mLayout.title.setText(title);

        // Zero width with weight 1 makes each miniature take an equal share of a horizontal
        // LinearLayout.
        mLayout.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        setInvalidUI();
        mLayout.getRoot().setOnClickListener(onClickListener);
    }

    @Override
    protected void setInvalidUI() {
        // The error stroke and the opaque error icon are shown only when invalid photos are to be
        // flagged; otherwise the plain icon is shown at half opacity.
        if (mShowIfInvalid && mPhoto.isInvalid()) {
            mLayout.photoContainer.background.setForeground(mContext.getResources().getDrawable(R.drawable.wprv_bg_stroke_error_rounded_5));
            mLayout.photoContainer.icCamera.setImageResource(R.drawable.wprv_ic_camera_error);
            mLayout.photoContainer.icCamera.setAlpha(1f);
        } else {
            mLayout.photoContainer.background.setForeground(null);
            mLayout.photoContainer.icCamera.setImageResource(R.drawable.wprv_ic_camera_full);
            mLayout.photoContainer.icCamera.setAlpha(0.5f);
        }
    }

    @Override
    public void addViewTo(final ViewGroup container) {
        container.addView(mLayout.getRoot());
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered and runs on every layout pass. The width check
                // limits the setup to width changes, and nothing is done while the report is not
                // valid.
                if (container.getWidth() != lastContainerWidth && mPhoto.getReport().isValid()) {
                    lastContainerWidth = container.getWidth();
                    int width = mLayout.photoContainer.getRoot().getWidth();
                    // Setting the height to the measured width makes the picture square.
                    mLayout.photoContainer.getRoot().setLayoutParams(new LinearLayout.LayoutParams(width, width));
                    MiniatureState state = mPhoto.hasCurrentPicture()
                            ? new MiniatureState(mPhoto.getCurrentUrl())
                            : MiniatureState.createEmpty();
                    setupPhotoView(mContext, state, mPhoto.getAnnotations().size(), false, mPhoto.isRequired(), (int) (container.getWidth() * 0.2), mLayout.photoContainer);
                }
            }
        });
    }
}
