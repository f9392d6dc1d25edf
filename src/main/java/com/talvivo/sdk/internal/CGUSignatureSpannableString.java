/*
 * Builds the signature footer by formatting the footer template with the terms link text and the
 * privacy policy text. Both inserted substrings are then underlined and colored with the active
 * field color.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import com.talvivo.sdk.R;

public class CGUSignatureSpannableString {
  public static SpannableString create(Context ctx){
    String contentWithCGULink = ctx.getString(R.string.wprv_signature_footer_content);

    String cguContent    = ctx.getString(R.string.wprv_cgu_cgv_link_message);
    String privacyPolicy = ctx.getString(R.string.wprv_signature_footer_privacy);

    String result = String.format(contentWithCGULink,cguContent,privacyPolicy);

    // The template must place both texts, because the spans are computed from these indexes.
    // indexOf takes the first occurrence, so if either text already appears earlier in the
    // template, that earlier spot is the one styled.
    int indexCgu             = result.indexOf(cguContent);
    int indexPrivacyPolicy   = result.indexOf(privacyPolicy);
    SpannableString string = new SpannableString(result);

    string.setSpan(new UnderlineSpan(), indexCgu,indexCgu + cguContent.length(),0);
    string.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.wprv_fieldActiveColor)),
                   indexCgu,indexCgu + cguContent.length(),
                   0);

    string.setSpan(new UnderlineSpan(), indexPrivacyPolicy,indexPrivacyPolicy + privacyPolicy.length(),0);
    string.setSpan(new ForegroundColorSpan(ctx.getResources().getColor(R.color.wprv_fieldActiveColor)),
                   indexPrivacyPolicy,indexPrivacyPolicy + privacyPolicy.length(),
                   0);

    return string;
  }
}
