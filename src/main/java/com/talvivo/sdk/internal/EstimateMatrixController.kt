/*
 * Builds in code a vertical card showing an estimate followed by a tax suffix in the device
 * language. The container comes from a property initializer, and init then adds the title,
 * estimate, divider and indication rows in display order. getView returns that same container
 * every time, so the card is built only once per controller.
 */
package com.talvivo.sdk.internal

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.talvivo.sdk.R
import com.talvivo.sdk.WPReportViewModel

import java.util.Locale

internal class EstimateMatrixController(
    val mFragment: Fragment,
    val mViewModel: WPReportViewModel,
    val mEstimate: String
) {

  /**
   * Kotlin runs initializers in declaration order, so this container exists before the init block
   * below adds rows to it.
   */
  private val mContainer: LinearLayout = createContainer()

  fun getView(): View {
    return mContainer
  }

  init {
    mContainer.addView(createTitleView())
    mContainer.addView(createEstimateTextView())
    mContainer.addView(createHorizontalDivider())
    mContainer.addView(createIndicationTextView())
  }

  private fun createContainer(): LinearLayout {
    val res = LinearLayout(mFragment.context)
    // Vertical and horizontal paddings are given in dp and converted to whole pixels by
    // truncation.
    val upDownMargins = DimenUtil.dpToPix(mFragment.resources, 30).toInt()
    val leftRightMargins = DimenUtil.dpToPix(mFragment.resources, 16).toInt()
    res.setPadding(leftRightMargins, upDownMargins, leftRightMargins, upDownMargins)
    res.setBackgroundColor(mFragment.resources.getColor(R.color.wprv_fieldSetBackgroundColor))
    res.orientation = LinearLayout.VERTICAL
    res.layoutParams = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    return res
  }

  private fun createTitleView(): View {
    val res = TextView(mFragment.context)
    val bottomMargin = DimenUtil.dpToPix(mFragment.resources, 30).toInt()
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    // Bottom margins space the rows: 30 dp after the title, 8 dp after the estimate and 15 dp
    // after the divider.
    params.setMargins(0, 0, 0, bottomMargin)
    res.layoutParams = params
    res.setText(R.string.matrix_estimates_cell_title)
    res.setTextColor(Color.parseColor("#2E3640"))
    res.gravity = Gravity.LEFT
    res.setTextSize(18f)
    res.setTypeface(null, Typeface.BOLD)
    return res
  }

  private fun createEstimateTextView(): View {
    val res = TextView(mFragment.context)
    val bottomMargin = DimenUtil.dpToPix(mFragment.resources, 8).toInt()
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(0, 0, 0, bottomMargin)
    res.layoutParams = params
    // Example: an estimate of "1200 €" under a French locale shows "1200 € HT".
    res.text = "$mEstimate ${taxChoice()}"
    res.setTextColor(Color.parseColor("#2E3640"))
    res.gravity = Gravity.LEFT
    res.setTextSize(18f)
    return res
  }

  private fun createHorizontalDivider(): View {
    val res = View(mFragment.context)
    val bottomMargin = DimenUtil.dpToPix(mFragment.resources, 15).toInt()
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        1
    )
    params.setMargins(0, 0, 0, bottomMargin)
    res.layoutParams = params
    res.setBackgroundColor(Color.parseColor("#DEE4EB"))
    return res
  }

  private fun createIndicationTextView(): View {
    val res = TextView(mFragment.context)
    val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
    )
    params.setMargins(0, 0, 0, 0)
    res.layoutParams = params
    res.setText(R.string.matrix_estimates_cell_details)
    res.setTextColor(Color.parseColor("#8390A0"))
    res.gravity = Gravity.CENTER_HORIZONTAL
    res.setTextSize(12f)
    return res
  }

  /**
   * Matches the default locale's language code at the moment the view is built; a language outside
   * this list gets the same English suffix as "en".
   */
  private fun taxChoice(): String {
    when (Locale.getDefault().language) {
      "en" -> return "excl. VAT"
      "fr" -> return "HT"
      "es" -> return "sin IVA"
      "it" -> return "senza imposte"
      "pt" -> return "sem impostos"
      "de" -> return "vor Steuern."
      "nl" -> return "excl. btw"
    }
    return "excl. VAT"
  }
}
