/*
 * Four view animations share one setup through the ease extension, which every init block calls to
 * set the 250 ms duration and the interpolator. The two slides move along Y only, measured in the
 * view's own height.
 */
package com.talvivo.sdk.internal

import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

// The short animations of the report screens. With reverse, the easing runs the other way
// (starts fast and slows down instead of starting slow).

private const val DURATION = 250L

/**
 * Returns the same animation after changing it, so the call can be chained.
 */
private fun Animation.ease(reverse: Boolean): Animation {
    duration = DURATION
    interpolator = if (reverse) DecelerateInterpolator() else AccelerateInterpolator()
    return this
}

/** Fades a view in. */
class AlphaInAnimation(reverse: Boolean) : AlphaAnimation(0f, 1f) {
    init {
        ease(reverse)
    }
}

/** Fades a view out (the caller hides it when the animation ends). */
class AlphaOutAnimation(reverse: Boolean) : AlphaAnimation(1f, 0f) {
    init {
        ease(reverse)
    }
}

/** Slides a view down from above its place. */
class SlideInTop(reverse: Boolean) : TranslateAnimation(
    RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, -1f, RELATIVE_TO_SELF, 0f
) {
    /**
     * Y runs from -1, one full height above the view's place, to 0.
     */
    init {
        ease(reverse)
    }
}

/** Slides a view up out of its place. */
class SlideOutTop(reverse: Boolean) : TranslateAnimation(
    RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, -1f
) {
    init {
        ease(reverse)
    }
}
