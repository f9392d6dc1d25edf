/*
 * Round count badge: a text view with white centered text, a pastille background and a minimum
 * size of 20 dp each way, showing an integer as its text.
 */
package com.talvivo.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvivo.R;

public class PastilleView extends AppCompatTextView {

    public PastilleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PastilleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PastilleView(Context context) {
        super(context);
    }

    public PastilleView(Context context, int count) {
        super(context);
        init();
        setCount(count);
    }

    private void init(){
        // The "pastille" tag lets a parent find the badge with findViewWithTag.
        setTag("pastille");
        setTextColor(Color.WHITE);
        // Converts 20 dp to pixels for the current density, for example 40 px at density 2.0; the
        // cast truncates any fraction.
        setMinimumWidth((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        setMinimumHeight((int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        setBackgroundResource(R.drawable.background_pastille);
        setGravity(Gravity.CENTER);
    }

    public void setCount(int count){
        // Any int is shown as it is, for example 0 as "0" and -1 as "-1"; the badge does not hide
        // itself.
        setText(String.valueOf(count));
    }
}
