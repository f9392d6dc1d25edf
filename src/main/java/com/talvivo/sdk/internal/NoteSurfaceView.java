/*
 * Shows a photo on a SurfaceView with numbered oval annotations drawn over it, and turns touches
 * into zoom, pan, note-moving and note-drawing actions. The photo is scaled to fit the screen and
 * may be rotated 90 degrees. setBitmap and surfaceChanged each record one bound, and whichever
 * supplies the second one runs calculateDisplayBitmapBound, which fits the bitmap and sets the
 * centering offsets on the shared PhotoOrientationTransformation. onTouch hands events to
 * NoteSurfaceGestureDetector, which calls back into the listener methods at the end of the class.
 * Those callbacks update the hover, move and pending-oval state or the transformation, then
 * invalidate so onDraw repaints.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.damage_annotation.DamageOval;
import com.talvivo.sdk.internal.models.IProcessInfos;
import com.talvivo.sdk.internal.models.NoteSurfaceTransform;

import java.util.ArrayList;
import java.util.List;

public class NoteSurfaceView extends SurfaceView implements SurfaceHolder.Callback, View.OnTouchListener, NoteSurfaceGestureDetector.NoteSurfaceGestureListener {
    private static String TAG = NoteSurfaceView.class.getSimpleName();

    /**
     * Derived from dp in every init call, so these statics are shared by all instances and hold
     * the values of the most recently created view.
     */
    private static float PADDING, ROUNDED_RADIUS;
    public static float INDEX_SIZE;

    private Bitmap mBitmap;
    private Rect mBitmapBound;
    private Rect mScreenBound;
    /**
     * Size the bitmap is drawn at, anchored at 0,0; centering and rotation come from
     * mOrientationTransformation, and for 90 degrees its width and height follow the unrotated
     * bitmap.
     */
    private Rect mDisplayBitmapBound;
    private SurfaceHolder mHolder;
    /**
     * Ovals in bitmap-pixel coordinates; hover and move state refer to positions in this list, not
     * to the ovals' own indices.
     */
    private List<DamageOval> mOvalList;
    private Paint mOvalPaint;
    private Paint mOvalHoveringPaint;
    private Paint mIndexPaint;
    private Paint mIndexTextPaint;
    private Paint mBubblePaint;
    private Paint mMovingPaint;
    private Paint mDebugTextPaint;
    private NoteSurfaceGestureDetector mGestureListener;
    private List<OnTouchListener> touchListeners;
    /**
     * Reused by onDraw on every frame instead of allocating a matrix per draw.
     */
    private Matrix mAnnotationMatrix = new Matrix();

    private RectF mCenteredAround;
    /**
     * Pending oval in screen coordinates while the user drags; onDraw paints it after
     * canvas.restore, so it is not rotated or zoomed.
     */
    private RectF mCurDrawingOval;
    private boolean mNoteMode = false;
    private boolean mMoveableAnnotation = true;

    /**
     * List positions, with -1 meaning none.
     */
    private int mMovingOval = -1;
    private int mHoveringOval = -1;

    /**
     * 0 for portrait and 90 for landscape, passed to IProcessInfos.draw.
     */
    private int mScreenOrientationDegree;

    private boolean mIsTouchable = true;

    /**
     * Transform received before the surface size was known; calculateDisplayBitmapBound applies
     * it, and a successful setTransform clears it.
     */
    private NoteSurfaceTransform mInitialTransform;
    private PhotoOrientationTransformation mOrientationTransformation;

    public NoteSurfaceView(Context context) {
        super(context);
        init();
    }

    public NoteSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NoteSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // SurfaceView skips onDraw by default; without this, invalidate would not repaint the
        // bitmap and ovals.
        setWillNotDraw(false);

        Resources res = getResources();
        mHolder = getHolder();
        mHolder.addCallback(this);

        PADDING = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, res.getDisplayMetrics());
        ROUNDED_RADIUS = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, res.getDisplayMetrics());
        INDEX_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, res.getDisplayMetrics());

        mOvalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOvalPaint.setColor(getContext().getResources().getColor(R.color.wprv_annotation));
        mOvalPaint.setStyle(Paint.Style.STROKE);

        mOvalHoveringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOvalHoveringPaint.setColor(getContext().getResources().getColor(R.color.wprv_annotation));
        mOvalHoveringPaint.setAlpha(30);
        mOvalHoveringPaint.setStyle(Paint.Style.FILL);

        mIndexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndexPaint.setColor(getContext().getResources().getColor(R.color.wprv_annotation));
        mIndexPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mIndexTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mIndexTextPaint.setColor(Color.WHITE);
        mIndexTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mIndexTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, res.getDisplayMetrics()));
        mIndexTextPaint.setTextAlign(Paint.Align.CENTER);

        mBubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBubblePaint.setColor(Color.GRAY);
        mBubblePaint.setStyle(Paint.Style.FILL_AND_STROKE);

        mMovingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMovingPaint.setColor(Color.WHITE);
        mMovingPaint.setStyle(Paint.Style.STROKE);
        mMovingPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 3, res.getDisplayMetrics()));

        mDebugTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mDebugTextPaint.setColor(Color.BLUE);
        mDebugTextPaint.setTextSize(30);


        mCurDrawingOval = new RectF();
        mOvalList = new ArrayList<>();
        mOrientationTransformation = new PhotoOrientationTransformation(new PhotoTransformation());
        touchListeners = new ArrayList<>();

        // The detector reports gestures back through this view's listener methods.
        mGestureListener = new NoteSurfaceGestureDetector(getContext(), this);
    }

    public interface NoteSurfaceListener {
        void clickOnExistingNote(DamageOval damageOval);

        void onOvalMoved(DamageOval damageOval);
    }

    public interface DamageCreationListener {
        void onOvalDone(RectF ovalRect);

        void onStartDrag();

        void onStopDrag();
    }

    private NoteSurfaceListener mListener;

    public void setListener(NoteSurfaceListener listener) {
        mListener = listener;
    }

    private DamageCreationListener mCreationListener;

    /**
     * Note mode is passed to the gesture detector on each touch, and finished ovals are handed to
     * this listener.
     */
    public void enableNoteCreation(DamageCreationListener creationListener) {
        mCreationListener = creationListener;
        mNoteMode = true;
    }

    public void disableNoteCreation() {
        mCreationListener = null;
        mNoteMode = false;
    }

    public void setMoveableAnnotations(boolean moveableAnnotation) {
        mMoveableAnnotation = moveableAnnotation;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;

        // A null bitmap keeps the old bounds; onDraw then draws neither bitmap nor ovals because
        // it checks mBitmap.
        if (mBitmap != null) {

            // Picks 90 when the screen orientation and the bitmap's shape disagree, e.g. a
            // 4000x3000 bitmap on a portrait screen, and 0 when they agree; a square bitmap keeps
            // the previous value.
            if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && mBitmap.getHeight() > mBitmap.getWidth()) ||
                    (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && mBitmap.getWidth() > mBitmap.getHeight())) {
                mOrientationTransformation.mOrientation = 90;
            } else if ((getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && mBitmap.getHeight() > mBitmap.getWidth()) ||
                    (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && mBitmap.getWidth() > mBitmap.getHeight())) {
                mOrientationTransformation.mOrientation = 0;
            }

            mBitmapBound = new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());

            // The display bound needs both sizes; if the surface has no size yet, surfaceChanged
            // computes it later.
            if (mScreenBound != null) {
                calculateDisplayBitmapBound();
            }
        }
        invalidate();
    }

    /**
     * Values other than portrait and landscape are ignored, and a redraw happens only when the
     * degree changes.
     */
    public void setOrientation(int orientation) {
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (mScreenOrientationDegree != 0) {
                mScreenOrientationDegree = 0;
                invalidate();
            }
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mScreenOrientationDegree != 90) {
                mScreenOrientationDegree = 90;
                invalidate();
            }
        }
    }

    public void setTouchable(boolean touchable) {
        mIsTouchable = touchable;
    }

    /**
     * Scales bitmap pixels to the display rect, e.g. 3000x4000 shown at 1080x1440 gives 0.36 on
     * both axes; it is the identity when the sizes match or either bound is missing.
     */
    private Matrix annotationMatrix() {
        Matrix annotationMatrix = new Matrix();
        if (mDisplayBitmapBound != null && mBitmapBound != null && (mDisplayBitmapBound.height() != mBitmapBound.height() || mDisplayBitmapBound.width() != mBitmapBound.width())) {
            annotationMatrix.setScale((float) mDisplayBitmapBound.width() / (float) mBitmapBound.width(), (float) mDisplayBitmapBound.height() / (float) mBitmapBound.height());
        }
        return annotationMatrix;
    }

    private void execCenterAround() {
        throw new RuntimeException("The 'center around' feature has been turned off");
    }

    /**
     * Drops the centre-around target and the zoom, then readjusts the translation for the current
     * view size.
     */
    public void resetZoom() {
        mCenteredAround = null;
        mOrientationTransformation.resetZoom();
        mOrientationTransformation.adjustTranslate(getWidth(), getHeight());
        invalidate();
    }

    /**
     * Replaces every oval; each rectangle is built from left, top, width and height and is then
     * scaled and clamped as bitmap pixels.
     */
    public void setBubbles(List<IProcessInfos> bubbles) {
        mOvalList.clear();
        for (IProcessInfos bubble : bubbles)
            mOvalList.add(new DamageOval(bubble.getIndex(),
                    new RectF(bubble.getLeft(), bubble.getTop(), bubble.getLeft() + bubble.getWidth(), bubble.getTop() + bubble.getHeight())));
        invalidate();
    }

    public void removeBubbles() {
        mOvalList.clear();
        invalidate();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Touches are handled only while the surface exists, since surfaceDestroyed detaches the
        // listener again.
        setOnTouchListener(this);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Gives the gesture detector the new size and refits the bitmap if one is already set.
        mScreenBound = new Rect(0, 0, width, height);

        mGestureListener.setBounds(mScreenBound);

        if (mBitmapBound != null) {
            calculateDisplayBitmapBound();
        }
        invalidate();
    }

    private void calculateDisplayBitmapBound() {
        // For 90 degrees the aspect is inverted because the bitmap's height spans the screen width
        // once rotated.
        float originRatio = mOrientationTransformation.mOrientation == 0 ? (float) mBitmapBound.width() / (float) (mBitmapBound.height()) :
                (float) mBitmapBound.height() / (float) (mBitmapBound.width());
        float displayRatio = (float) mScreenBound.width() / (float) mScreenBound.height();

        int width, height;
        // Example: a 1080x1920 screen (0.5625) with a 3000x4000 bitmap (0.75) takes the else
        // branch: width 1080, height 1440.
        if (displayRatio > originRatio) {
            height = mScreenBound.height();
            width = Math.round(height * originRatio);
        } else {
            width = mScreenBound.width();
            height = Math.round(width / originRatio);
        }

        if (mOrientationTransformation.mOrientation == 0) {
            mDisplayBitmapBound = new Rect(0, 0, width, height);
            mOrientationTransformation.mOrientationTx = 0;
            mOrientationTransformation.mOrientationTy = 0;
            mOrientationTransformation.mCenterTranslateTx = (mScreenBound.width() - mDisplayBitmapBound.width()) * 0.5f;
            mOrientationTransformation.mCenterTranslateTy = (mScreenBound.height() - mDisplayBitmapBound.height()) * 0.5f;
        } else {
            // Rotated example: a 4000x3000 bitmap on a 1080x1920 screen fits as 1080x1440, stored
            // as a 1440x1080 rect, giving a y offset of -1080, a centering y of 0 and a centering
            // x of (1920-1440)/2 = 240.
            mDisplayBitmapBound = new Rect(0, 0, height, width);
            mOrientationTransformation.mOrientationTx = 0;
            mOrientationTransformation.mOrientationTy = -mDisplayBitmapBound.height();
            mOrientationTransformation.mCenterTranslateTy = (mScreenBound.width() - mDisplayBitmapBound.height()) * 0.5f;
            mOrientationTransformation.mCenterTranslateTx = (mScreenBound.height() - mDisplayBitmapBound.width()) * 0.5f;
        }

        if (mCenteredAround != null) {
            execCenterAround();
        }

        // Applies a transform stashed by setTransform before the surface had a size; with null the
        // current zoom stays.
        setTransform(mInitialTransform);
    }

    /**
     * Stops onDraw from painting the in-progress oval until drawingNewNote sets one again.
     */
    public void clearPendingOval() {
        mCurDrawingOval = null;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        setOnTouchListener(null);
    }

    /**
     * Listeners are consulted in insertion order before gesture handling.
     */
    public void addTouchListener(OnTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeTouchListener(OnTouchListener listener) {
        touchListeners.remove(listener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Outside a zoom or note drawing, external listeners see the event first, and the first to
        // return true consumes it so the gesture detector never receives it.
        if (!mGestureListener.isZooming() && !mGestureListener.isCreatingNote()) {
            for (int i = 0; i < touchListeners.size(); i++) {
                if (touchListeners.get(i).onTouch(v, event))
                    return true;
            }
        }
        // Until the bitmap has been fitted, touches are reported as unconsumed.
        if (mIsTouchable && mDisplayBitmapBound != null) {
            // The inverted canvas matrix takes screen touches into display-bitmap space, and
            // annotationMatrix links that space to bitmap pixels.
            Matrix inverse = mOrientationTransformation.canvasMatrix();
            inverse.invert(inverse);
            return mGestureListener.onTouchEvent(event, mNoteMode, mCenteredAround == null, mMoveableAnnotation && mCenteredAround == null, mOvalList, inverse, annotationMatrix());
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();

        // Everything up to restore is drawn in display-bitmap space under the zoom, pan, centering
        // and rotation.
        mOrientationTransformation.apply(canvas);

        if (mBitmap != null && mDisplayBitmapBound != null) {
            canvas.drawBitmap(mBitmap, mBitmapBound, mDisplayBitmapBound, null);

            if (mBitmapBound != null && mDisplayBitmapBound != null) {
                // Rebuilt on each frame by the same rule as annotationMatrix.
                mAnnotationMatrix.reset();
                if (mDisplayBitmapBound != null && mBitmapBound != null && (mDisplayBitmapBound.height() != mBitmapBound.height() || mDisplayBitmapBound.width() != mBitmapBound.width())) {
                    mAnnotationMatrix.setScale((float) mDisplayBitmapBound.width() / (float) mBitmapBound.width(), (float) mDisplayBitmapBound.height() / (float) mBitmapBound.height());
                }

                // When the first oval's index is -1, every drawn index is shifted up by one, e.g.
                // -1, 0, 1 show as 0, 1, 2, while the stored ovals keep their indices.
                if (mOvalList.size() > 0 && mOvalList.get(0).getIndex() == -1) {
                    for (int i = 0; i < mOvalList.size(); i++) {
                        DamageOval damageOval = new DamageOval(mOvalList.get(i).getIndex() + 1, mOvalList.get(i).getOval());
                        IProcessInfos.draw(damageOval,
                                null,
                                canvas, mOvalPaint, mIndexPaint, mIndexTextPaint, mOvalHoveringPaint, mMovingPaint,
                                mAnnotationMatrix, mOrientationTransformation.mTransformation.getScale(),  mOrientationTransformation.mOrientation,
                                mScreenOrientationDegree, mHoveringOval == i, mMovingOval == i);
                    }
                } else
                    for (int i = 0; i < mOvalList.size(); i++)
                        IProcessInfos.draw(mOvalList.get(i),
                                null,
                                canvas, mOvalPaint, mIndexPaint, mIndexTextPaint, mOvalHoveringPaint, mMovingPaint,
                                mAnnotationMatrix, mOrientationTransformation.mTransformation.getScale(),  mOrientationTransformation.mOrientation,
                                mScreenOrientationDegree, mHoveringOval == i, mMovingOval == i);
            }
        }
        canvas.restore();

        // Drawn after restore, so the pending oval stays in raw screen coordinates until
        // createdNewNote maps it.
        if (mCurDrawingOval != null) {
            mOvalPaint.setStrokeWidth(4);
            canvas.drawOval(mCurDrawingOval, mOvalPaint);
        }
    }

    /**
     * Reports the current zoom and pan relative to the screen size.
     */
    public NoteSurfaceTransform getTransform() {
        return mOrientationTransformation.getTransform(mScreenBound);
    }

    /**
     * Without a surface size the transform is stored for calculateDisplayBitmapBound to apply; a
     * null transform changes nothing, not even a stored one.
     */
    public void setTransform(NoteSurfaceTransform transform) {
        if (transform != null && mScreenBound != null) {
            mOrientationTransformation.setTransform(transform, mScreenBound);
            mOrientationTransformation.adjustTranslate(getWidth(), getHeight());
            invalidate();
            mInitialTransform = null;
        } else if (transform != null) {
            mInitialTransform = transform;
        }
    }

    // listener methods
    @Override
    public void touchingNote(int index) {
        // Hover highlighting uses list positions; the other gesture callbacks reset it to -1.
        mHoveringOval = index;
        invalidate();
    }

    @Override
    public void clickOnExistingNote(DamageOval existingDamage) {
        mHoveringOval = -1;
        if (mListener != null)
            mListener.clickOnExistingNote(existingDamage);
        invalidate();
    }

    @Override
    public void startMovingNote(int index) {
        mHoveringOval = -1;
        mMovingOval = index;
        invalidate();
    }

    @Override
    public void moveNoteBy(int index, float tx, float ty) {
        // Ignores positions that no longer fall in the list, e.g. after setBubbles replaced it.
        if (index < 0 || index >= mOvalList.size())
            return;

        mHoveringOval = -1;

        // Screen deltas become bitmap pixels through the bitmap-to-display ratio divided by the
        // zoom: a 3000-wide bitmap shown 1080 wide at zoom 2 turns tx = -100 into about +139.
        float convertRatio = (float) mBitmapBound.width() / (float) mDisplayBitmapBound.width();
        float tx2;
        float ty2;

        // When rotated, the screen axes are swapped against the bitmap's, so vertical finger
        // motion moves the oval along bitmap x.
        if (mOrientationTransformation.mOrientation == 90) {
            tx2 = -ty * convertRatio / mOrientationTransformation.mTransformation.getScale();
            ty2 = tx * convertRatio / mOrientationTransformation.mTransformation.getScale();
        } else {
            tx2 = -tx * convertRatio / mOrientationTransformation.mTransformation.getScale();
            ty2 = -ty * convertRatio / mOrientationTransformation.mTransformation.getScale();
        }

        // The RectF in the list is moved in place, so both the drawn oval and the reported one
        // change.
        RectF rectF = mOvalList.get(index).getOval();
        rectF.offset(tx2, ty2);

        // Clamps the oval inside the bitmap; the right and bottom checks run last, so an oval
        // larger than the bitmap ends up against the right or bottom edge.
        if (rectF.left < 0f)
            rectF.offset(-rectF.left, 0f);
        if (rectF.right > mBitmapBound.width())
            rectF.offset(-(rectF.right - (float) mBitmapBound.width()), 0f);
        if (rectF.top < 0f)
            rectF.offset(0f, -rectF.top);
        if (rectF.bottom > mBitmapBound.height())
            rectF.offset(0f, -(rectF.bottom - (float) mBitmapBound.height()));

        mMovingOval = index;
        invalidate();
    }

    @Override
    public void finishMovingNoteTo(int index, float tx, float ty) {
        // Reports the oval at the position moveNoteBy already gave it; tx and ty are not applied
        // here.
        if (mListener != null)
            mListener.onOvalMoved(mOvalList.get(index));

        mHoveringOval = -1;
        mMovingOval = -1;

        invalidate();
    }

    @Override
    public void drawingNewNote(RectF rectF) {
        mHoveringOval = -1;
        mCurDrawingOval = rectF;

        invalidate();
    }

    @Override
    public void createdNewNote(RectF rectF) {
        mHoveringOval = -1;

        // Maps the screen rectangle back to bitmap pixels, first through the inverted canvas
        // matrix and then by the bitmap-to-display ratio (3000 over 1080 is about 2.78); mapRect
        // keeps the bounding box, so a rotated rectangle stays axis-aligned.
        RectF realRectF = new RectF(rectF);
        Matrix inverse = mOrientationTransformation.canvasMatrix();
        inverse.invert(inverse);
        if (mDisplayBitmapBound.height() != mBitmapBound.height() || mDisplayBitmapBound.width() != mBitmapBound.width()) {
            inverse.postScale(
                    (float) mBitmapBound.width() / (float) mDisplayBitmapBound.width(),
                    (float) mBitmapBound.height() / (float) mDisplayBitmapBound.height()
            );
        }
        inverse.mapRect(realRectF);

        // mCurDrawingOval stays set here, and only clearPendingOval removes it.
        if (mCreationListener != null)
            mCreationListener.onOvalDone(realRectF);
    }

    @Override
    public void onScale(float scale, float px, float py) {
        mHoveringOval = -1;
        // Each zoom or pan change is followed by adjustTranslate with the view size before
        // redrawing, as in resetZoom and setTransform.
        mOrientationTransformation.onScale(scale, px, py);
        mOrientationTransformation.adjustTranslate(getWidth(), getHeight());
        invalidate();
    }

    @Override
    public void translateBy(float tx, float ty) {
        mHoveringOval = -1;
        mOrientationTransformation.translateBy(tx, ty);
        mOrientationTransformation.adjustTranslate(getWidth(), getHeight());
        invalidate();
    }

    @Override
    public void startAction() {
        // Drag start and stop reach only the creation listener, which exists only between
        // enableNoteCreation and disableNoteCreation.
        if (mCreationListener != null)
            mCreationListener.onStartDrag();
    }

    @Override
    public void stopAction() {
        if (mCreationListener != null)
            mCreationListener.onStopDrag();
    }
}
