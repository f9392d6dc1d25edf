/*
 * Turns raw touch events on a note surface into listener callbacks for drawing a new oval note,
 * tapping an existing note, long-press dragging a note, and two-finger pinch zoom and pan.
 * onTouchEvent is the single entry point. Single-pointer events run a state machine held in
 * fields: the down point, the gesture mode, the drawing and moving flags, and the index of the
 * touched note. Two-pointer events go to a ScaleGestureDetector, and to a scrolling
 * GestureDetector only when the scale detector consumes them. A Handler-posted runnable turns a
 * held touch on a note into a move, and setBounds must be called before any oval is drawn.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import com.talvivo.sdk.internal.damage_annotation.DamageOval;

import java.util.List;

public class NoteSurfaceGestureDetector {
    /**
     * Milliseconds a touch on a note must be held before it starts moving; it is also the cutoff
     * after which a drag no longer starts drawing an oval.
     */
    private static final long LONG_PRESS_TIME = 1000;
    private static final int GESTURE_ZOOM = 0;
    private static final int GESTURE_NOTE = 1;

    /**
     * -1 means no gesture; otherwise it holds GESTURE_ZOOM or GESTURE_NOTE.
     */
    private int mCurrentGesture = -1;
    private final float TOUCH_SLOP;
    /**
     * Set to 32dp in pixels; it pads each side of a drawn oval and is the side length of a note
     * created by a tap.
     */
    private final float MIN_SIZE;

    private static final String TAG = "NoteSurfaceGD";
    private float mStartTouchX, mStartTouchY;
    private volatile float mStartX, mStartY;
    private volatile float mMoveX, mMoveY;
    private RectF mOval;

    private boolean mTouchSlopExceeded = false;
    private volatile boolean mIsDrawingOval = false;
    private volatile boolean mIsMovingOval = false;
    /**
     * Index into ovalList of the note under the initial touch, or -1 when the touch began on no
     * note.
     */
    private int mIsTouchDownInOval;

    private ScaleGestureDetector mScaleGestureDetector;
    private GestureDetector mScrollGestureDetector;
    private ScaleListener mScaleListener;
    private ScrollListener mScrollListener;

    private NoteSurfaceGestureListener mListener;
    private Rect mScreenBounds;
    private boolean mInScale = false;
    /**
     * Stays true from a DOWN with waitForLongTouch until an event that is not a MOVE, or that
     * moves beyond the slop; the long-press runnable starts a move only while it is still true.
     */
    private boolean mDownPendingForLongTouch = false;
    private Handler mHandler;
    private long mTouchStartTime;

    public NoteSurfaceGestureDetector(Context context, NoteSurfaceGestureListener listener) {
        this.mListener = listener;
        mScaleListener = new ScaleListener();
        mScaleGestureDetector = new ScaleGestureDetector(context, mScaleListener);
        mScrollListener = new ScrollListener();
        mScrollGestureDetector = new GestureDetector(context, mScrollListener);
        TOUCH_SLOP = ViewConfiguration.get(context).getScaledTouchSlop();
        MIN_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, context.getResources().getDisplayMetrics());
        mOval = new RectF();
        mHandler = new Handler();
    }

    public void setBounds(Rect screenBounds) {
        mScreenBounds = screenBounds;
    }

    public boolean onTouchEvent(MotionEvent event, boolean isDrawEnabled, boolean isZoomEnabled, boolean waitForLongTouch, List<DamageOval> ovalList, Matrix mainViewMatrix, Matrix imageMatrix) {
        // Lifting the finger or dragging past the slop before the delay ends cancels the pending
        // long press.
        if (Math.abs(event.getX() - mStartTouchX) > TOUCH_SLOP || Math.abs(event.getY() - mStartTouchY) > TOUCH_SLOP || event.getActionMasked() != MotionEvent.ACTION_MOVE) {
            mDownPendingForLongTouch = false;
        }

        if(event.getPointerCount() == 1) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.startAction();
                    // Removes any long-press runnable left from an earlier touch, so it cannot
                    // fire during this one.
                    mHandler.removeCallbacksAndMessages(null);
                    this.mDownPendingForLongTouch = waitForLongTouch;
                    mTouchSlopExceeded = false;
                    mTouchStartTime = System.currentTimeMillis();
                    mIsTouchDownInOval = isTouchInNote(event.getX(), event.getY(), mainViewMatrix, imageMatrix, ovalList);
                    mStartTouchX = event.getX();
                    mStartTouchY = event.getY();
                    mMoveX = event.getX();
                    mMoveY = event.getY();
                    if(mIsTouchDownInOval != -1) {
                        mListener.touchingNote(mIsTouchDownInOval);
                        if(waitForLongTouch) {
                            // Posted only when the touch lands on a note and a long press is
                            // requested. After 1000 ms it starts the move only if no cancelling
                            // event arrived in between.
                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(mDownPendingForLongTouch) {
                                        mDownPendingForLongTouch = false;
                                        mIsMovingOval = true;
                                        mListener.startMovingNote(mIsTouchDownInOval);
                                    }
                                }
                            }, LONG_PRESS_TIME);
                        }
                    }
                    break;

                case MotionEvent.ACTION_MOVE:
                    // While moving, each MOVE reports the previous position minus the current one,
                    // so a 10 px drag to the right sends offsetX -10.
                    if(mIsMovingOval && mIsTouchDownInOval != -1) {
                        mTouchSlopExceeded = true;
                        mListener.moveNoteBy(mIsTouchDownInOval, mMoveX - event.getX(), mMoveY - event.getY());
                        mMoveX = event.getX();
                        mMoveY = event.getY();
                        break;
                    }
                    // Moves inside the slop square around the down point are ignored until the
                    // finger first leaves it; after that the flag keeps small moves from being
                    // ignored.
                    if (!mTouchSlopExceeded && Math.abs(event.getX() - mStartTouchX) <= TOUCH_SLOP && Math.abs(event.getY() - mStartTouchY) <= TOUCH_SLOP)
                        break;

                    mTouchSlopExceeded = true;
                    if (!isDrawEnabled)
                        break;

                    mMoveX = event.getX();
                    mMoveY = event.getY();

                    // The oval is the bounding box of the start and current points, grown by
                    // MIN_SIZE on each side and clamped to 0 and to the screen's right and bottom
                    // edges. With start (100,200), current (50,300) and MIN_SIZE 64, the box is
                    // (0,136,164,364), because 50-64 is clamped to 0. This reads mScreenBounds, so
                    // setBounds must have been called.
                    if (mIsDrawingOval) {
                        // Check bound limit on x
                        float startX = mStartX <= mMoveX ? mStartX : mMoveX;
                        startX = startX - MIN_SIZE < 0 ? 0 : startX - MIN_SIZE;

                        float endX = mStartX < mMoveX ? mMoveX : mStartX;
                        endX = endX + MIN_SIZE > mScreenBounds.right ? mScreenBounds.right : endX + MIN_SIZE;

                        // Check bound limit on Y
                        float startY = mStartY <= mMoveY ? mStartY : mMoveY;
                        startY = startY - MIN_SIZE < 0 ? 0 : startY - MIN_SIZE;

                        float endY = mStartY < mMoveY ? mMoveY : mStartY;
                        endY = endY + MIN_SIZE > mScreenBounds.bottom ? mScreenBounds.bottom : endY + MIN_SIZE;

                        mOval.set(startX, startY, endX, endY);

                        // End check bound limit
                        mListener.drawingNewNote(mOval);
                    } else if (event.getPointerCount() == 1 && mCurrentGesture != GESTURE_ZOOM && System.currentTimeMillis() - mTouchStartTime < LONG_PRESS_TIME) {
                        mIsDrawingOval = true;
                        mStartX = event.getX();
                        mStartY = event.getY();
                        mCurrentGesture = GESTURE_NOTE;
                    }
                    break;

                case MotionEvent.ACTION_UP:
                    mListener.stopAction();
                    // A release with no drawing or moving, over the same note the touch began on,
                    // counts as a click. A release over another note or over empty space falls
                    // through.
                    if (!mIsDrawingOval && !mIsMovingOval) {
                        int isTouchDownInOval = isTouchInNote(event.getX(), event.getY(), mainViewMatrix, imageMatrix, ovalList);
                        if (isTouchDownInOval == mIsTouchDownInOval && mIsTouchDownInOval != -1) {
                            mListener.clickOnExistingNote(ovalList.get(isTouchDownInOval));
                            break;
                        }
                    }
                    if(mIsMovingOval) {
                        // The raw release coordinates are passed on; the listener must map them to
                        // the note's space.
                        mListener.finishMovingNoteTo(mIsTouchDownInOval, event.getX(), event.getY());
                        mIsMovingOval = false;
                        mIsDrawingOval = false;
                        break;
                    }
                    // When drawing is disabled or a zoom was in progress, the mode is cleared and
                    // no note is created.
                    if (!isDrawEnabled || (mCurrentGesture != GESTURE_NOTE && mCurrentGesture != -1)) {
                        mCurrentGesture = -1;
                        break;
                    }

                    // A release without drawing, such as a tap on empty space, yields a zero-size
                    // oval at the down point, which the next check enlarges.
                    if (!mIsDrawingOval) {
                        mStartX = mStartTouchX;
                        mStartY = mStartTouchY;
                        mOval.set(mStartX, mStartY, mStartX, mStartY);
                    }

                    // An oval with either side of MIN_SIZE or less becomes a MIN_SIZE square
                    // anchored at the start point. With start (40,40) and MIN_SIZE 64, the result
                    // is (40,40,104,104).
                    if (mOval.height() <= MIN_SIZE || mOval.width() <= MIN_SIZE) {
                        mOval.set(mStartX, mStartY, mStartX + MIN_SIZE, mStartY + MIN_SIZE);
                    }

                    mListener.createdNewNote(mOval);
                    mIsMovingOval = false;
                    mIsDrawingOval = false;
                    break;
            }
        }
        // Two-pointer events skip the state machine above. A scroll sets the touched note to -1,
        // so the final release cannot register a click on it.
        if (isZoomEnabled && event.getPointerCount() == 2) {
            boolean scaleTouched = mScaleGestureDetector.onTouchEvent(event);
            boolean scrollTouched = false;
            if(scaleTouched) {
                mCurrentGesture = GESTURE_ZOOM;
                scrollTouched = mScrollGestureDetector.onTouchEvent(event);
            }
            if(scrollTouched) {
                mCurrentGesture = GESTURE_ZOOM;
                mIsTouchDownInOval = -1;
            }
            if(event.getActionMasked() == MotionEvent.ACTION_UP) {
                mCurrentGesture = -1;
            }
            return scaleTouched || scrollTouched;
        }

        // Single-pointer events, and two-pointer events with zoom disabled, are always reported as
        // consumed.
        return true;
    }

    public boolean isZooming() {
        return mCurrentGesture == GESTURE_ZOOM;
    }

    public boolean isCreatingNote() {
        return mCurrentGesture == GESTURE_NOTE;
    }

    /**
     * Returns the index of the first note whose oval or index marker contains the point, or -1.
     * The touch is mapped by mainViewMatrix and each rectangle by imageMatrix, so both end up in
     * the same space. The marker is INDEX_SIZE*2 wide, sits just left of the oval, and is centred
     * on the oval's vertical centre. When notes overlap, the earlier list entry wins.
     */
    private int isTouchInNote(float x, float y, Matrix mainViewMatrix, Matrix imageMatrix, List<DamageOval> ovalMaps) {
        // Both rectangles are reused for every note in the loop, and each is reset from the oval
        // before it is mapped.
        RectF rectF = new RectF();
        RectF indexRect = new RectF();
        float [] coordinate = { x, y };
        mainViewMatrix.mapPoints(coordinate);
        for (int i = 0; i < ovalMaps.size(); i++) {
            RectF oval = ovalMaps.get(i).getOval();

            rectF.set(oval);
            indexRect.set(oval.left - (NoteSurfaceView.INDEX_SIZE * 2), oval.centerY() - NoteSurfaceView.INDEX_SIZE, oval.left, oval.centerY() + NoteSurfaceView.INDEX_SIZE);
            imageMatrix.mapRect(rectF);
            imageMatrix.mapRect(indexRect);
            if (rectF.contains(coordinate[0], coordinate[1]) || indexRect.contains(coordinate[0], coordinate[1])) {
                return i;
            }
        }
        return -1;
    }

    public interface NoteSurfaceGestureListener {
        void onScale(float scaleFactor, float focusX, float focusY);
        void translateBy(float x, float y);
        void drawingNewNote(RectF newNote);
        void createdNewNote(RectF newNote);
        void clickOnExistingNote(DamageOval onTouchNote);
        void startAction();
        void stopAction();

        void startMovingNote(int noteIndex);
        void touchingNote(int noteIndex);
        void finishMovingNoteTo(int noteIndex, float touchX, float touchY);
        void moveNoteBy(int noteIndex, float offsetX, float offsetY);
    }

    private class ScrollListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Pans only while no pinch is active. The distances are previous minus current, as
         * GestureDetector reports them.
         */
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!mInScale) {
                mListener.translateBy(distanceX, distanceY);
            }
            return true;
        }
    }

    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Turns off panning in ScrollListener until onScaleEnd clears it.
            mInScale = true;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // The scale factor is relative to the previous scale event, not to the start of the
            // pinch.
            mListener.onScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            mInScale = false;
        }
    }
}
