/*
 * Shows captured photos one at a time for review, either a single freshly taken photo or a
 * browsable list, built from the report held by ReportProvider. onCreate picks a photo list from
 * the inherited photo type and the intent's TYPE, hands it to PhotoValidationViewModel, then wires
 * buttons and views to the view model's LiveData so visibility and the shown photo follow the
 * current index. Retake, validate, back and delete actions close this screen, some of them
 * returning an outcome through finishWithResult, while annotation actions open
 * PhotoDamageAnnotationActivity. setOrientation forwards each portrait or landscape change to the
 * gesture detector, dialog, titles and button controllers.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class PhotoValidationActivity extends AbstractPhotoViewerActivity {
    private static final String TAG = "PhotoValidationActivity";

    private PhotoValidationViewModel mViewModel;

    /**
     * Intent extra key whose value picks TYPE_SINGLE (one photo, validate allowed) or TYPE_LIST
     * (browse all photos of the list); a missing value reads as TYPE_LIST.
     */
    private static final String TYPE = "TYPE";
    public static final int TYPE_SINGLE = 0;
    public static final int TYPE_LIST = 1;
    
    /**
     * Outcome written into the RESULT extra of the returned intent; the activity result code
     * itself is RESULT_LEAVE in both branches of finishWithResult.
     */
    public static final String RESULT = "RESULT";
    public static final int RESULT_LEAVE = -1;
    public static final int RESULT_STAY = 0;
    public static final int RESULT_GO_NEXT = 1;

    private static final String INDEX = "INDEX";
    private int mStartingIndex;

    /**
     * Read from the intent in onCreate and consulted only when validating a single process photo;
     * getModifiableListIntent does not set it, so it reads as false there.
     */
    private static final String LAST_REQUIRED = "LAST_REQUIRED";
    private boolean mLastRequired;
    
    private int mType;

    private WprvActivityPhotoValidationBinding mLayout;

    private RemovePhotoDialogController mRemovePhotoDialogCtrl;
    private HVOrientationVisibilityController finaTagOrientationController;

    /**
     * Position of the single photo in its full list; in single mode the view model's index is
     * reset to 0 and this offset is handed to the titles controller instead.
     */
    private int mIndexOffset;
    /**
     * Builds the intent for browsing a whole list from index; photoType 1 selects process photos
     * and 0 the supports of part partIndex, matching the checks in onCreate.
     */
    public static Intent getModifiableListIntent(Context context, int index, int photoType, int partIndex) {
        final Intent intent = new Intent(context, PhotoValidationActivity.class);
        intent.putExtra(TYPE, TYPE_LIST);
        intent.putExtra(INDEX, index);
        intent.putExtra("PHOTO_TYPE", photoType);
        intent.putExtra("PART_INDEX", partIndex);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every later step reads the report, so without one the screen closes at once, with no
        // transition animation.
        if(!ReportProvider.INSTANCE.hasReport()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_validation);

        final IReport report = ReportProvider.INSTANCE.getReport();

        // The view model outlives configuration changes and init ignores repeat calls, so after a
        // rotation the intent's starting index is not applied again and the current index is kept.
        mViewModel = ViewModelProviders.of(this).get(PhotoValidationViewModel.class);
        mType = getIntent().getIntExtra(TYPE, TYPE_LIST);
        mLastRequired = getIntent().getBooleanExtra(LAST_REQUIRED, false);
        mStartingIndex = getIntent().getIntExtra(INDEX, 0);


        final AbstractPhotoList photoList;
        // Chooses the list: photo type 1 uses the report's process photos, 0 the supports of part
        // mPartIndex; any other photo type or TYPE value throws IllegalArgumentException.
        if(mPhotoType == 1) {
            if(mType == TYPE_SINGLE) {
                // Single mode wraps just one photo, so its list position becomes 0 and the real
                // index moves to mIndexOffset; for example INDEX 3 gives list position 0 and
                // offset 3. Titles are hidden since there is nothing to page through.
                photoList = new ProcessSinglePhotoList(report, mStartingIndex);
                mIndexOffset = mStartingIndex;
                mStartingIndex = 0;
                mLayout.photoTitle.getRoot().setVisibility(View.GONE);
                mLayout.photoTitleVertical.getRoot().setVisibility(View.GONE);
            }
            else if (mType == TYPE_LIST) {
                photoList = new ProcessAllPhotoList(report);
            }
            else throw new IllegalArgumentException(mType + " is an invalid 'TYPE' value");
        }
        else if(mPhotoType == 0) {
            if(mType == TYPE_SINGLE) {
                // Same single-photo handling as above, for one support of the part.
                photoList = new SupportSinglePhotoList(report.getPart(mPartIndex).getSupports(mStartingIndex));
                mIndexOffset = mStartingIndex;
                mStartingIndex = 0;
                mLayout.photoTitle.getRoot().setVisibility(View.GONE);
                mLayout.photoTitleVertical.getRoot().setVisibility(View.GONE);
            }
            else if(mType == TYPE_LIST) {
                photoList = new SupportPhotoList(report.getPart(mPartIndex));
            }
            else throw new IllegalArgumentException(mType + " is an invalid 'TYPE' value");
        }
        else throw new IllegalArgumentException(mPhotoType + " is an invalid 'PHOTO_TYPE' value");


        mViewModel.init(mType, photoList, mStartingIndex );

        // In single mode the temporary photo just taken is dropped and the caller is told to stay;
        // in list mode this screen is replaced by the scan screen in retake mode for the current
        // index and part.
        View.OnClickListener retakeClick = v -> {
            if(mType == TYPE_SINGLE) {
                mViewModel.removeCurTmpPhoto();
                finishWithResult(RESULT_STAY);
            }
            else {
                Log.i("Retake Start activity", String.valueOf(mViewModel.getCurPhotoValue().getAnnotations().size()));
                finish();
                startActivity(
                        PhotoScanActivity
                                .getIntentRetake(
                                        this,
                                        mViewModel.getCurIndex(),
                                        mPhotoType,
                                        getIntent().getIntExtra("PART_INDEX", 0)
                                )
                );
                overridePendingTransition(0, 0);
            }
            hideButtonsForAShortWhile();
        };
        mLayout.tvRetakePhoto.setOnClickListener(retakeClick);
        mLayout.butRetakePhoto.setOnClickListener(retakeClick);

        // Only single mode acts on validate; in list mode the view model keeps this button hidden
        // through validateButtonVisibility.
        View.OnClickListener validateListener = v -> {
            if (mType == TYPE_SINGLE) {
                finishWithResult(RESULT_GO_NEXT);
                hideButtonsForAShortWhile();
            }
        };
        mLayout.butValidate.setOnClickListener(validateListener);
        mLayout.tvValidate.setOnClickListener(validateListener);

        // Confirming removes the current photo's temporary picture and closes the screen without
        // setting a result; cancelling only dismisses the dialog.
        mRemovePhotoDialogCtrl = new RemovePhotoDialogController(
                mLayout.dialog,
                v -> {
                    mRemovePhotoDialogCtrl.dismiss();
                    mViewModel.deletePhoto();
                    finish();
                },
                v -> mRemovePhotoDialogCtrl.dismiss()
        );
        mLayout.butDelete.setOnClickListener(v -> mRemovePhotoDialogCtrl.show());
        mLayout.tvDelete.setOnClickListener(v -> mRemovePhotoDialogCtrl.show());
        mLayout.butBack.setOnClickListener(v -> finishWithResult(RESULT_STAY));

        // Opens the annotation screen for a new note on the current photo, passing the current
        // image transform along; the null last argument means no existing note is selected.
        View.OnClickListener annotationListener = v -> startAnnotationActivity(
                PhotoDamageAnnotationActivity.Factory.getIntent(PhotoValidationActivity.this, mViewModel.curPhoto.getValue().getIndex(), mPhotoType, mPartIndex, mLayout.imageResult.getTransform(), null)
        );
        mLayout.butStartAnnotation.setOnClickListener(annotationListener);
        mLayout.tvStartAnnotation.setOnClickListener(annotationListener);

        mLayout.imageResult.setListener(this);


        // nextClick, previousClickListener, swipeGestureDetector and titlesController are
        // inherited; the portrait and landscape button variants share one listener each.
        mLayout.butNext.setOnClickListener(nextClick);
        mLayout.butNextLandscape.setOnClickListener(nextClick);
        mLayout.butPrevious.setOnClickListener(previousClickListener);
        mLayout.butPreviousLandscape.setOnClickListener(previousClickListener);
        mLayout.imageResult.addTouchListener(swipeGestureDetector);

        BitmapLoader.load(Glide.with(this), this, this, report.isDropin() ? 0 : 1, new NoteSurfaceViewTarget(mLayout.imageResult), mViewModel.curPhoto);

        titlesController = new PhotoTitlesOrientationController(
                this,
                mViewModel.curIndex,
                report.getDropoff() && !photoList.get(0).isLock() ? 1 : 0,
                mLayout.photoTitle,
                mLayout.photoTitleVertical,
                mIndexOffset
        );
        titlesController.setPhotoList(mViewModel.mPhotoList);

        // Each VisibilityObserver follows one boolean LiveData of the view model and applies it to
        // the given views.
        mViewModel.annotationButtonVisibility.observe(this, new VisibilityObserver(mLayout.butStartAnnotation, mLayout.tvStartAnnotation));
        mViewModel.retakeButtonVisibility.observe(this, new VisibilityObserver(mLayout.butRetakePhoto, mLayout.tvRetakePhoto));
        mViewModel.validateButtonVisibility.observe(this, new VisibilityObserver(mLayout.butValidate, mLayout.tvValidate));
        mViewModel.deleteButtonVisibility.observe(this, new VisibilityObserver(mLayout.butDelete, mLayout.tvDelete));
        mViewModel.commentButtonVisibility.observe(this, new VisibilityObserver(mLayout.butComment));

        mViewModel.backButtonVisibility.observe(this, new VisibilityObserver(mLayout.butBack));

        // Each controller takes a portrait view and its landscape twin; setOrientation later
        // passes every orientation change on to them.
        butNextOrientationController = new HVOrientationVisibilityController(mLayout.butNext, mLayout.butNextLandscape);
        butPreviousOrientationController = new HVOrientationVisibilityController(mLayout.butPrevious, mLayout.butPreviousLandscape);
        finaTagOrientationController = new HVOrientationVisibilityController(mLayout.tvTagFinal, mLayout.tvTagFinalLandscape);

        mViewModel.nextButtonVisibility.observe(this, butNextOrientationController);
        mViewModel.previousButtonVisibility.observe(this, butPreviousOrientationController);

        // For a drop-off report the final tag gets a constant true LiveData so it goes through the
        // same orientation controller as the buttons; otherwise both variants are hidden outright.
        if(report.isDropoff()) {
            final LiveData<Boolean> final_ = new ImmutableLiveData<>(true);
            final_.observe(this, finaTagOrientationController);

        } else {
            mLayout.tvTagFinal.setVisibility(View.GONE);
            mLayout.tvTagFinalLandscape.setVisibility(View.GONE);
        }

        mViewModel.validatedAnnotations.observe(this, mBubbleListObserver);

        if(report.isDropoff()) {
            mLayout.photoTitle.tvTagFinal.setVisibility(View.VISIBLE);
            mLayout.photoTitleVertical.tvTagFinal.setVisibility(View.VISIBLE);
        } else {
            mLayout.photoTitle.tvTagFinal.setVisibility(View.GONE);
            mLayout.photoTitleVertical.tvTagFinal.setVisibility(View.GONE);
        }

    }

    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        return PhotoOrientationLiveData.get(mViewModel.curPhoto);
    }

    @Override
    public void setOrientation(int orientation, boolean animated) {
        super.setOrientation(orientation, animated);
        float rotation;
        // Only portrait and landscape are handled; any other value returns right after the
        // superclass call, leaving the child views unchanged. Landscape turns the delete dialog by
        // 90 degrees.
        switch (orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                rotation = 0;
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                rotation = 90;
                break;
            default:
                return;
        }

        swipeGestureDetector.setOrientation(orientation);
        mRemovePhotoDialogCtrl.setRotation(rotation);
        titlesController.setOrientation(orientation);

        butNextOrientationController.setOrientation(orientation, animated);
        butPreviousOrientationController.setOrientation(orientation, animated);
        finaTagOrientationController.setOrientation(orientation, animated);
        mLayout.imageResult.setOrientation(orientation);
    }
    /**
     * Draws the current photo's annotations as bubbles; a null list, which validatedAnnotations
     * emits when there is no current photo, clears them.
     */
    private Observer<List<IProcessInfos>> mBubbleListObserver = new Observer<List<IProcessInfos>>() {
        @Override
        public void onChanged(List<IProcessInfos> list) {
            if(list != null) {
                mLayout.imageResult.setBubbles(list);
            }
            else {
                mLayout.imageResult.removeBubbles();
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Re-emits the current index so the photo and each derived LiveData are recomputed, and
        // changes made while another screen was in front show up here.
        mViewModel.refresh();
    }

    @Override
    protected PhotoViewHolder createViewHolder() {
        return new PhotoViewHolder(mLayout);
    }

    @Override
    public void clickOnExistingNote(DamageOval oval) {
        // Same as the annotation button, but the tapped oval's index opens that existing note.
        startAnnotationActivity(
                PhotoDamageAnnotationActivity.Factory.getIntent(PhotoValidationActivity.this, mViewModel.curPhoto.getValue().getIndex(), mPhotoType, mPartIndex, mLayout.imageResult.getTransform(), oval.getIndex())
        );
    }

    @Override
    public void onOvalMoved(DamageOval oval) {
        // The new position is written straight into the current photo; with no current photo the
        // move is ignored.
        if (mViewModel.curPhoto.getValue() != null) {
            mViewModel.curPhoto.getValue().updateDamagePosition(oval);
        }
    }

    /**
     * Either way the caller gets result code RESULT_LEAVE and reads the outcome from the RESULT
     * extra; for example validate in single mode puts RESULT_GO_NEXT there and the back button
     * puts RESULT_STAY.
     */
    private void finishWithResult(int result) {
        if(result == RESULT_GO_NEXT && mLastRequired && mPhotoType == 1) {
            final Intent intent = new Intent();
            intent.putExtra(RESULT, RESULT_GO_NEXT);
            setResult(RESULT_LEAVE, intent);
            finish();
        }
        else {
            final Intent intent = new Intent();
            intent.putExtra(RESULT, result);
            setResult(RESULT_LEAVE, intent);
            finish();
        }
    }

    /**
     * Shared by the annotation button and taps on existing notes; the new screen opens with no
     * transition animation.
     */
    private void startAnnotationActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(0, 0);

        // Reset the zoom once the annotation screen has been shown
        mLayout.imageResult.postDelayed(
                () -> mLayout.imageResult.resetZoom(),
                400
        );
        hideButtonsForAShortWhile();
    }

    /**
     * Hides the bottom buttons for 600 ms after an action, so a second tap while the next screen
     * opens finds no button; INVISIBLE keeps their layout space, so the rest of the layout does
     * not shift.
     */
    private void hideButtonsForAShortWhile() {
        mLayout.bottomButtonsContainer.setVisibility(View.INVISIBLE);
        mLayout.bottomButtonsContainer.postDelayed(
                () -> mLayout.bottomButtonsContainer.setVisibility(View.VISIBLE),
                600
        );
    }

    @Override
    protected IPhotoViewerViewModel getViewModel() {
        return mViewModel;
    }
}
