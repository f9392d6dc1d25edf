/*
 * Resolves a string for an id and a cached image type through an exhaustive when over the type, so
 * a new type constant will not compile until it gets a branch; no branch uses the id.
 */
package com.talvivo.sdk.internal.logic

internal class CachedImageUtils {
    companion object {
        fun getCachedImage(id: Int, type: CachedImageType): String {
            return when (type) {
                CachedImageType.IMAGE -> ""
                CachedImageType.LAYER -> ""
                CachedImageType.ADDITIONNAL -> ""
                CachedImageType.THUMB -> ""
            }
        }
    }
}
