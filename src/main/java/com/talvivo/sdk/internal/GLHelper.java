/*
 * Finds the device's largest GL texture side once. It sets up a short-lived EGL context on a 1x1
 * pbuffer, asks for GL_MAX_TEXTURE_SIZE, and tears everything down again. The answer is cached in
 * a static, and any failed step yields 2048 instead.
 */
package com.talvivo.sdk.internal;

import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.opengl.GLES20;

/**
 * OpenGL limits that decide how large a bitmap can be drawn.
 */
public class GLHelper {

    /** Used when the limit can't be read (no GL on this device). */
    private static final int DEFAULT_MAXIMUM_SIZE = 2048;

    /**
     * 0 means not read yet; readMaximumSize never returns 0, so after the first call the cached
     * value is used.
     */
    private static int sMaximumSize = 0;

    /** The largest texture side, in pixels; a bitmap drawn larger than this shows nothing. */
    public static synchronized int getMaximumSize() {
        // Runs under the class lock, so concurrent first callers read the limit only once.
        if (sMaximumSize == 0) {
            sMaximumSize = readMaximumSize();
        }
        return sMaximumSize;
    }

    private static int readMaximumSize() {
        EGLDisplay display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display == null || display == EGL14.EGL_NO_DISPLAY) {
            return DEFAULT_MAXIMUM_SIZE;
        }
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return DEFAULT_MAXIMUM_SIZE;
        }
        try {
            int[] attributes = {EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT, EGL14.EGL_NONE};
            EGLConfig[] configs = new EGLConfig[1];
            int[] count = new int[1];
            // count[0] == 0 means no ES2 config exists, even when the call itself succeeds.
            if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] == 0) {
                return DEFAULT_MAXIMUM_SIZE;
            }
            EGLContext context = EGL14.eglCreateContext(display, configs[0], EGL14.EGL_NO_CONTEXT,
                    new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE}, 0);
            EGLSurface surface = EGL14.eglCreatePbufferSurface(display, configs[0],
                    new int[]{EGL14.EGL_WIDTH, 1, EGL14.EGL_HEIGHT, 1, EGL14.EGL_NONE}, 0);
            // glGetIntegerv needs a current context, which needs a surface; the 1x1 pbuffer is the
            // smallest one.
            EGL14.eglMakeCurrent(display, surface, surface, context);
            int[] size = new int[1];
            GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, size, 0);
            EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroySurface(display, surface);
            EGL14.eglDestroyContext(display, context);
            return size[0] > 0 ? size[0] : DEFAULT_MAXIMUM_SIZE;
        } finally {
            // Runs on every return after a successful eglInitialize, including the early one when
            // no config is found.
            EGL14.eglTerminate(display);
        }
    }
}
