/*
 * Shows one initial photo of the report, either a process photo or a part's support photo, full
 * screen with its annotations drawn but not movable. Intent extras built by getIntent pick the
 * photo from the report held by ReportProvider, and BitmapLoader loads it into the
 * NoteSurfaceView. On each orientation change, HVOrientationController instances switch between
 * the portrait and landscape copies of the tag, back button and title. Tapping an existing note
 * opens PhotoDamageAnnotationActivity for that note.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvActivityInitialPhotoViewerBinding;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity;
import com.talvivo.sdk.internal.models.IReport;

public class InitialPhotoViewerActivity extends FullScreenRotatableActivity implements NoteSurfaceView.NoteSurfaceListener {
    private static final String INDEX = "INDEX";
    private static final String PHOTO_TYPE = "PHOTO_TYPE";
    private static final String PART_INDEX = "PART_INDEX";

    private WprvActivityInitialPhotoViewerBinding mLayout;
    private HVOrientationController tagController;
    private HVOrientationController titleController;
    private HVOrientationController backController;

    private int mIndex;
    private int mPhotoType;
    private int mPartIndex;
    private AbstractPhoto mPhoto;

    /**
     * photoType 1 selects the process photo at index. photoType 0 selects the support at index
     * inside the part at partIndex, which is ignored for processes.
     */
    public static Intent getIntent(Context context, int index, int photoType, int partIndex) {
        Intent intent = new Intent(context, InitialPhotoViewerActivity.class);
        intent.putExtra(INDEX, index);
        intent.putExtra(PHOTO_TYPE, photoType);
        intent.putExtra(PART_INDEX, partIndex);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a report nothing can be shown, so the activity closes before inflating its
        // layout. A transition of 0, 0 suppresses the closing animation here and in the other
        // exits.
        if (!ReportProvider.INSTANCE.hasReport()) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        mLayout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_initial_photo_viewer);

        IReport report = ReportProvider.INSTANCE.getReport();
        mIndex = getIntent().getIntExtra(INDEX, -1);
        mPhotoType = getIntent().getIntExtra(PHOTO_TYPE, -1);
        mPartIndex = getIntent().getIntExtra(PART_INDEX, -1);

        // A missing INDEX extra defaults to -1 and also closes the activity. A missing PHOTO_TYPE
        // gives -1, which reaches the default case and throws.
        if (mIndex == -1) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }

        switch (mPhotoType) {
            case 1:
                mPhoto = new InitialProcessPhoto(report.getProcess(mIndex));
                break;
            case 0:
                mPhoto = new InitialSupportPhoto(report.getPart(mPartIndex).getSupports(mIndex));
                break;
            default:
                throw new IllegalArgumentException("unsuported phototype: " + mPhotoType);
        }

        BitmapLoader.load(Glide.with(this), this, this, mPhoto, 0, new NoteSurfaceViewTarget(mLayout.imageResult), new StdBitmapLoaderFailListener(this));
        // Only one photo is ever shown, so both title bars read 1/1.
        mLayout.photoTitle.tvIndexTotal.setText("1/1");
        mLayout.photoTitle.tvTitle.setText(mPhoto.getTitleTr());
        mLayout.photoTitleVertical.tvIndexTotal.setText("1/1");
        mLayout.photoTitleVertical.tvTitle.setText(mPhoto.getTitleTr());

        // Annotations are display-only here; taps on them reach clickOnExistingNote through the
        // listener set at the end of onCreate.
        mLayout.imageResult.setMoveableAnnotations(false);
        mLayout.imageResult.setBubbles(mPhoto.getAnnotations());

        final View.OnClickListener finisCallback = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, 0);
            }
        };
        mLayout.butFinishPortrait.setOnClickListener(finisCallback);
        mLayout.butFinishLandscape.setOnClickListener(finisCallback);

        tagController = new HVOrientationController(mLayout.tvTagInitialPortrait, mLayout.tvTagInitialLandscape);
        backController = new HVOrientationController(mLayout.butFinishPortrait, mLayout.butFinishLandscape);
        titleController = new HVOrientationController(mLayout.photoTitle.getRoot(), mLayout.photoTitleVertical.getRoot());

        mLayout.imageResult.setListener(this);
    }

    @Override
    protected LiveData<Integer> curPhotoOrientation() {
        // Wraps the fixed photo in a LiveData that already holds it, so orientation follows this
        // photo alone; each call builds a new wrapper.
        MutableLiveData<AbstractPhoto> argument = new MutableLiveData<>();
        argument.setValue(mPhoto);
        return PhotoOrientationLiveData.get(argument);
    }

    @Override
    public void setOrientation(int orientation, boolean animate) {
        // Each controller pairs a portrait view with a landscape view, and all three switch
        // together with the image surface.
        tagController.setOrientation(orientation, animate);
        backController.setOrientation(orientation, animate);
        titleController.setOrientation(orientation, animate);
        mLayout.imageResult.setOrientation(orientation);
    }

    @Override
    public void onOvalMoved(DamageOval oval) {}

    @Override
    public void clickOnExistingNote(DamageOval oval) {
        // Passes the current zoom transform and the oval's index so the annotation screen opens on
        // the tapped note.
        startActivity(PhotoDamageAnnotationActivity.Factory.getIntent(this, mIndex, AbstractPhoto.initialOf(mPhotoType), -1, mLayout.imageResult.getTransform(), oval.getIndex()));
        overridePendingTransition(0, 0);
        //resetZoom but wait until the current transition is finished
        mLayout.imageResult.postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayout.imageResult.resetZoom();
            }
        }, 400);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back also skips the closing animation, like the finish buttons.
        overridePendingTransition(0, 0);
    }
}
