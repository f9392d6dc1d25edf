/*
 * Pairs an integer index with the RectF bounds of an oval.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.graphics.RectF

class DamageOval(val index: Int, val oval: RectF)
