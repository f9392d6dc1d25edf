/*
 * Binds checklist part data into the read-only checklist layout, showing the raw string value
 * rather than yes or no, or the empty-field label when the value is null or empty; the divider is
 * hidden on the last row.
 */
package com.talvivo.sdk.internal.models.part

import android.text.TextUtils
import android.view.View

import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBinding

internal class NumericalChecklistReadOnlyPartDataViewHolder(val binding: WprvViewChecklistReadonlyBinding) : AbstractPartDataViewHolder(binding.root) {
    override fun bindWith(data: AbstractPartData) {
        require(data is ChecklistPartData)
        binding.tvTitle.text = data.checklist.titleTr()
        if (TextUtils.isEmpty(data.currentValue)) {
            binding.tvValue.text = context.getString(R.string.wprv_field_empty)
        } else {
            binding.tvValue.text = data.currentValue
        }
        binding.divider.visibility = if (data.isLast) View.GONE else View.VISIBLE
    }
}
