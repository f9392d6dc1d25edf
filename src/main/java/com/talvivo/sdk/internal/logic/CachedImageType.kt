/*
 * Lists the four kinds of picture a report keeps in its cache.
 */
package com.talvivo.sdk.internal.logic

/** Kinds of cached pictures of a report: the photo, its annotation layer, an additional close-up, a thumbnail. */
enum class CachedImageType {
    IMAGE, LAYER, ADDITIONNAL, THUMB
}
