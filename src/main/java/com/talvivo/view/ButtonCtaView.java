/*
 * Call-to-action button made of a main label, a second label and a background container, all taken
 * from the inflated layout. Callers set the texts, paddings in dp and colors, then can animate it.
 * emptyAndBounce fades and collapses the main label, while startAnimations hides the label and
 * reports back once the container's layout transition ends. Every constructor runs init, so the
 * fields are set before any method is used.
 */
package com.talvivo.view;

import android.animation.Animator;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvivo.R;
import com.talvivo.util.BackgroundViewModelAdapteurUtil;

public class ButtonCtaView extends FrameLayout {

    TextView mValueButton;
    TextView mValueButton2;
    LinearLayout mBackgroundPrincipal;

    /**
     * Callback that startAnimations runs when the container's layout transition finishes.
     */
    public interface AfterAnimationListener{
        void onAfterAnnimation();
    }

    public ButtonCtaView(Context context) {
        super(context);
        init();
    }

    public ButtonCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonCtaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_button_cta, this);


        mValueButton = (TextView) findViewById(R.id.text1);
        mValueButton2 = (TextView) findViewById(R.id.text2);
        mBackgroundPrincipal = (LinearLayout) findViewById(R.id.background_principal);
    }

    public void set(){}

    public void setValueButton(String valueButton) {
        mValueButton.setText(valueButton);
    }

    public void setValueButton2(String valueButton2) {
        this.mValueButton2.setText(valueButton2);
    }

    public void setSizePadingButton(int size){
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        // Converts dp to pixels, rounding to the nearest pixel; for example, size 8 at density 2.0
        // gives 16.5, which the cast turns into 16.
        int pixels = (int) (size * scale + 0.5f);
        // Horizontal padding is twice the vertical; with 16 px that is 32 left and right and 16
        // top and bottom.
        mValueButton.setPadding(2*pixels, pixels, 2*pixels, pixels);
    }

    public void setSizePadingButton2(int size){
        final float scale = this.getContext().getResources().getDisplayMetrics().density;
        int pixels = (int) (size * scale + 0.5f);
        // Adds to the existing right padding instead of replacing it, so two calls with 8 dp at
        // density 2.0 add 32 px in total.
        mValueButton2.setPadding(mValueButton2.getPaddingLeft(), mValueButton2.getPaddingTop(), mValueButton2.getPaddingRight() + pixels, mValueButton2.getPaddingBottom());
    }

    /**
     * Every callback is empty, so a subclass can override only the ones it needs.
     */
    public class SimpleAnimatorListener implements Animator.AnimatorListener{

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }
    }

    public void setButton2Invisible(){
        // Clearing the text and using GONE takes the label out of the layout entirely, not just
        // out of sight.
        mValueButton2.setText("");
        mValueButton2.setVisibility(GONE);
    }

    public void startAnimations(final AfterAnimationListener afterAnimationListener){
        // background_principal must have a LayoutTransition, for example through
        // animateLayoutChanges; otherwise getLayoutTransition returns null and the next line
        // throws.
        LayoutTransition changeLiveDisturb = mBackgroundPrincipal.getLayoutTransition();
        changeLiveDisturb.addTransitionListener(new LayoutTransition.TransitionListener() {
            @Override
            public void startTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {

            }

            @Override
            public void endTransition(LayoutTransition transition, ViewGroup container, View view, int transitionType) {
                // Only transitions reported for the container itself trigger the callback, not
                // transitions of its children such as the hidden label. Each call to
                // startAnimations adds one more listener.
                if(view.getId() == R.id.background_principal)
                    afterAnimationListener.onAfterAnnimation();
            }
        });
        // Hiding the label is the layout change that starts the transition watched above.
        mValueButton.setVisibility(View.GONE);
    }

    public void setColor1(int color){
        BackgroundViewModelAdapteurUtil.setBackground(mBackgroundPrincipal, color);
    }

    public void setColor2(int color){
        BackgroundViewModelAdapteurUtil.setBackground(mValueButton2, color);
    }

    public void setTest(){}

    public void emptyAndBounce(Animator.AnimatorListener listener){
        // Given a single value, the animator takes the label's current width as the start and ends
        // at 0, through TextView's setWidth.
        PropertyValuesHolder widthHolder = PropertyValuesHolder.ofInt("width", 0);
        PropertyValuesHolder opacityHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mValueButton, opacityHolder, widthHolder);
        // The fade and the shrink share one BounceInterpolator over 300 ms, so both bounce as they
        // end; the listener lets callers act when the animation ends.
        animator.setInterpolator(new BounceInterpolator());
        animator.setDuration(300);
        animator.addListener(listener);
        animator.start();
    }
}
