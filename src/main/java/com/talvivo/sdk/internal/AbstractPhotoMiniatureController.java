/*
 * Builds the miniature tile for one photo field inside a fragment: subclasses add their view to a
 * container and define how the invalid state looks, while setupPhotoView sets up a bound layout
 * from a MiniatureState, the note count, the AI flag and the required flag. When the state carries
 * a picture, loadUrlImageIn fetches it through Glide as a bitmap and shows it with rounded
 * corners. The context is read from the fragment once, at construction, and reused after that.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewPhotoRawBinding;

public abstract class AbstractPhotoMiniatureController {

    private static final String TAG = "AbsPhotoMiniatureCtrl";

    protected Fragment mFragment;
    protected Context mContext;
    protected AbstractPhoto mPhoto;

    public AbstractPhotoMiniatureController(AbstractPhoto photo, Fragment fr, boolean showIfInvalid) {
        mPhoto = photo;
        mFragment = fr;
        // Fragment.getContext() returns null while the fragment is not attached, so the controller
        // must be built while it is attached or mContext stays null.
        mContext = fr.getContext();
        mShowIfInvalid = showIfInvalid;
    }

    protected boolean mShowIfInvalid;

    // Setters

    public void setShowIfInvalid(boolean showIfInvalid) {
        mShowIfInvalid = showIfInvalid;
        // Changing the flag re-applies the invalid UI at once, so a subclass's setInvalidUI must
        // work at any time after construction.
        setInvalidUI();
    }


    public abstract void addViewTo(ViewGroup parentContainer);

    protected abstract void setInvalidUI();


    /**
     * resId is used as a pixel size, not as a resource: loadUrlImageIn passes it to Glide's
     * override as both the width and the height of the decoded bitmap.
     */
    protected void setupPhotoView(final Context context, MiniatureState miniatureState, int noteCount, boolean hasIAReported, boolean isRequired,final int resId, final WprvViewPhotoRawBinding mLayout) {
        // Starts from the picture-present defaults (notice hidden, check shown, default text) so a
        // reused layout does not keep the text or visibility left by an earlier state.
        mLayout.nothingToDeclareContainer.setVisibility(View.GONE);
        mLayout.imgCheck.setVisibility(View.VISIBLE);

        // SetDefaultValue
        mLayout.tvNothingToDeclare.setText(R.string.wprv_section_photo_field_nothing_to_report);

        // Picture notes
        mLayout.tvNoteCount.setText(String.valueOf(noteCount));

        // With notes, the combined notes-and-AI badge is shown and the AI marker sits inside it;
        // with no notes, only the standalone AI icon can appear.
        if (noteCount > 0) {
            mLayout.icIaAndDamage.setVisibility(View.VISIBLE);
            mLayout.icIaAlone.setVisibility(View.INVISIBLE);

            // Add IA if needed
            if(hasIAReported) {
                mLayout.icIa.setVisibility(View.VISIBLE);
                mLayout.background.setForeground(null);
            } else {
                mLayout.icIa.setVisibility(View.INVISIBLE);
                mLayout.background.setForeground(null);
            }

        } else {
            mLayout.icIaAndDamage.setVisibility(View.INVISIBLE);

            if(hasIAReported) {
                mLayout.icIaAlone.setVisibility(View.VISIBLE);
                mLayout.background.setForeground(null);
            } else {
                mLayout.icIaAlone.setVisibility(View.INVISIBLE);
                mLayout.background.setForeground(null);
            }
        }

        // Ordered by Priority
        if (miniatureState.state == 3) {

            // Photo has a picture
            mLayout.photo.setVisibility(View.VISIBLE);
            mLayout.icCamera.setVisibility(View.GONE);
            loadUrlImageIn(context, miniatureState.url, mLayout.photo, resId);

        } else {
            if (miniatureState.state == 1) {
                // Field is empty
                mLayout.icCamera.setVisibility(View.GONE);
                mLayout.imgCheck.setVisibility(View.GONE);

                mLayout.tvNothingToDeclare.setText(R.string.wprv_field_empty);
                mLayout.nothingToDeclareContainer.setVisibility(View.VISIBLE);

            } else if (miniatureState.state == 2) {

                mLayout.nothingToDeclareContainer.setVisibility(View.VISIBLE);
                mLayout.imgCheck.setVisibility(View.VISIBLE);

                // SetDefaultValue
                mLayout.tvNothingToDeclare.setText(R.string.wprv_section_photo_field_nothing_to_report);
                mLayout.icCamera.setVisibility(View.GONE);
                mLayout.photo.setVisibility(View.GONE);

            } else if (miniatureState.state == 0) {
                // Nothing to show camera
                mLayout.icCamera.setVisibility(View.VISIBLE);
            }

            // Cancels any pending or finished Glide load for the photo view, so a picture from an
            // earlier state cannot appear after the view is hidden.
            Glide.with(mLayout.photo).clear(mLayout.photo);
            mLayout.photo.setVisibility(View.GONE);
        }

        mLayout.icMandatory.setVisibility(isRequired ? View.VISIBLE : View.GONE);
    }

    public void loadUrlImageIn(final Context ctx, String url, final ImageView imageView, int resId) {

        RequestOptions options = BitmapLoader.getDefaultNoCacheCenterCrop();

        // The custom target takes the place of Glide's default image setting: the bitmap is
        // wrapped in a RoundedBitmapDrawable whose 5 dp corner radius is converted to pixels for
        // the current screen density.
        Glide.with(ctx).asBitmap().apply(options).load(url).override(resId, resId).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(ctx.getResources(), resource);
                roundedBitmapDrawable.setCornerRadius(DimenUtil.dpToPix(ctx.getResources(), 5));
                imageView.setImageDrawable(roundedBitmapDrawable);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                // Glide calls this when it releases the bitmap, for example on clear(), and
                // putting the placeholder in the view keeps the view from drawing a bitmap it no
                // longer owns.
                imageView.setImageDrawable(placeholder);
            }
        });
    }
}
