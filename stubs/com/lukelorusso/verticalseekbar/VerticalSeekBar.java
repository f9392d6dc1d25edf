// Stand-in for com.lukelorusso's VerticalSeekBar (no registry serves it): the platform SeekBar
// turned upright, reporting progress changes and the start and end of a drag to the listeners
// the caller sets.
package com.lukelorusso.verticalseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class VerticalSeekBar extends SeekBar {

    public interface OnProgressChangeListener {
        void onProgressChange(int progress);
    }

    public interface OnPressListener {
        void onPress(int progress);
    }

    public interface OnReleaseListener {
        void onRelease(int progress);
    }

    private OnProgressChangeListener mOnProgressChange;
    private OnPressListener mOnPress;
    private OnReleaseListener mOnRelease;

    public VerticalSeekBar(Context context) {
        this(context, null);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The rotation turns only the drawing: the view is still measured and laid out with its
        // horizontal width and height, unlike the library's bar, which is laid out upright.
        setRotation(270f);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mOnProgressChange != null) mOnProgressChange.onProgressChange(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mOnPress != null) mOnPress.onPress(getProgress());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mOnRelease != null) mOnRelease.onRelease(getProgress());
            }
        });
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mOnProgressChange = listener;
    }

    public void setOnPressListener(OnPressListener listener) {
        mOnPress = listener;
    }

    public void setOnReleaseListener(OnReleaseListener listener) {
        mOnRelease = listener;
    }
}
