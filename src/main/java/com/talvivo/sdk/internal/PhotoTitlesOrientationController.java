/*
 * Keeps a horizontal and a vertical PhotoTitleController fed from the same index LiveData, tag
 * flag and offset, so both show the same title and counts. setPhotoList and the background style
 * methods forward to both. setOrientation cross-fades between them: the chosen view is made
 * visible and faded in, and the other is faded out, then set GONE when its animation ends.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.view.animation.Animation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding;

/**
 * The photo title text at the top of PhotoScanActivity need to be managed according to the
 * device rotation. Mainly, We need to use a horizontal and vertical text for the _title_.
 *
 * This class manage them by storing a title for each mode with its orientation, then fading them on
 * their location.
 */
public class PhotoTitlesOrientationController {
    private PhotoTitleController titleVController;

    private PhotoTitleController titleHController;

    public PhotoTitlesOrientationController(
            LifecycleOwner lifecycleOwner,
            LiveData<Integer> curIndex,
            int tag_final,
            WprvViewPhotoTitleIndexBinding titleHBinding,
            WprvViewPhotoTitleIndexVerticalBinding titleVBinding
            ) {
        // An offset of 0 makes the titles show the photo at curIndex itself.
        this(lifecycleOwner, curIndex, tag_final, titleHBinding, titleVBinding, 0);
    }


    public PhotoTitlesOrientationController(
            LifecycleOwner lifecycleOwner,
            LiveData<Integer> curIndex,
            int tag_final,
            WprvViewPhotoTitleIndexBinding titleHBinding,
            WprvViewPhotoTitleIndexVerticalBinding titleVBinding,
            int offset
    ) {
        titleHController = new PhotoTitleController(lifecycleOwner, curIndex, tag_final, titleHBinding, offset);
        titleVController = new PhotoTitleController(lifecycleOwner, curIndex, tag_final, titleVBinding, offset);
    }

    public void setPhotoList(AbstractPhotoList photoList) {
        titleHController.setPhotoList(photoList);
        titleVController.setPhotoList(photoList);
    }

    /**
     * Only 1 (horizontal) and 2 (vertical) are handled; any other value leaves both views
     * unchanged.
     */
    public void setOrientation(int orientation) {
        if (orientation == 1) {
            // Made visible before the fade-in starts, because a GONE view draws nothing while it
            // animates.
            titleHController.getRoot().setVisibility(View.VISIBLE);

            AlphaInAnimation animIn = new AlphaInAnimation(false);
            titleHController.getRoot().startAnimation(animIn);

            AlphaOutAnimation animOut = new AlphaOutAnimation(false);
            // Hiding waits for the end of the fade-out; setting GONE at once would cut the
            // animation short.
            animOut.setAnimationListener(new SimpleAnimListener(){
                @Override public void onAnimationEnd(Animation animation) {
                    titleVController.getRoot().setVisibility(View.GONE);
                }
            });
            titleVController.getRoot().startAnimation(animOut);
        } else if (orientation == 2) {
            titleVController.getRoot().setVisibility(View.VISIBLE);

            AlphaInAnimation animIn = new AlphaInAnimation(false);
            titleVController.getRoot().startAnimation(animIn);

            AlphaOutAnimation animOut = new AlphaOutAnimation(false);
            // Same deferred hiding as above, with the roles of the two views swapped.
            animOut.setAnimationListener(new SimpleAnimListener(){
                @Override public void onAnimationEnd(Animation animation) {
                    titleHController.getRoot().setVisibility(View.GONE);
                }
            });
            titleHController.getRoot().startAnimation(animOut);
        }
    }

    public void setError() {
        titleVController.setError();
        titleHController.setError();
    }

    public void setPrimary() {
        titleVController.setPrimary();
        titleHController.setPrimary();
    }

    public void setDark() {
        titleVController.setDark();
        titleHController.setDark();
    }
}
