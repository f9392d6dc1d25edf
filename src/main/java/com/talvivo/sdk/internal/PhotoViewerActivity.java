/*
 * Shows the photos of a report one at a time, with their damage annotations, navigation, retake
 * and annotation actions, all driven by a PhotoViewerViewModel. onCreate builds a photo list from
 * the photo type and part index and hands it to the view model with the starting index. It then
 * wires the buttons and observers, so the current photo, compare state, annotation bubbles and
 * button visibility all flow from the view model's LiveData into the binding. Clicks either move
 * the view model's index or start another activity with the current index, photo type and part
 * index. setOrientation passes each orientation change on to the swipe detector, the titles
 * controller and each view controller.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityPhotoViewerBinding;
import com.talvivo.sdk.databinding.WprvViewAnnotationRowBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.IReport;

import java.util.List;

public class PhotoViewerActivity extends AbstractPhotoViewerActivity {

    /**
     * Intent extra key for the starting photo index; the photo type and part index travel under
     * the literal keys "PHOTO_TYPE" and "PART_INDEX".
     */
    private static final String INDEX = "INDEX";

    private WprvActivityPhotoViewerBinding mLayout;
    private PhotoViewerViewModel mViewModel;

    /**
     * Switches the "signaled" text between its portrait and landscape views; it is created in
     * onCreate after the layout is bound, so mComparedObserver and setOrientation rely on that
     * setup having run.
     */
    private HVOrientationHideableController signaledTextController;

    /**
     * Each new annotation list replaces the bubbles drawn on the image and builds one row binding
     * per note; a null list, as emitted for a null photo, clears the bubbles instead.
     */
    private Observer<List<IProcessInfos>> mBubbleListObserver = new Observer<List<IProcessInfos>>() {
        @Override
        public void onChanged(List<IProcessInfos> infosList) {
            if (infosList != null) {
                mLayout.imageResult.setBubbles(infosList);
                for (IProcessInfos note : infosList) {
                    WprvViewAnnotationRowBinding rowLayout = DataBindingUtil.inflate(getLayoutInflater(), R.layout
                            .wprv_view_annotation_row, null, false);
                    rowLayout.tvTitle.setText(IProcessInfos.getAnnotationTypeText(PhotoViewerActivity.this, note));
                    // Note indices are zero-based but shown one-based, so a note with index 0 is
                    // labelled "1".
                    rowLayout.tvIndex.setText(String.valueOf(note.getIndex() + 1));
                    // Only notes with a non-empty description get a note line, prefixed with a
                    // dash: "scratch" is shown as "- scratch".
                    if (!TextUtils.isEmpty(note.getDescription())) {
                        rowLayout.tvNote.setText("- " + note.getDescription());
                    }
                    rowLayout.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mViewModel.openAnnotation(note);
                        }
                    });
                }
            } else {
                mLayout.imageResult.removeBubbles();
            }
        }
    };

    /**
     * Turns the view model's compare state into UI: the title colour, the compared container
     * (shown only for STATE_COMPARED_SAME) and the signaled text (shown only for
     * STATE_COMPARED_DIFFERENT, otherwise hidden).
     */
    private Observer<Integer> mComparedObserver = new Observer<Integer>() {
        @Override
        public void onChanged(final Integer state) {
            if (state != null) {
                switch (state) {
                    case PhotoViewerViewModel.STATE_COMPARED_SAME:
                        titlesController.setPrimary();
                        break;
                    case PhotoViewerViewModel.STATE_COMPARED_DIFFERENT:
                        titlesController.setError();
                        break;
                    case PhotoViewerViewModel.STATE_FULL_DROPOFF:
                    // STATE_FULL_DROPOFF and any unexpected value both fall through to the dark
                    // title style.
                    default:
                        titlesController.setDark();
                }

                mLayout.comparedContainer.getRoot().setVisibility(state == PhotoViewerViewModel.STATE_COMPARED_SAME
                        ? View.VISIBLE : View.GONE);
                if (state == PhotoViewerViewModel.STATE_COMPARED_DIFFERENT) {
                    signaledTextController.showAndHide();
                } else {
                    signaledTextController.hide();
                }

            }

        }
    };

    /**
     * Opens the initial-photo viewer for the current photo; curPhoto must already hold a value,
     * because getValue() is dereferenced directly.
     */
    View.OnClickListener mSeeInitialClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(InitialPhotoViewerActivity.getIntent(PhotoViewerActivity.this,
                    mViewModel.curPhoto.getValue().getIndex(), mPhotoType, mPartIndex));
            overridePendingTransition(0, 0);
        }
    };


    /**
     * Builds the launch intent; the part index stored here is also read back by the retake
     * handler, with 0 as its default.
     */
    public static Intent getConsultationIntent(Context context, int index, int photoState, int partIndex) {
        Intent intent = new Intent(context,
                PhotoViewerActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra("PHOTO_TYPE", photoState);
        intent.putExtra("PART_INDEX", partIndex);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a report there is nothing to show, so the activity closes at once without
        // animation and skips all setup below, leaving mLayout unset.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_viewer);

        IReport report = ReportProvider.INSTANCE.getReport();
        // Create view model
        mViewModel = ViewModelProviders.of(this).get(PhotoViewerViewModel.class);
        // A missing index extra starts the viewer on photo 0.
        int intExtra = getIntent().getIntExtra(INDEX, 0);
        AbstractPhotoList photoList;
        // Photo type 1 lists every photo of the report and type 0 lists the support photos of the
        // part at mPartIndex; any other type throws before the view model is initialised.
        if (mPhotoType == 1) {
            photoList = new ProcessAllPhotoList(report);
        } else if (mPhotoType == 0) {
            photoList = new SupportPhotoList(report.getPart(mPartIndex));
        } else {
            throw new IllegalArgumentException("Invalid photo type: " + mPhotoType);
        }

        /////////////////
        // Init model
        mViewModel.init(1, photoList, intExtra);
        mLayout.butNext.setOnClickListener(nextClick);
        mLayout.butNextLandscape.setOnClickListener(nextClick);
        mLayout.butPrevious.setOnClickListener(previousClickListener);
        mLayout.butPreviousLandscape.setOnClickListener(previousClickListener);

        // Swipes on the image go to the shared swipe detector, whose orientation is kept in step
        // by setOrientation.
        mLayout.imageResult.addTouchListener(swipeGestureDetector);

        mLayout.butRetakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Outside a full dropoff, retake opens the comparison screen for the current photo
                // and then finishes; in a full dropoff it finishes and opens the scanner in retake
                // mode instead.
                if (!mViewModel.curPhoto.getValue().getReport().getFullDropoff()) {
                    startActivity(PhotoComparisonActivity.getIntent(PhotoViewerActivity.this, mViewModel.getCurIndex
                            (), mPhotoType, getIntent().getIntExtra("PART_INDEX", 0)));
                    overridePendingTransition(0, 0);
                    finish();
                    overridePendingTransition(0, 0);
                } else {
                    finish();
                    startActivity(PhotoScanActivity.getIntentRetake(PhotoViewerActivity.this, mViewModel.getCurIndex(),
                            mPhotoType, getIntent().getIntExtra("PART_INDEX", 0)));
                    overridePendingTransition(0, 0);
                }
                // Hides the bottom bar for 600 ms after the screen switch is started.
                hideButtonsForAShortWhile();
            }
        });

        mLayout.miniature.getRoot().setOnClickListener(mSeeInitialClickListener);
        mLayout.comparedContainer.tvSeeInitialPhoto.setOnClickListener(mSeeInitialClickListener);

        mLayout.butBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shared by the annotation icon and its label; it passes the image's current transform and
        // a null annotation index, whereas clickOnExistingNote passes the index of the tapped
        // oval.
        View.OnClickListener annotationClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAnnotationActivity(PhotoDamageAnnotationActivity.Factory.getIntent(PhotoViewerActivity.this,
                        mViewModel.curPhoto.getValue().getIndex(), mPhotoType, mPartIndex,
                        mLayout.imageResult.getTransform(), null));
            }
        };
        mLayout.butStartAnnotation.setOnClickListener(annotationClickListener);
        mLayout.tvStartAnnotation.setOnClickListener(annotationClickListener);

        /////////////////
        // Init views
        mLayout.imageResult.setListener(this);
        // Annotations can be dragged only on dropoff reports; each drag is reported back through
        // onOvalMoved.
        mLayout.imageResult.setMoveableAnnotations(ReportProvider.INSTANCE.getReport().isDropoff());

        // The titles controller starts with 1 when the report is a dropoff and the first photo of
        // the list is unlocked, otherwise 0; photoList.get(0) assumes the list is not empty.
        titlesController = new PhotoTitlesOrientationController(this, mViewModel.curIndex, mViewModel.getReport()
                .getDropoff() && !photoList.get(0).isLock() ? 1 : 0, mLayout.photoTitle, mLayout.photoTitleVertical);
        titlesController.setPhotoList(mViewModel.photoList);

        // Set content
        BitmapLoader.loadLast(Glide.with(this), this, this, new NoteSurfaceViewTarget(mLayout.imageResult),
                mViewModel.curPhoto);

        butNextOrientationController = new HVOrientationVisibilityController(mLayout.butNext, mLayout
                .butNextLandscape);
        butPreviousOrientationController = new HVOrientationVisibilityController(mLayout.butPrevious,
                mLayout.butPreviousLandscape);
        signaledTextController = new HVOrientationHideableController(mLayout.tvPhotoSignaled, mLayout
                .tvPhotoSignaledLandscape);

        // These LiveData objects are created inside init, so these observe calls must stay after
        // it.
        mViewModel.nextButtonVisibility.observe(this, butNextOrientationController);
        mViewModel.previousButtonVisibility.observe(this, butPreviousOrientationController);

        mViewModel.initialMiniPhotoVisibility.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // A null Boolean is treated as hidden, the same as false.
                if (visible != null && visible) {
                    mLayout.miniature.getRoot().setVisibility(View.VISIBLE);
                    mLayout.miniature.imgMiniInitial.setVisibility(View.VISIBLE);
                    mLayout.miniature.tagInitial.setVisibility(View.VISIBLE);
                } else {
                    mLayout.miniature.imgMiniInitial.setVisibility(View.GONE);
                    mLayout.miniature.tagInitial.setVisibility(View.GONE);
                    mLayout.miniature.getRoot().setVisibility(View.GONE);
                }
            }
        });
        mViewModel.curPhoto.observe(this, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(final AbstractPhoto abstractPhoto) {
                // The miniature is loaded only when the photo has a picture in state 0, as a 77 dp
                // square center-cropped bitmap without caching, then drawn with 5 dp rounded
                // corners.
                if (abstractPhoto != null && abstractPhoto.hasPictureInState(0)) {
                    final int miniatureSizePx = (int) DimenUtil.dpToPix(getResources(), 77);
                    RequestOptions options = BitmapLoader.getDefaultNoCacheCenterCrop();
                    Glide.with(PhotoViewerActivity.this)
                            .asBitmap()
                            .load(mViewModel.curPhoto.getValue().getUrlInState(0))
                            .apply(options)
                            .into(new SimpleTarget<Bitmap>(miniatureSizePx, miniatureSizePx) {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super
                                        Bitmap> transition) {
                                    RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources
                                            (), resource);
                                    drawable.setCornerRadius(DimenUtil.dpToPix(getResources(), 5));
                                    mLayout.miniature.imgMiniInitial.setImageDrawable(drawable);
                                }
                            });
                }
            }
        });


        mViewModel.totalAnnotations.observe(this, mBubbleListObserver);
        mViewModel.annotationButtonVisibility.observe(this, new VisibilityObserver(mLayout.containerAnnotation));
        mViewModel.curPhotoCompared.observe(this, mComparedObserver);
        // Starts hidden; the second curPhoto observer below shows it only for photos that are
        // unlocked in a report that is not history.
        mLayout.retakeContainer.setVisibility(View.GONE);

        mViewModel.curPhoto.observe(this, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto abstractPhoto) {
                if (abstractPhoto != null) {
                    if (mViewModel.getReport().isHistory() || abstractPhoto.isLock()) {
                        mLayout.retakeContainer.setVisibility(View.GONE);
                    } else {
                        mLayout.retakeContainer.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        // The orientation source for the base class follows whichever photo is current.
        return PhotoOrientationLiveData.get(mViewModel.curPhoto);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-emits the current index so the photo, compare state, annotations and button
        // visibility are recomputed, for example after returning from the annotation screen.
        mViewModel.refresh();
    }


    @Override
    protected PhotoViewHolder createViewHolder() {
        return new PhotoViewHolder(mLayout);
    }

    @Override
    public void setOrientation(int orientation, boolean animate) {
        // The base class handles the change first; every controller used below is created in
        // onCreate.
        super.setOrientation(orientation, animate);
        // Set swipe detector orientation
        swipeGestureDetector.setOrientation(orientation);
        // Setup orientation handling
        titlesController.setOrientation(orientation);

        butNextOrientationController.setOrientation(orientation, animate);
        butPreviousOrientationController.setOrientation(orientation, animate);
        signaledTextController.setOrientation(orientation, animate);
        mLayout.imageResult.setOrientation(orientation);
    }


    @Override
    public void clickOnExistingNote(DamageOval oval) {
        // Opens the annotation screen on the tapped oval, passing its index so that annotation is
        // edited rather than a new one started.
        startAnnotationActivity(PhotoDamageAnnotationActivity.Factory.getIntent(PhotoViewerActivity.this,
                mViewModel.curPhoto.getValue().getIndex(), mPhotoType, mPartIndex, mLayout.imageResult
                        .getTransform(), oval.getIndex()));
    }

    @Override
    public void onOvalMoved(DamageOval oval) {
        // Writes the dragged oval's new position into the current photo's model.
        mViewModel.curPhoto().getValue().updateDamagePosition(oval);
    }

    /**
     * Zoom is reset 400 ms after launch, and the bottom bar is hidden briefly as well.
     */
    private void startAnnotationActivity(Intent intent) {
        startActivity(intent);
        overridePendingTransition(0, 0);
        mLayout.imageResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayout.imageResult.resetZoom();
            }
        }, 400);
        hideButtonsForAShortWhile();
    }

    private void hideButtonsForAShortWhile() {
        // INVISIBLE keeps the bar's space in the layout while hidden; the runnable posted on the
        // bar restores it after 600 ms.
        mLayout.bottomBar.setVisibility(View.INVISIBLE);
        mLayout.bottomBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayout.bottomBar.setVisibility(View.VISIBLE);
            }
        }, 600);
    }

    @Override
    protected IPhotoViewerViewModel getViewModel() {
        return mViewModel;
    }

}
