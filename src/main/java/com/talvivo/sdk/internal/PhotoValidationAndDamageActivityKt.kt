/*
 * Builds the Intent that opens PhotoValidationAndDamageActivity, carrying index, last-required
 * flag, photo type, part index and an always-true import flag; JvmName fixes the generated class
 * name.
 */
@file:JvmName("PhotoValidationAndDamageActivityKt")

package com.talvivo.sdk.internal

import android.content.Context
import android.content.Intent

private const val REQ_DAMAGE = 2791

private const val INDEX = "INDEX"

private const val LAST_REQUIRED = "LAST_REQUIRED"
private const val PICTURE_DATA = "PICTURE_DATA"
private const val ASK_ANNOTATION_IMPORT = "ASK_ANNOTATION_IMPORT"


fun getIntent(ctx: Context, index: Int, lastRequired: Boolean, photoType: Int, partIndex: Int): Intent {
    val intent = Intent(ctx, PhotoValidationAndDamageActivity::class.java)
    intent.putExtra(INDEX, index)
    intent.putExtra(LAST_REQUIRED, lastRequired)
    // These two keys are inline literals.
    intent.putExtra("PHOTO_TYPE", photoType)
    intent.putExtra("PART_INDEX", partIndex)
    intent.putExtra(ASK_ANNOTATION_IMPORT, true)
    return intent
}
