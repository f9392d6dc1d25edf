/*
 * A base class that shows and hides a dialog inside a bound layout by fading its container in and
 * out. show() runs create() on each call and then fades in. dismiss() fades out, and only when
 * that animation ends is the container hidden and the listener told. Subclasses extend create() to
 * fill the dialog, and a tap on the container dismisses it.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.view.animation.Animation;

import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding;

public abstract class CustomDialogController {
    protected WprvViewCustomDialogBinding mLayout;
    private AlphaInAnimation mAlphaInAnimation;
    private AlphaOutAnimation mAlphaOutAnimation;
    private DismissListener mDismissListener;
    private float mRotation;

    public interface DismissListener {
        void onDismiss();
    }

    public CustomDialogController(WprvViewCustomDialogBinding layout) {
        mLayout = layout;
        // Hidden from the start, so isShowing is false until show is called.
        mLayout.dialogContainer.setVisibility(View.INVISIBLE);
        mAlphaInAnimation = new AlphaInAnimation(false);
        mAlphaOutAnimation = new AlphaOutAnimation(false);
        mAlphaOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Visibility changes only after the fade-out, so isShowing stays true while the dialog
            // is fading away.
            @Override
            public void onAnimationEnd(Animation animation) {
                mLayout.dialogContainer.setVisibility(View.INVISIBLE);

                if (mDismissListener != null) {
                    mDismissListener.onDismiss();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void show() {
        create();
        mLayout.dialogContainer.setVisibility(View.VISIBLE);
        mLayout.dialogContainer.startAnimation(mAlphaInAnimation);
    }

    public boolean isShowing() {
        return mLayout.dialogContainer.getVisibility() == View.VISIBLE;
    }

    public void dismiss() {
        mLayout.dialogContainer.startAnimation(mAlphaOutAnimation);
    }

    /**
     * Runs on every show; overrides that skip super lose tap-to-dismiss.
     */
    protected void create() {
        mLayout.dialogContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Rotates the inner dialog view; the full-screen container keeps its orientation.
     */
    public void setRotation(float rotation) {
        mRotation = rotation;
        mLayout.dialog.setRotation(mRotation);
    }

    public void setDismissListener(DismissListener dismissListener) {
        mDismissListener = dismissListener;
    }

}
