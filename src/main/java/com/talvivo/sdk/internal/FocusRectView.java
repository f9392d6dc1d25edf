/*
 * Draws a tap-to-focus indicator as three concentric circles centered on a rectangle. setFocusRect
 * starts a 70 ms expand animation whose end starts a 70 ms shrink, giving a short pulse.
 * setFocusResult then either recolors the circles on success or starts a fade whose end clears the
 * rectangle. Every animator writes the shared fields mRadius or mAlpha and calls invalidate, and
 * onDraw reads them.
 */
package com.talvivo.sdk.internal;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.talvivo.sdk.R;

public class FocusRectView extends View
{
	private RectF   mTouchRect;
	private Paint   mTouchPaint, mSuccessPaint;
	private Paint   mOuterCirclePaint;
	private Paint   mInnerCirclePaint;
	/**
	 * Resting radius in pixels: 35dp scaled by display density, e.g. 105px at 3x density. The
	 * pulse goes out to 1.2 times this and back.
	 */
	private float   MAX_RADIUS;
	private float   mRadius;
	/**
	 * Ring opacity, 0 to 255; only the fade animator lowers it, and the fill is drawn at a fifth
	 * of it.
	 */
	private int     mAlpha = 255;

	private ValueAnimator mFadeOutAnimator;
	private ValueAnimator mExpandAnimator;
	private ValueAnimator mShrinkAnimator;

	/**
	 * If the result of the current focus succeeded. The circle indicator will turn from white to the focus color.
	 */
	private boolean mFocusSucceed;

	public FocusRectView(Context context) {
		super(context);  init();
	}

	public FocusRectView(Context context, AttributeSet attrs) {
		super(context, attrs);  init();
	}

	public FocusRectView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);  init();
	}

	private void init() {
		mTouchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTouchPaint.setColor(Color.RED);
		mTouchPaint.setStrokeWidth(4);
		mTouchPaint.setStyle(Paint.Style.STROKE);

		mSuccessPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mSuccessPaint.setColor(Color.GREEN);
		mSuccessPaint.setStrokeWidth(4);
		mSuccessPaint.setStyle(Paint.Style.STROKE);

		mInnerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mInnerCirclePaint.setStyle(Paint.Style.FILL);
		mInnerCirclePaint.setColor(getResources().getColor(R.color.wprv_focus));

		mOuterCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mOuterCirclePaint.setStyle(Paint.Style.STROKE);
		mOuterCirclePaint.setColor(getResources().getColor(R.color.wprv_focus));
		mOuterCirclePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));

		MAX_RADIUS = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getResources()
				.getDisplayMetrics());

		// Grows from MAX_RADIUS to 1.2 times it (105px to 126px at 3x density), speeding up, then
		// hands over to the shrink animator.
		mExpandAnimator = ValueAnimator.ofFloat(MAX_RADIUS, MAX_RADIUS * 1.2F);
		mExpandAnimator.setInterpolator(new AccelerateInterpolator());
		mExpandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mRadius = (float)animation.getAnimatedValue();
				invalidate();
			}
		});
		mExpandAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// Cancelling this animator also ends up here, so a cancel starts the shrink.
				mShrinkAnimator.start();
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		mExpandAnimator.setDuration(70);

		mShrinkAnimator = ValueAnimator.ofFloat(MAX_RADIUS * 1.2F, MAX_RADIUS);
		mShrinkAnimator.setInterpolator(new DecelerateInterpolator());
		mShrinkAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mRadius = (float)animation.getAnimatedValue();
				invalidate();
			}
		});
		mShrinkAnimator.setDuration(70);
		mShrinkAnimator.setInterpolator(new DecelerateInterpolator());

		// Fades from opaque to invisible over the animator's default duration; only its end
		// listener removes the indicator.
		mFadeOutAnimator = ValueAnimator.ofInt(255, 0);
		mFadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mAlpha = (int)animation.getAnimatedValue();
				invalidate();
			}
		});
		mFadeOutAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// With no rectangle, onDraw draws nothing, and setFocusResult ignores results,
				// since rect.equals(null) is false.
				mTouchRect = null;
				invalidate();
			}

			@Override
			public void onAnimationCancel(Animator animation) {
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
			}
		});
	}

	/**
	 * Resets success, radius and alpha, so a new tap never keeps the old colour or a faded state.
	 */
	public void setFocusRect(RectF rect) {
		mTouchRect = rect;
		mFocusSucceed = false;
		mRadius = 0;
		mAlpha = 255;
		invalidate();
		// Expand must be cancelled before the shrink check: its end listener starts the shrink,
		// which the next check then stops.
		if (mExpandAnimator.isRunning()) {
			mExpandAnimator.cancel();
		}
		if (mShrinkAnimator.isRunning()) {
			mShrinkAnimator.cancel();
		}
		if (mFadeOutAnimator.isRunning()) {
			mFadeOutAnimator.cancel();
			// Cancelling the fade runs its end listener, which clears the rect, so it is set again.
			mTouchRect = rect;
			mAlpha = 255;
		}

		mExpandAnimator.start();
	}

	public void fade()	{
		mAlpha = 255;
		if (mExpandAnimator.isRunning()) {
			mExpandAnimator.cancel();
		}
		if (mShrinkAnimator.isRunning()) {
			mShrinkAnimator.cancel();
		}
		mFadeOutAnimator.start();
	}

	public void setFocusResult(RectF rect, boolean success) {
		// RectF.equals compares coordinates, so a result for an earlier tap, or one that arrives
		// after a fade, is ignored.
		if (rect.equals(mTouchRect)) {
			if (success) {
				// On success the circle stays on screen in the focus colour until the next
				// setFocusRect or fade call.
				mFocusSucceed = true;
			} else {
				fade();
			}
			invalidate();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// draw focus indicator
		if (mTouchRect != null) {
			// The paints are shared, so both colours are set again on every draw.
			if (mFocusSucceed) {
				mOuterCirclePaint.setColor(getResources().getColor(R.color.wprv_focus));
				mInnerCirclePaint.setColor(getResources().getColor(R.color.wprv_focus));
			} else {
				mOuterCirclePaint.setColor(Color.WHITE);
				mInnerCirclePaint.setColor(Color.WHITE);
			}
			// Fill at 70% of the animated radius, a ring at 75% and a second ring at full radius,
			// e.g. 73.5px, 78.75px and 105px at rest on a 3x display.
			final float INNER_RADIUS = 0.7f;
			final float OUTER_RADIUS = .75f;

			// A fifth of the ring alpha: 255 gives 51, so the fill stays see-through while the
			// rings are opaque.
			mInnerCirclePaint.setAlpha(Math.round(mAlpha * 0.2f));
			mOuterCirclePaint.setAlpha(mAlpha);
			mOuterCirclePaint.setAlpha(mAlpha);
			canvas.drawCircle(mTouchRect.centerX(), mTouchRect.centerY(), mRadius * INNER_RADIUS, mInnerCirclePaint);
			canvas.drawCircle(mTouchRect.centerX(), mTouchRect.centerY(), mRadius * OUTER_RADIUS, mOuterCirclePaint);
			canvas.drawCircle(mTouchRect.centerX(), mTouchRect.centerY(), mRadius, mOuterCirclePaint);
		}
	}
}
