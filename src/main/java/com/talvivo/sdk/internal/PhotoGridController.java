/*
 * Builds a vertical stack of horizontal rows for photo miniatures. Each row has a weight capacity
 * of 4. An optional start button takes weight 2, a double miniature takes 2 and a single takes 1.
 * weightHas tracks the weight used in the current row and starts a new row when the next item
 * would overflow it. Every click goes through startActivityForResultIfLocationFound with request
 * code 4830.
 */
package com.talvivo.sdk.internal;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivo.sdk.AbstractLocationFinder;
import com.talvivo.sdk.R;
import com.talvivo.sdk.WPReportViewModel;
import com.talvivo.sdk.databinding.WprvViewStartPhotoscanBinding;

import java.util.ArrayList;
import java.util.List;

public class PhotoGridController {

    private Fragment mFragment;
    private WPReportViewModel mViewModel;
    private AbstractMiniaturePhotoList mPhotoList;

    private List<AbstractPhotoMiniatureController> mMiniatureControllers;

    private LinearLayout mContainer;

    public PhotoGridController(Fragment context, WPReportViewModel viewModel, AbstractMiniaturePhotoList data, boolean showHeader) {
        mFragment = context;
        mViewModel = viewModel;
        mPhotoList = data;

        mMiniatureControllers = new ArrayList<>();

        mContainer = createContainer();
        LinearLayout row = createRow();
        mContainer.addView(row);

        // Weight already used in the current row, out of the row weight sum of 4.
        int weightHas = 0;

        // add the "start photo" button first ?
        if (mPhotoList.showStartButton()) {

            int colorButton = WPTheme.getMainTint(mFragment.getContext(), mPhotoList.getReport());

            // The start button uses weight 2. With double miniatures in the list, a spacer follows
            // it.
            row.addView(createButton(colorButton));

            weightHas += 2;

            // add an horizontal divider ?
            if (mPhotoList.hasDoublePhotoMiniature()) {
                View divider = createHorizontalDivider();
                row.addView(divider);
            }
        }


        for (int i = 0; i < mPhotoList.displayableCount(); i++) {

            final AbstractPhoto photo = mPhotoList.get(i);

            if (mPhotoList.hasDoublePhotoMiniature() && photo.hasDropoff()) {
                // A double needs weight 2, so a row at 3 or more starts fresh. Example: button (2)
                // then a double fills the row to 4, and the next double opens a new row.
                if (weightHas >= 3) {

                    row = createRow();
                    mContainer.addView(row);

                    weightHas = 0;
                }

                DoublePhotoMiniatureController miniatureController = new DoublePhotoMiniatureController(photo, mFragment, showHeader, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = photo.getClickActivityIntent(PhotoGridController.this.mFragment.getContext());
                        // A miniature whose photo gives no intent does nothing when clicked.
                        if (intent != null)
                            startActivityForResultIfLocationFound(intent, 4830);
                    }
                });

                mMiniatureControllers.add(miniatureController);

                miniatureController.addViewTo(row);

                weightHas += 2;

                // A spacer follows a double only when it began an empty row, separating it from
                // whatever fills the other half.
                if (weightHas == 2) row.addView(createHorizontalDivider());

            } else {

                // A single needs weight 1, so only a full row of 4 starts a new one. Example:
                // button (2) plus two singles reaches 4, and a third single opens a new row.
                if (weightHas >= 4) {

                    row = createRow();
                    mContainer.addView(row);

                    weightHas = 0;
                }

                SinglePhotoMiniatureController miniatureController = new SinglePhotoMiniatureController(photo, mFragment, showHeader, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = photo.getClickActivityIntent(PhotoGridController.this.mFragment.getContext());
                        if (intent != null)
                            startActivityForResultIfLocationFound(intent, 4830);
                    }
                });

                mMiniatureControllers.add(miniatureController);

                miniatureController.addViewTo(row);

                weightHas++;
            }
        }

    }

    /**
     * When geolocation is mandatory and no location has been found, nothing is launched. With the
     * permission held, the view model is signalled through
     * tryToDoLocationRequiredActionWithoutFoundLocation. Without it, a dialog pointing to the
     * settings is shown.
     */
    public void startActivityForResultIfLocationFound(Intent intent, int reqCode) {
        if (mViewModel.isGeolocMandatory()) {
            if (mViewModel.getLocationFound()) {
                mFragment.startActivityForResult(intent, reqCode);
            } else {
                boolean hasPermission = AbstractLocationFinder.hasLocationPermission(mFragment.getContext());
                if (hasPermission) {
                    mViewModel.tryToDoLocationRequiredActionWithoutFoundLocation.postValue(hasPermission);
                } else {
                    int title = R.string.wprv_alert_camera_permissions_title;
                    int message = R.string.wprv_alert_camera_message;

                    (new GoToSettingsDialog(title, message)).show(mFragment.getFragmentManager(), "");
                }
            }
        } else {
            mFragment.startActivityForResult(intent, reqCode);
        }
    }

    /**
     * Kept as a field so the one-shot layout listener in createButton can reach the button.
     */
    private WprvViewStartPhotoscanBinding mStartPhotoscanButtonLayout;

    public View getView() {
        return mContainer;
    }

    /**
     * Applies to every miniature controller created in the constructor.
     */
    public void setShowIfInvalid(boolean showIfInvalid) {
        for (AbstractPhotoMiniatureController miniatureController : mMiniatureControllers) {
            miniatureController.setShowIfInvalid(showIfInvalid);
        }
    }

    private View createButton(int mainTeintColor) {
        mStartPhotoscanButtonLayout = DataBindingUtil.inflate(mFragment.getLayoutInflater(), R.layout.wprv_view_start_photoscan, null, false);

        // MULTIPLY tints the button background with the report's main colour.
        mStartPhotoscanButtonLayout.butStart.getBackground().setColorFilter(mainTeintColor, PorterDuff.Mode.MULTIPLY);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mStartPhotoscanButtonLayout.butStart.setElevation(4f);

        // Title and subtitle read as finish when some photos are already complete in the current
        // state, and as start otherwise.
        mStartPhotoscanButtonLayout.tvStart.setText(mPhotoList.hasSomeCompleteInCurState()
                ? R.string.wprv_section_photos_button_finish
                : R.string.wprv_section_photos_button_start);

        mStartPhotoscanButtonLayout.tvSubtitle.setText(mPhotoList.hasSomeCompleteInCurState()
                ? R.string.wprv_section_photos_finish
                : R.string.wprv_section_photos_start);

        mStartPhotoscanButtonLayout.butStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = mPhotoList.startClickIntent(PhotoGridController.this.mFragment.getContext());

                startActivityForResultIfLocationFound(intent, 4830);
            }
        });

        mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs once after the first layout and sets the button's minimum height to 20% of
                // the container width, so 1000 px gives 200 px. The listener then removes itself.
                mStartPhotoscanButtonLayout.butStart.setMinimumHeight((int) Math.floor(mContainer.getWidth() * 0.2));
                mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Zero width with weight 2 gives the button half of a row's weight sum of 4.
        mStartPhotoscanButtonLayout.getRoot().setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));

        return mStartPhotoscanButtonLayout.getRoot();
    }

    private LinearLayout createContainer() {
        LinearLayout res = new LinearLayout(mFragment.getContext());

        int pad = (int) DimenUtil.dpToPix(mFragment.getResources(), 11);
        res.setPadding(pad, pad, pad, pad);
        res.setBackgroundColor(mFragment.getResources().getColor(R.color.wprv_fieldSetBackgroundColor));
        res.setOrientation(LinearLayout.VERTICAL);
        res.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return res;
    }

    private LinearLayout createRow() {
        LinearLayout res = new LinearLayout(mFragment.getContext());
        // The capacity that weightHas is measured against.
        res.setWeightSum(4);
        res.setOrientation(LinearLayout.HORIZONTAL);
        res.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return res;
    }

    private View createHorizontalDivider() {
        View res = new View(mFragment.getContext());

        // A fixed 12 dp spacer with no weight, so it takes no share of the row weight.
        res.setLayoutParams(new LinearLayout.LayoutParams((int) DimenUtil.dpToPix(mFragment.getResources(), 12), 0));

        return res;
    }
}
