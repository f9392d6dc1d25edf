/*
 * Underlines a whole string and sets it on a TextView by wrapping it in a SpannableString with one
 * UnderlineSpan over every character.
 */
package com.talvivo.util;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

public class TextUtil {
    public static void setViewUnderLine(TextView textView, String text){

        SpannableString spanString = new SpannableString(text);
        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);
        textView.setText(spanString);
    }

}
