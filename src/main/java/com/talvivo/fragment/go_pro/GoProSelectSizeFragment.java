/*
 * Lets the user pick one of three fleet sizes with a seek bar from 0 to 100 that snaps to 0, 50 or
 * 100. The choice is stored in the activity-scoped GoProViewModel as progress divided by 50,
 * giving 0, 1 or 2. The bar moves when the user drags it or taps one of three size labels, and
 * each progress change slides and fades four images to picture the size. The stored value comes
 * back through fleetSizeValue, whose observer highlights the matching label, and the validate
 * button hands control to the view model.
 */
package com.talvivo.fragment.go_pro;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.talvivo.R;
import com.talvivo.databinding.FragmentGoProSelectSizeBinding;
import com.talvivo.fragment.BaseFragment;
import com.talvivo.viewmodel.GoProViewModel;

public class GoProSelectSizeFragment extends BaseFragment {

    private FragmentGoProSelectSizeBinding mLayout;
    private GoProViewModel mViewModel;

    public GoProSelectSizeFragment() {
    }

    public static GoProSelectSizeFragment newInstance() {
        return new GoProSelectSizeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(GoProViewModel.class);
        // LiveData delivers the latest value to a newly active observer, so the labels are
        // coloured even when a size was stored before this view existed.
        mViewModel.fleetSizeValue.observe(this, mFleetSizeValue);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_select_size, container, false);
        mLayout.seekBar.setOnSeekBarChangeListener(mOnSeekbarChangeListener);
        mLayout.butValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.validate();
            }
        });
        // Relies on the view model already holding a last selected pack; that pack's question
        // becomes the title.
        mLayout.tvTitle.setText(mViewModel.getLastSelected().getAskTr());
        // Each label animates the bar to its stop, and the end of the animation then stores the
        // size.
        mLayout.tvSize0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateSeekBar(0);
            }
        });
        mLayout.tvSize1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateSeekBar(50);
            }
        });
        mLayout.tvSize2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animateSeekBar(100);
            }
        });
        return mLayout.getRoot();
    }

    private SeekBar.OnSeekBarChangeListener mOnSeekbarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // img1's width is the unit for every offset. Up to 50, img2 and img3 slide out by
            // width times ratio and fade in at twice the ratio, while img4 and img5 move along
            // hidden. Example at 25: offset 0.25 width, alpha 0.5.
            float ratio = progress / (float) 100;
            if (progress <= 50) {
                mLayout.img2.setTranslationX(-mLayout.img1.getWidth() * ratio);
                mLayout.img3.setTranslationX(mLayout.img1.getWidth() * ratio);
                mLayout.img2.setAlpha(ratio * 2f);
                mLayout.img3.setAlpha(ratio * 2f);

                mLayout.img4.setTranslationX(-mLayout.img1.getWidth() * ratio);
                mLayout.img5.setTranslationX(mLayout.img1.getWidth() * ratio);
                mLayout.img4.setAlpha(0f);
                mLayout.img5.setAlpha(0f);
            } else if (progress > 50 && progress < 100) {
                mLayout.img2.setTranslationX(-mLayout.img1.getWidth() * .5f);
                mLayout.img3.setTranslationX(mLayout.img1.getWidth() * .5f);
                mLayout.img2.setAlpha(1f);
                mLayout.img3.setAlpha(1f);

                mLayout.img4.setTranslationX(-mLayout.img1.getWidth() * ratio);
                mLayout.img5.setTranslationX(mLayout.img1.getWidth() * ratio);
                mLayout.img4.setAlpha((ratio - 0.5f) * 2);
                mLayout.img5.setAlpha((ratio - 0.5f) * 2);
            } else if (progress == 100) {
                mLayout.img2.setTranslationX(-mLayout.img1.getWidth() * .5f);
                mLayout.img3.setTranslationX(mLayout.img1.getWidth() * .5f);
                mLayout.img4.setTranslationX(-mLayout.img1.getWidth());
                mLayout.img5.setTranslationX(mLayout.img1.getWidth());
                mLayout.img2.setAlpha(1f);
                mLayout.img3.setAlpha(1f);
                mLayout.img4.setAlpha(1f);
                mLayout.img5.setAlpha(1f);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (progress != 0 ||
                    progress != 50 ||
                    progress != 100) {
                // Snaps to the nearest stop: up to 25 goes to 0, up to 75 goes to 50, and anything
                // above goes to 100.
                if (progress <= 25) {
                    animateSeekBar(0);
                } else if (progress <= 75) {
                    animateSeekBar(50);
                } else {
                    animateSeekBar(100);
                }
            }
            // Runs before the animation moves the bar, so it uses the released value: releasing at
            // 40 stores 0 here, then the animation end stores 50 / 50 = 1.
            mViewModel.setFleetSizeValue(seekBar.getProgress() / 50);
        }
    };

    private Observer<Integer> mFleetSizeValue = new Observer<Integer>() {
        @Override
        public void onChanged(Integer val) {
            if (val != null) {
                // Values other than 0, 1 and 2 leave the colours unchanged.
                switch (val) {
                    case 0:
                        mLayout.tvSize0.setTextColor(getResources().getColor(R.color.primary));
                        mLayout.tvSize1.setTextColor(getResources().getColor(R.color.dark));
                        mLayout.tvSize2.setTextColor(getResources().getColor(R.color.dark));
                        break;
                    case 1:
                        mLayout.tvSize0.setTextColor(getResources().getColor(R.color.dark));
                        mLayout.tvSize1.setTextColor(getResources().getColor(R.color.primary));
                        mLayout.tvSize2.setTextColor(getResources().getColor(R.color.dark));
                        break;
                    case 2:
                        mLayout.tvSize0.setTextColor(getResources().getColor(R.color.dark));
                        mLayout.tvSize1.setTextColor(getResources().getColor(R.color.dark));
                        mLayout.tvSize2.setTextColor(getResources().getColor(R.color.primary));
                        break;
                }
            }
        }
    };

    private void animateSeekBar(int value) {
        // Starts from wherever the bar currently is.
        ValueAnimator progressAnimator = ValueAnimator.ofInt(mLayout.seekBar.getProgress(), value);
        int diff = Math.abs(value - mLayout.seekBar.getProgress());
        // When the bar is already at the target there is no animation, and so no end callback
        // stores the size.
        if(diff == 0) {
            return;
        }
        // Five milliseconds per progress unit: a 50-unit move lasts 250 ms, and a full move from 0
        // to 100 lasts 500 ms.
        int duration = 100 * 5 * diff / 100;
        progressAnimator.setDuration(duration);
        Log.e("ici", "" + duration);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                // setProgress triggers onProgressChanged, which moves the images on each frame.
                mLayout.seekBar.setProgress(animatedValue.intValue());
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Stores the snapped stop; for example, progress 100 gives size 2.
                mViewModel.setFleetSizeValue(mLayout.seekBar.getProgress() / 50);
            }
        });
        progressAnimator.start();
    }
}
