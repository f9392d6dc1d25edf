/*
 * Shows the photos of one list one at a time so the user can confirm each as similar or open the
 * scan screen to signal a difference. PhotoComparisonViewModel owns the list and current index.
 * Its current photo drives the image, the annotation bubbles and the titles. When nextPhoto finds
 * no eligible photo left, it emits a finish event, which closes the screen or first offers the
 * add-free-photo dialog. Results from the difference screen decide whether to advance or to clear
 * the photo's compared flag. Orientation changes rotate the buttons, dialog and titles to follow
 * the current photo's orientation.
 */
package com.talvivo.sdk.internal;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityPhotoComparisonBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class PhotoComparisonActivity extends FullScreenRotatableActivity implements NoteSurfaceView.NoteSurfaceListener {

    private static final String TAG = "PhotoComparisonActivity";

    /**
     * Intent extra keys written by getIntent and read back in onCreate.
     */
    private static final String START_INDEX = "START_INDEX";
    private static final String PHOTO_TYPE = "PHOTO_TYPE";
    private static final String PART_INDEX = "PART_INDEX";

    /**
     * Request code that lets onActivityResult recognise the result of the difference-signalling
     * scan screen.
     */
    private static final int REQ_PHOTO_SIGNALED = 739;

    private PhotoComparisonViewModel mViewModel;
    private WprvActivityPhotoComparisonBinding mLayout;

    private int mPhotoType;
    private int mPartIndex;

    private AddFreePhotoDialogController mAddFreePhotoCtrl;

    PhotoTitlesOrientationController titlesController;

    /**
     * photoType must be 1 (all process photos) or 0 (support photos of the part at partIndex). Any
     * other value makes onCreate throw IllegalArgumentException.
     */
    public static Intent getIntent(Context context, int curIndex, int photoType, int partIndex) {
        Intent res = new Intent(context, PhotoComparisonActivity.class);
        res.putExtra(START_INDEX, curIndex);
        res.putExtra(PHOTO_TYPE, photoType);
        res.putExtra(PART_INDEX, partIndex);

        return res;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_comparison);

        // Vm data
        IReport report = ReportProvider.INSTANCE.getReport();

        mViewModel = ViewModelProviders.of(this).get(PhotoComparisonViewModel.class);

        // A missing type defaults to -1, which falls into the throwing branch below, while missing
        // indexes default to 0.
        int curIndex = getIntent().getIntExtra(START_INDEX, 0);
        mPhotoType = getIntent().getIntExtra(PHOTO_TYPE, -1);
        mPartIndex = getIntent().getIntExtra(PART_INDEX, 0);

        final AbstractPhotoList photoList;

        if (mPhotoType == 1) {

            photoList = new ProcessAllPhotoList(report);

        } else if (mPhotoType == 0) {

            photoList = new SupportPhotoList(report.getPart(mPartIndex));

        } else {

            throw new IllegalArgumentException();

        }

        // init only acts on its first call. After a recreation the view model keeps its list and
        // current index, and these extras are ignored.
        mViewModel.init(photoList, curIndex);

        // listeners
        mLayout.butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoComparisonActivity.this.finish();
            }
        });

        mLayout.butDifferent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan screen opens on the photo being compared. Its outcome arrives in
                // onActivityResult under REQ_PHOTO_SIGNALED.
                Intent intent = PhotoScanActivity.getSignalingDifferenceIntent(PhotoComparisonActivity.this, mViewModel.getCurIndex(), mPhotoType, mPartIndex);

                PhotoComparisonActivity.this.startActivityForResult(intent, REQ_PHOTO_SIGNALED);
                PhotoComparisonActivity.this.overridePendingTransition(0, 0);

                // The bottom bar is hidden for 600 ms while the scan screen opens.
                hideButtonsForAShortWhile();

            }
        });

        mLayout.butSimilar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marking the photo compared before advancing makes nextPhoto skip it on later
                // passes. Resetting the zoom makes the next photo start unzoomed.
                mViewModel.curPhoto.getValue().setCompared(true);

                mLayout.imageResult.resetZoom();
                mViewModel.nextPhoto();
            }
        });

        mViewModel.finishEventEmitter.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean shouldFinish) {
                // Only a non-null true value acts, so a null or false emission does nothing.
                if (shouldFinish != null && shouldFinish) {

                    // Both branches end the screen, because the dialog's dismiss listener also
                    // calls finish.
                    if (mViewModel.hasUntakenFreePhoto()) {

                        mAddFreePhotoCtrl.show();

                    } else {
                        PhotoComparisonActivity.this.finish();
                    }
                }
            }
        });

        // The titles follow the view model's current index over the same photo list.
        titlesController = new PhotoTitlesOrientationController(this, mViewModel.curIndex, 0, mLayout.photoTitle, mLayout.photoTitleVertical);
        titlesController.setPhotoList(mViewModel.getPhotoList());

        // The current photo's bitmap is reloaded into the image view whenever curPhoto changes.
        BitmapLoader.load(Glide.with(this), this, this, 0,
                new NoteSurfaceViewTarget(mLayout.imageResult),
                mViewModel.curPhoto);

        mViewModel.totalAnnotations.observe(this, mBubbleListObserver);

        mAddFreePhotoCtrl = new AddFreePhotoDialogController(
                this,
                mLayout.dialog,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAddFreePhotoCtrl.dismiss();

                        // The scan screen is opened at the index returned for the current
                        // position, with the same type and part.
                        int nextIndex = mViewModel.getPhotoList().firstIndexOfListAfter(mViewModel.getCurIndex());

                        startActivity(PhotoScanActivity.getIntent(PhotoComparisonActivity.this, nextIndex, mPhotoType, mPartIndex));
                        overridePendingTransition(0, 0);
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mAddFreePhotoCtrl.dismiss();
                    }
                });

        // Any dismissal, from either dialog button, finishes the activity.
        mAddFreePhotoCtrl.setDismissListener(new CustomDialogController.DismissListener() {
            @Override
            public void onDismiss() {
                PhotoComparisonActivity.this.finish();
            }
        });

        // onRestore
        if (savedInstanceState != null && savedInstanceState.getBoolean("SHOWING_ADD_FREE_PHOTO_DIALOG")) {

            mAddFreePhotoCtrl.show();

        }

        mLayout.imageResult.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        setFullScreenFlag();
        mLayout.container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The full-screen flags are re-applied when a layout pass finds the decor
                // visibility equal to neither accepted flag combination, for example after the
                // system bars were revealed. A listener is added on every resume.
                if (PhotoComparisonActivity.this.getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE) &&
                        PhotoComparisonActivity.this.getWindow().getDecorView().getSystemUiVisibility() != (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE)) {
                    setFullScreenFlag();
                }
            }
        });
    }

    protected void setFullScreenFlag() {
        View decorView = getWindow().getDecorView();
        // IMMERSIVE_STICKY lets the bars appear briefly on a swipe and hide again without clearing
        // these flags.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
    }


    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        return PhotoOrientationLiveData.get(mViewModel.curPhoto);
    }

    /**
     * Kept so that a new orientation change can cancel an animation still running.
     */
    private ValueAnimator mCurAnimator = null;

    @Override
    public void setOrientation(int screenOrientation, boolean withAnimation) {

        final float targetRotation;
        final int gravityFlags;

        // ORIENTATION_FREE and any other value return early, leaving every rotation and gravity
        // unchanged.
        switch (screenOrientation) {

            case PhotoOrientationLiveData.ORIENTATION_PORTRAIT:
                targetRotation = 0f;
                gravityFlags = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
            case PhotoOrientationLiveData.ORIENTATION_LANDSCAPE:
                targetRotation = 90f;
                gravityFlags = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            default:
                return;
        }


        if (mCurAnimator != null && mCurAnimator.isRunning()) {
            mCurAnimator.cancel();
        }

        if (withAnimation) {

            // Starting from containerDifferent's current rotation lets a cancelled animation
            // continue from where it stopped. The three views share that value.
            ValueAnimator blindAnim = ValueAnimator.ofFloat(mLayout.containerDifferent.getRotation(), targetRotation);
            mCurAnimator = blindAnim;

            blindAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            blindAnim.setDuration(200);

            blindAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float rotation = (float) animation.getAnimatedValue();

                    mLayout.containerDifferent.setRotation(rotation);
                    mLayout.containerSimilar.setRotation(rotation);
                    mLayout.butBack.setRotation(rotation);
                }
            });

            blindAnim.start();

        } else {
            mLayout.containerDifferent.setRotation(targetRotation);
            mLayout.containerSimilar.setRotation(targetRotation);
            mLayout.butBack.setRotation(targetRotation);
        }

        // The back button sits on the left in portrait and on the right in landscape, where the
        // views are rotated 90 degrees.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mLayout.butBack.getLayoutParams();

        mLayout.topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);

        lp.gravity = gravityFlags;
        mLayout.butBack.setLayoutParams(lp);

        // The dialog, image view and titles follow the same orientation without animation.
        mAddFreePhotoCtrl.setRotation(targetRotation);

        mLayout.imageResult.setOrientation(screenOrientation);

        titlesController.setOrientation(screenOrientation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == REQ_PHOTO_SIGNALED) {
            // RESULT_OK means a difference was signalled, so the view advances. Any other result
            // clears the compared flag so the photo stays eligible in nextPhoto.
            if (resultCode == Activity.RESULT_OK) {

                mLayout.imageResult.resetZoom();
                mViewModel.nextPhoto();

            } else {
                mViewModel.curPhoto.getValue().setCompared(false);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A null annotation list clears the bubbles instead of passing null to setBubbles.
     */
    private Observer<List<IProcessInfos>> mBubbleListObserver = new Observer<List<IProcessInfos>>() {
        @Override
        public void onChanged(@Nullable List<IProcessInfos> bubbles) {

            if (bubbles != null) {
                mLayout.imageResult.setBubbles(bubbles);
            } else {
                mLayout.imageResult.removeBubbles();
            }

        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Records whether the dialog is open so onCreate can reopen it after recreation.
        outState.putBoolean("SHOWING_ADD_FREE_PHOTO_DIALOG", mAddFreePhotoCtrl.isShowing());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onOvalMoved(DamageOval oval) {

    }


    @Override
    public void clickOnExistingNote(DamageOval oval) {
        // Opens the annotation editor on the tapped oval. It passes the current photo's index, the
        // type initial, the part and the image's current transform.
        startActivity(PhotoDamageAnnotationActivity.Factory.getIntent(
                this,
                mViewModel.curPhoto.getValue().getIndex(),
                AbstractPhoto.initialOf(mPhotoType),
                mPartIndex,
                mLayout.imageResult.getTransform(),
                oval.getIndex()));

        overridePendingTransition(0, 0);

        // The zoom resets 400 ms later, after the transform has already been captured in the
        // intent above.
        mLayout.imageResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayout.imageResult.resetZoom();
            }
        }, 400);
    }

    private void hideButtonsForAShortWhile() {
        mLayout.bottomBar.setVisibility(View.INVISIBLE);
        mLayout.bottomBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayout.bottomBar.setVisibility(View.VISIBLE);
            }
        }, 600);
    }
}
