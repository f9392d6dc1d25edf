/*
 * Static helpers that reset an activity's title from its manifest label and check the platform API
 * level.
 */
package com.talvivo.sdk.internal;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class Utility {
    public static void resetActivityTitle(Activity a) {
        try {
            ActivityInfo activityInfo = a.getPackageManager().getActivityInfo(a.getComponentName(), PackageManager.GET_META_DATA);
            int labelRes = activityInfo.labelRes;
            // A labelRes of 0 means there is no label resource, so the current title is kept.
            if (labelRes != 0) {
                a.setTitle(labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static boolean isAtLeastVersion(int sdk) {
        // For example, on API 28 isAtLeastVersion(26) is true and isAtLeastVersion(29) is false.
        return Build.VERSION.SDK_INT >= sdk;
    }
}
