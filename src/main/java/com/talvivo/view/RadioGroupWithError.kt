/*
 * Wraps a two-choice radio group in a frame layout that inflates its own layout, reports whether
 * either choice is checked and which one, and switches the group's background and the label's
 * colour between an error look and a normal look. The constructor inflates first, because the four
 * lateinit views are looked up inside that inflated layout.
 */
package com.talvivo.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.talvivo.R
import com.talvivo.util.BackgroundViewModelAdapteurUtil

class RadioGroupWithError : FrameLayout {

    lateinit var radioGroup: RadioGroup
    lateinit var proRadioButton: RadioButton
    lateinit var particularRadioButton: RadioButton
    lateinit var label: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.radio_group_with_error_view, this)
        // Each lookup is forced non-null, so a layout missing one of these ids throws here at
        // construction instead of failing later on first use.
        radioGroup = findViewById<RadioGroup>(R.id.radio_group)!!
        proRadioButton = findViewById<RadioButton>(R.id.radio_pro)!!
        particularRadioButton = findViewById<RadioButton>(R.id.radio_particular)!!
        label = findViewById<TextView>(R.id.tv_label_subscribe_as)!!
    }

    /**
     * Returns true when either button is checked, so a group the user never touched is not valid.
     */
    fun isValid(): Boolean {
        return (proRadioButton.isChecked || particularRadioButton.isChecked)
    }

    fun isPro(): Boolean {
        return proRadioButton.isChecked
    }

    /**
     * Only restyles the group and label; the checked state is neither read nor changed here, so
     * the error look stays until setError(false) is called.
     */
    fun setError(error: Boolean) {
        if (error) {
            BackgroundViewModelAdapteurUtil.setBackground(
                radioGroup,
                resources.getDrawable(R.drawable.bg_text_edit_login_error)
            )
            label.setTextColor(resources.getColor(R.color.error))
        } else {
            BackgroundViewModelAdapteurUtil.setBackground(
                radioGroup,
                resources.getDrawable(R.drawable.bg_text_edit_login)
            )
            label.setTextColor(resources.getColor(R.color.dark))
        }

    }

    /**
     * The two buttons are disabled explicitly because disabling the frame alone does not stop its
     * child views from taking clicks.
     */
    override fun setEnabled(enabled: Boolean) {
        proRadioButton.isEnabled = enabled
        particularRadioButton.isEnabled = enabled
        super.setEnabled(enabled)
    }

}
