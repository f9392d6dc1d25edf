/*
 * Static helpers that apply the SDK's slide animations to the next activity transition; each must
 * be called right after startActivity or finish to take effect.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;

import com.talvivo.sdk.R;

public class AnimHelper {

    public static void transitionFromRight(Activity activity) {
        activity.overridePendingTransition(R.anim.wprv_slide_in_right, R.anim.wprv_slide_out_left);
    }
    public static void transitionOutRigth(Activity activity) {
        activity.overridePendingTransition(R.anim.wprv_slide_in_left, R.anim.wprv_slide_out_right);
    }
    public static void transitionFromBottom(Activity activity) { activity.overridePendingTransition(R.anim.wprv_slide_in_bottom, R.anim.wprv_hold); }
    public static void transitionOutBottom(Activity activity) { activity.overridePendingTransition(R.anim.wprv_hold, R.anim.wprv_slide_out_bottom); }

}
