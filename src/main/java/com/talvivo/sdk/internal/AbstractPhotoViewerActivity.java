/*
 * Base full-screen viewer that shows one photo at a time, driven by a view model that exposes the
 * current photo and previous/next navigation. onCreate reads the photo type and part index from
 * the intent and builds a swipe detector that runs the same handlers as the previous and next
 * buttons. It does so only while the view model reports the matching button as visible.
 * setOrientation rotates the back button and the views listed in the subclass's PhotoViewHolder to
 * 0 or 90 degrees, with or without animation. The holder is created lazily on first use, so any
 * view it refers to must exist by then.
 */
package com.talvivo.sdk.internal;

import android.animation.LayoutTransition;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import com.talvivo.sdk.databinding.WprvActivityPhotoValidationBinding;
import com.talvivo.sdk.databinding.WprvActivityPhotoViewerBinding;
import com.talvivo.sdk.internal.views.WPClickableImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractPhotoViewerActivity extends FullScreenRotatableActivity implements NoteSurfaceView.NoteSurfaceListener {

    protected final static String PHOTO_TYPE = "PHOTO_TYPE";
    protected final static String PART_INDEX = "PART_INDEX";

    protected int mPhotoType;
    protected int mPartIndex;
    
    /**
     * Holds the rotation animation that is running, so a later orientation change can cancel it
     * before it starts its own.
     */
    private ValueAnimator mCurAnimator = null;

    protected OrientatedSwipeGestureDetector swipeGestureDetector;

    private PhotoViewHolder _holder;

    protected PhotoTitlesOrientationController titlesController;
    protected HVOrientationVisibilityController butNextOrientationController;
    protected HVOrientationVisibilityController butPreviousOrientationController;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing PHOTO_TYPE extra gives -1 and a missing PART_INDEX extra gives 0.
        mPhotoType= getIntent().getIntExtra(PHOTO_TYPE, -1);
        mPartIndex= getIntent().getIntExtra(PART_INDEX, 0);

        // Create the swipe gesture detector
        swipeGestureDetector = new OrientatedSwipeGestureDetector(this, new OrientatedSwipeGestureListener() {
            // A left swipe goes to the previous photo and a right swipe to the next;
            // Boolean.TRUE.equals treats a null visibility as hidden, and passing null as the view
            // works because both click handlers ignore it.
            @Override
            public void onSwipeLeft() {
                if (Boolean.TRUE.equals(getViewModel().previousButtonVisible())) {
                    previousClickListener.onClick(null);
                }
            }

            @Override
            public void onSwipeRight() {
                if (Boolean.TRUE.equals(getViewModel().nextButtonVisible())) {
                    nextClick.onClick(null);
                }
            }
        });

    }

    /**
     * Built on the first call and cached, so createViewHolder runs at most once per activity
     * instance.
     */
    private PhotoViewHolder getViewHolder() {
        if (_holder == null) {
            _holder = createViewHolder();
        }
        return _holder;
    }

    protected abstract  PhotoViewHolder createViewHolder();
    protected abstract IPhotoViewerViewModel getViewModel();


    @Override
    protected LiveData<Integer> curPhotoOrientation(){
        return PhotoOrientationLiveData.get(getViewModel().curPhoto());
    }

    @Override
    public void setOrientation(int orientation, boolean animated) {

        // Orientation 1 keeps the back button on the left with no rotation, and 2 moves it to the
        // right with a 90-degree rotation; any other value returns before any view is touched.
        float finishRotation = 0f;
        int imageAlign = Gravity.CENTER_VERTICAL | Gravity.LEFT;

        switch (orientation) {
            case 1: // Portrait
                imageAlign = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                finishRotation = 0;
                break;

            case 2: // Landscape
                imageAlign = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                finishRotation = 90f;
                break;
            default:return;
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getViewHolder().butBack.getLayoutParams();

        // APPEARING transitions of the top bar are turned on only for animated changes, so an
        // immediate change does not play appear animations.
        if (animated) {
            getViewHolder().topBar.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
        }
        else {
            getViewHolder().topBar.getLayoutTransition().disableTransitionType(LayoutTransition.APPEARING);
        }

        layoutParams.gravity = imageAlign;
        getViewHolder().butBack.setLayoutParams(layoutParams);

        // Animation
        if (mCurAnimator != null && mCurAnimator.isRunning())
        {
            mCurAnimator.cancel();
        }

        // Animation
        if (animated) {

            // Starting from the back button's current angle means an interrupted rotation carries
            // on from where it stopped: if a turn toward 90 is cut off at 45 and the new target is
            // 0, it animates from 45 to 0.
            float startRotation = getViewHolder().butBack.getRotation();
            mCurAnimator = ValueAnimator.ofFloat(startRotation, finishRotation);
            mCurAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
            mCurAnimator.setDuration(200);
            mCurAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {

                    float animVal = (float) animation.getAnimatedValue();


                    getViewHolder().butBack.setRotation(animVal);
                    for (int i = 0; i < getViewHolder().rotatableViews.size(); i++) {
                        getViewHolder().rotatableViews.get(i).setRotation(animVal);
                    }
                }
            });
            mCurAnimator.start();
        } // Anim Quick
        else {
            // Without animation only rotatableViews are set; the back button turns through this
            // list when the holder includes it, as both binding constructors do.
            for (int i = 0; i < getViewHolder().rotatableViews.size(); i++) {
                getViewHolder().rotatableViews.get(i).setRotation(finishRotation);
            }
        }

    }

    /**
     * Zoom is reset before moving to the next photo, so that photo opens unzoomed.
     */
    View.OnClickListener previousClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getViewHolder().imageResult.resetZoom();
            getViewModel().previousPhoto();
        }
    };

    View.OnClickListener nextClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            getViewHolder().imageResult.resetZoom();
            getViewModel().nextPhoto();
        }
    };

    @Override
    public void onDestroy() {
        // getViewHolder is called here, so a holder is created at this point if none existed yet.
        getViewHolder().imageResult.removeTouchListener(swipeGestureDetector);
        super.onDestroy();
    }

    /**
     * Groups the views that the base activity changes: the zoomable image with notes, the back
     * button, the top bar, and the views that turn with orientation.
     */
    public static class PhotoViewHolder {

        public WPClickableImageView butBack;
        public NoteSurfaceView imageResult;
        public FrameLayout topBar;

        public List<View> rotatableViews;

        public PhotoViewHolder(NoteSurfaceView imageResult, WPClickableImageView butBack, FrameLayout topBar, List<View> rotatableViews) {
            this.imageResult = imageResult;
            this.butBack = butBack;
            this.topBar = topBar;
            this.rotatableViews = rotatableViews;
        }

        public PhotoViewHolder(WprvActivityPhotoViewerBinding mLayout) {
            this.imageResult = mLayout.imageResult;
            this.butBack = mLayout.butBack;
            this.topBar = mLayout.topBar;

            // In the viewer layout, the comparison notification, annotation, miniature and retake
            // controls turn together with the back button.
            this.rotatableViews = new ArrayList<>();
            this.rotatableViews.add(mLayout.butBack);
            this.rotatableViews.add(mLayout.comparedContainer.notification);
            this.rotatableViews.add(mLayout.containerAnnotation);
            this.rotatableViews.add(mLayout.miniature.getRoot());
            this.rotatableViews.add(mLayout.retakeContainer);
        }

        public PhotoViewHolder(WprvActivityPhotoValidationBinding mLayout) {
            this.imageResult = mLayout.imageResult;
            this.butBack = mLayout.butBack;
            this.topBar = mLayout.topBar;

            // In the validation layout, the validate, annotation, retake and delete containers
            // turn together with the back button.
            this.rotatableViews = new ArrayList<>();
            this.rotatableViews.add(mLayout.butBack);
            this.rotatableViews.add(mLayout.containerValidate);
            this.rotatableViews.add(mLayout.containerAnnotation);
            this.rotatableViews.add(mLayout.containerRetake);
            this.rotatableViews.add(mLayout.containerDelete);


        }

    }
}
