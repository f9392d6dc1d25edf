/*
 * Deletes a photo given as a uri, choosing plain file deletion or the content resolver by the
 * uri's scheme.
 */
package com.talvivo.camerautil;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Photo files of the camera helper.
 */
public class BitmapHelper {

    /** Deletes the photo behind the uri (a file, or a content uri of a provider), if there is one. */
    public static void deleteImageWithUriIfExists(Uri uri, Context context) {
        if (uri == null) return;
        if ("file".equals(uri.getScheme())) {
            new File(uri.getPath()).delete();
        } else {
            try {
                // Any failure here, such as a missing provider or permission, is dropped and the
                // method returns normally.
                context.getContentResolver().delete(uri, null, null);
            } catch (Exception ignored) {
            }
        }
    }
}
