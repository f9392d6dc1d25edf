/*
 * Sets up a two-button custom dialog that offers to import annotations. The negative button only
 * dismisses it, while the positive button runs onImport and then dismisses.
 */
package com.talvivo.sdk.internal.damage_annotation

import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvViewCustomDialogBinding
import com.talvivo.sdk.internal.CustomDialogController

class ImportDamageDialogController(
        val layout: WprvViewCustomDialogBinding,
        val onImport: () -> Unit
) : CustomDialogController(layout) {

    override fun create() {
        // super.create runs first, so the texts and listeners set below are applied after the base
        // setup.
        super.create()

        layout.butDialogNegative.setText(R.string.wprv_do_nothing)
        layout.butDialogPositive.setText(R.string.wprv_import)
        layout.message.setText(R.string.wprv_import_annotations_title)

        layout.butDialogNegative.setOnClickListener {
            dismiss()
        }

        layout.butDialogPositive.setOnClickListener {
            onImport()
            dismiss()
        }
    }
}
