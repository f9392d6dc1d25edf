/*
 * Kotlin extensions that set a text field's colours from one plain colour or from a colour list;
 * JvmName lets Java call them as static methods of TextInputLayoutExtension.
 */
@file:JvmName("TextInputLayoutExtension")

package com.talvivo.sdk.internal.views.extension

import android.content.res.ColorStateList
import androidx.core.view.ViewCompat
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** The colour of a field's label while the field is empty and unfocused. */
fun TextInputLayout.setDefaultHintColor(color: Int) {
    defaultHintTextColor = ColorStateList.valueOf(color)
}

/** The colour of a field's underline. */
fun EditText.setBackgroundTintColor(colors: ColorStateList) {
    ViewCompat.setBackgroundTintList(this, colors)
}
