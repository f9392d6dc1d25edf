/*
 * Card that shows an image, a title and a sub-content text read from XML attributes, with an
 * embedded ButtonCtaView that starts hidden. Callers can change the sub-content later and reach
 * the button through getCtaView to fill it and show it. The constructors that take an AttributeSet
 * run init before getCustomArg, because getCustomArg writes into the views init looks up.
 */
package com.talvivo.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvivo.R;

public class TextViewWithImageAndTitleView extends FrameLayout {

    private ImageView mImageView;
    private TextView mTitleView;
    private TextView mSubContentView;
    private ButtonCtaView mCtaView;

    public TextViewWithImageAndTitleView(Context context) {
        super(context);
        init();
    }

    public TextViewWithImageAndTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        getCustomArg(context, attrs);
    }

    public TextViewWithImageAndTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        getCustomArg(context, attrs);
    }

    private void getCustomArg(Context context, AttributeSet attrs){
        // These defaults stay in place when an attribute read throws; the exception is logged, not
        // rethrown.
        Boolean needCta = false;
        String title = "";
        String subContent = "";
        Drawable drawable = null;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TextViewWithImageAndTitleView, 0, 0);
        try{
            // Index 0 is the drawable, 2 the title and 3 the sub-content; missing strings come
            // back null and show as empty text.
            title = a.getString(2);
            subContent = a.getString(3);
            drawable = a.getDrawable(0);
            needCta = a.getBoolean(1, false);
        }catch (Exception e){
            Log.e("TextWithImageAndTitle", String.valueOf(e.getMessage()));
        }
        finally {
            a.recycle();
        }
        // Without a drawable attribute, the layout's own image stays.
        if(drawable != null) mImageView.setImageDrawable(drawable);
        mTitleView.setText(title);
        mSubContentView.setText(subContent);
    }

    public ButtonCtaView getCtaView(){return mCtaView;}

    public void setSubContent(String subContent){
        mSubContentView.setText(subContent);
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_text_view_with_image_and_title, this);
        mImageView = (ImageView) findViewById(R.id.imageView);
        mTitleView = (TextView) findViewById(R.id.title);
        mSubContentView = (TextView) findViewById(R.id.sub_content);
        mCtaView = (ButtonCtaView) findViewById(R.id.btn_cta);
        // Hidden here, and no code in this class shows it again, so callers must make it visible
        // through getCtaView.
        mCtaView.setVisibility(GONE);
    }
}
