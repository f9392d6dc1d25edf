/*
 * Answer tile that inflates its layout into itself, shows a question's title text and exposes its
 * image so callers can fill it. It also shows or hides a check mark, animating it in when shown.
 * Every constructor runs init, so the child views exist before any setter is called.
 */
package com.talvivo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.R;
import com.talvivo.sdk.internal.PopInAnimation;

import pack.Struct;

public class AnswerView extends FrameLayout {

    private ImageView mImageView;
    private TextView mTextView;
    private View mCheckView;

    public AnswerView(Context context) {
        super(context);
        init();
    }

    public AnswerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnswerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Inflating with this as the root attaches the layout's children directly under the
        // FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_answer_view, this);

        mImageView = (ImageView) findViewById(R.id.img);
        mTextView = (TextView) findViewById(R.id.tv_label);
        mCheckView = findViewById(R.id.img_check);
        setBackground(getResources().getDrawable(R.drawable.bg_call_assistance));

    }

    /**
     * question must be non-null; only the text from getTitleTr is shown.
     */
    public void setQuestion(Struct question) {
        mTextView.setText(question.getTitleTr());
    }

    public ImageView getImageView(){
        return mImageView;
    }

    public void showCheck(){
        // The check is made visible before the animation starts so the pop-in is drawn; each call
        // starts a new animation.
        mCheckView.setVisibility(VISIBLE);
        PopInAnimation movePointAnimation = new PopInAnimation(true);
        mCheckView.startAnimation(movePointAnimation);
    }

    public void hideCheck(){
        // INVISIBLE keeps the check's space in the layout, so nothing shifts when it reappears.
        mCheckView.setVisibility(INVISIBLE);
    }

}
