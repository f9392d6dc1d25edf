/*
 * Picks a display label for a user, falling back on the mission's e-mail address.
 */
package com.talvivo.helper;

import android.text.TextUtils;

/** How a user is named in the app's lists. */
public class GoUserHelper {

    /**
     * The user's full name, else its e-mail address, else the address the mission was sent to.
     */
    public static String getUserIdentifier(user.Struct user, mission.Struct mission) {
        // A null or empty name falls through to the e-mail, and an empty e-mail falls through to
        // the mission. mission is read only in that last case, and it must not be null then.
        if (user != null && !TextUtils.isEmpty(user.getFullName())) return user.getFullName();
        if (user != null && !TextUtils.isEmpty(user.getEmail())) return user.getEmail();
        return mission.getEmail();
    }
}
