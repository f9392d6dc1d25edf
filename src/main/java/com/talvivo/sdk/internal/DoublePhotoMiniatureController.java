package com.talvivo.sdk.internal;

import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewMiniPhotoDuoCompareBinding;

/**
 * Control the mini photo view with design PHOTO_DUO_COMPARE
 */
public class DoublePhotoMiniatureController extends AbstractPhotoMiniatureController
{
	/**
	 * Public so the owner can reach the bound views directly; it is filled once in the constructor
	 * and never replaced.
	 */
	public WprvViewMiniPhotoDuoCompareBinding mLayout;

	/**
	 * Width seen on the last relayout; starting at 0 makes the first real layout always count as a
	 * change.
	 */
	private int lastContainerWidth = 0;

	/**
	 * Constructor
	 * @param photo photo to display
	 * @param fragment fragment hosting the miniature
	 * @param showIfInvalid if it should show its photos with red overlay if the photos are invalid
	 * @param onClickListener click listener for when this miniature is clicked
	 */
	public DoublePhotoMiniatureController(
			AbstractPhoto photo,
			Fragment fragment,
			boolean showIfInvalid,
			View.OnClickListener onClickListener)
	{
		super(photo, fragment, showIfInvalid);
		// Inflated with a null parent, so the layout params are set by hand further down instead
		// of coming from a container.
		mLayout = DataBindingUtil.inflate(mFragment.getLayoutInflater(), R.layout.wprv_view_mini_photo_duo_compare, null, false);

		// Show the title and lock if needed
		String title = mPhoto.getTitleTr();
		if (mPhoto.isRequired()) {
			// A trailing asterisk marks a required photo; it is appended after translation so it
			// never becomes part of the looked-up text.
			title += "*";
		}
		mLayout.title.setText(title);
		if (mPhoto.isLock()) {
			mLayout.title.setCompoundDrawablePadding((int) DimenUtil.dpToPix(fragment.getContext().getResources(), 11));
			mLayout.title.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.wprv_ic_small_lock), null, null, null);
		}

		// Show the initial header
		mLayout.photoContainerInitial.tvHeader.setVisibility(View.VISIBLE);
		mLayout.photoContainerInitial.tvHeader.setText(R.string.wprv_global_initial);
		mLayout.photoContainerInitial.tvHeader.getBackground().setColorFilter(mContext.getResources().getColor(R.color.wprv_report_initial), PorterDuff.Mode.MULTIPLY);

		// Show the final header
		mLayout.photoContainerFinal.tvHeader.setVisibility(View.VISIBLE);
		mLayout.photoContainerFinal.tvHeader.setText(R.string.wprv_global_final);
		mLayout.photoContainerFinal.tvHeader.getBackground().setColorFilter(mContext.getResources().getColor(R.color.wprv_report_final), PorterDuff.Mode.MULTIPLY);

		// Make sure there's a margin below the layout
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 2.0f);
		params.setMargins(0, 0, 0, (int)mContext.getResources().getDimension(R.dimen.wprv_std_side_margin));
		mLayout.getRoot().setLayoutParams(params);

		// Must run after inflation, since it touches the final container and the root background.
		setInvalidUI();

		// Set the click listener
		mLayout.getRoot().setOnClickListener(onClickListener);
	}

	@Override
	protected void setInvalidUI()
	{
		// Only the final photo gets the error look; the initial photo is never marked invalid.
		if (mShowIfInvalid && mPhoto.isInvalid()) {
			mLayout.photoContainerFinal.background.setForeground(mContext.getResources().getDrawable(R.drawable.wprv_bg_stroke_error_rounded_5));
			mLayout.photoContainerFinal.icCamera.setImageResource(R.drawable.wprv_ic_camera_error);
			mLayout.photoContainerFinal.icCamera.setAlpha(1f);
		} else {
			mLayout.photoContainerFinal.background.setForeground(null);
			mLayout.photoContainerFinal.icCamera.setImageResource(R.drawable.wprv_ic_camera_full);
			mLayout.photoContainerFinal.icCamera.setAlpha(0.5f);
		}
		// The background is reset on every call so it follows the current compare state, not just
		// the invalid flag.
		mLayout.background.setBackgroundResource(getBackgroundResource());
	}

	@Override
	public void addViewTo(final ViewGroup container)
	{
		container.addView(mLayout.getRoot());
		// The listener is never removed, so it fires on every layout pass; the width check below
		// keeps the work to real width changes.
		container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
		{
			@Override
			public void onGlobalLayout()
			{
				// Only lay the photos out again when the container width changed and the report is valid
				if (container.getWidth() != lastContainerWidth && mPhoto.getReport().isValid()) {
					// Stored before the params change, because setting params triggers another
					// layout that would otherwise repeat this block.
					lastContainerWidth = container.getWidth();
					// The views initially don't have a height, so view.getWidth() will be 0 and the photo will be initialized with a height of 0
					// We need to reset its layout params so it has a proper width and height
					LinearLayout.LayoutParams paramsInitial = new LinearLayout.LayoutParams(mLayout.photoContainerInitial.getRoot().getWidth(), mLayout.photoContainerInitial.getRoot().getWidth());
					LinearLayout.LayoutParams paramsFinal = new LinearLayout.LayoutParams(mLayout.photoContainerFinal.getRoot().getWidth(), mLayout.photoContainerFinal.getRoot().getWidth());
					// set new layout params
					mLayout.photoContainerInitial.getRoot().setLayoutParams(paramsInitial);
					mLayout.photoContainerFinal.getRoot().setLayoutParams(paramsFinal);
					// Adjust the views' size
					int margin = (int)(container.getWidth() * 0.2);
					// The count check comes first so getProcess is never called on an empty
					// process list.
					boolean hasPlaque = mPhoto.getReport().processCount() != 0 && !mPhoto.getReport().getProcess(mPhoto.getIndex()).getReturnIA(false).isEmpty();
					boolean hasPlaqueIn = mPhoto.getReport().processCount() != 0 && !mPhoto.getReport().getProcess(mPhoto.getIndex()).getReturnIA(true).isEmpty();
					// The initial side uses dropin annotations and the false/true flag pairing is
					// crossed: the initial photo takes getReturnIA(true), the final one
					// getReturnIA(false).
					setupPhotoView(mContext, firstImageState(), mPhoto.getDropinAnnotations().size(), hasPlaqueIn, mPhoto.isRequired(), margin, mLayout.photoContainerInitial);
					setupPhotoView(mContext, secondImageState(), mPhoto.getDropoffAnnotations().size(), hasPlaque, mPhoto.isRequired(), margin, mLayout.photoContainerFinal);
				}
			}
		});
	}

		/**
         * Returns the MiniatureState for the first (immutable) image (pre:dropin or dropoff)
		 */
		private MiniatureState firstImageState()
		{
			if (mPhoto.hasInitialPicture()) {
				return new MiniatureState(mPhoto.getInitialUrl());
			} else {
				return MiniatureState.createUnspecified();
			}
		}

		/**
         * Returns the MiniatureState for the second (mutable) image (dropin or final)
		 */
		private MiniatureState secondImageState()
		{
			final MiniatureState miniatureState;

			// History reports never fall back to the overlay and show unspecified instead of empty
			// when nothing was taken.
			if (mPhoto.getReport().isHistory()) {
				if (mPhoto.hasFinalPicture()) {
					miniatureState = new MiniatureState(mPhoto.getFinalUrl());
				}
				else if (mPhoto.isCompared()) {
					miniatureState = MiniatureState.createNothingToDeclare();
				}
				else {
					miniatureState = MiniatureState.createUnspecified();
				}
			}
			else {
				if (mPhoto.hasFinalPicture()) {
					miniatureState = new MiniatureState(mPhoto.getFinalUrl());
				}
				else if (mPhoto.isCompared()) {
					miniatureState = MiniatureState.createNothingToDeclare();
				}
				else if (!TextUtils.isEmpty(mPhoto.getOverlay())) {
					miniatureState = new MiniatureState(mPhoto.getOverlay());
				}
				else {
					miniatureState = MiniatureState.createEmpty();
				}
			}
			return miniatureState;
		}

		private int getBackgroundResource()
		{
			// Compare colouring applies only when an initial photo exists and the report is not a
			// full dropoff; a final picture takes precedence over the compared flag.
			if (!mPhoto.getReport().getFullDropoff() && mPhoto.hasInitialPicture()) {
				if (mPhoto.hasFinalPicture()) {
					return R.drawable.wprv_bg_photo_compare_error;
				}
				else if (mPhoto.isCompared()) {
					return R.drawable.wprv_bg_photo_compare_similar;
				}
			}
			return R.drawable.wprv_bg_photo_compare;
		}
}
