/*
 * Binds checklist part data into a read-only row, showing the checklist title and the boolean
 * value as uppercased yes or no, or an empty-field label when the value is unset; the divider is
 * hidden on the last row.
 */
package com.talvivo.sdk.internal.models.part

import android.view.View

import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvViewChecklistReadonlyBinding

class ChecklistReadOnlyPartDataViewHolder(val binding: WprvViewChecklistReadonlyBinding) : AbstractPartDataViewHolder(binding.root) {
    override fun bindWith(data: AbstractPartData) {
        require(data is ChecklistPartData)
        binding.tvTitle.text = data.checklist.titleTr()
        if (data.currentBoolValue == null) {
            binding.tvValue.text = context.getString(R.string.wprv_field_empty)
        } else if (data.currentBoolValue!!) {
            binding.tvValue.text = context.getString(R.string.wprv_global_yes).uppercase()
        } else {
            binding.tvValue.text = context.getString(R.string.wprv_global_no).uppercase()
        }
        binding.divider.visibility = if (data.isLast) View.GONE else View.VISIBLE
    }
}
