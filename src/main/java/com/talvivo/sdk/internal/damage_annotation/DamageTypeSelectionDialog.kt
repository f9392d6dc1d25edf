/*
 * Shows a modal list of damage-type labels and reports the tapped row's index to the caller. TYPES
 * supplies the rows, and the index into it is both the value passed to onResult and the value
 * compared with selectedType. onCreateDialog builds the AlertDialog around an inflated layout
 * whose RecyclerView uses the inner ListAdapter. Each row holder remembers its bound position so a
 * tap can report it. The close button, back press or outside touch cancel the dialog, which
 * reaches onCancel.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvDialogAnnotationTypeBinding
import com.talvivo.sdk.databinding.WprvRowAnnotationDamageBinding

/**
 * Picker over six damage-type labels. Clicking a row reports its index through onResult and
 * dismisses; closing or cancelling reports through onCancel. The callbacks and selectedType are
 * constructor arguments, not kept in arguments, so a picker that the system recreates (a rotation)
 * closes.
 */
class DamageTypeSelectionDialog(context: Context? = null, val selectedType: Int = -1, var onResult: (position: Int)->Unit = {}, var onCancel: () -> Unit = {}) : DialogFragment() {

    lateinit var layout: WprvDialogAnnotationTypeBinding

    private val mAdapter = ListAdapter()
    // Built once from the constructor context. With no context the array is empty and the list
    // shows no rows.
    var TYPES = if (context == null) arrayOf<CharSequence>() else arrayOf<CharSequence>(context.getString(R.string.wprv_report_annotation_type_0), context.getString(R.string.wprv_report_annotation_type_1), context.getString(R.string.wprv_report_annotation_type_2), context.getString(R.string.wprv_report_annotation_type_3), context.getString(R.string.wprv_report_annotation_type_4), context.getString(R.string.wprv_report_annotation_type_5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the system, the picker has lost its callbacks: it closes.
        if (savedInstanceState != null) {
            // Turning off showsDialog keeps the fragment from building a dialog window before
            // dismiss removes it.
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.WprvAlertDialog)
        // Requires the fragment to be attached to an activity; the `!!` throws otherwise.
        layout = DataBindingUtil.inflate(activity!!.layoutInflater, R.layout.wprv_dialog_annotation_type, null, false)

        layout.recyclerView.layoutManager = LinearLayoutManager(activity)
        layout.recyclerView.adapter = mAdapter

        // Cancelling, rather than dismissing, routes through the onCancel override below, so the
        // caller's onCancel runs.
        layout.butClose.setOnClickListener { dialog?.cancel() }
        builder.apply { setView(layout.root) }
        val dialog = builder.create()
        return dialog
    }

    // A row tap closes through dismiss(), which does not pass through here, so the caller gets
    // either onResult or onCancel.
    override fun onCancel(dialog: DialogInterface) {
        onCancel?.invoke()
        super.onCancel(dialog)
    }

    private inner class ListAdapter : RecyclerView.Adapter<DamageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamageViewHolder {
            val binding: WprvRowAnnotationDamageBinding = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_row_annotation_damage, parent, false)
            return DamageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: DamageViewHolder, position: Int) {
            holder.set(position)
        }

        override fun getItemCount(): Int {
            return if (TYPES != null) {
                TYPES.size
            } else
                0
        }
    }

    private inner class DamageViewHolder(var mLayout: WprvRowAnnotationDamageBinding) : RecyclerView.ViewHolder(mLayout.root) {

        /**
         * Overwritten on every bind, so a recycled holder reports the row it currently shows.
         */
        var mWhich: Int = 0

        init {
            mLayout.tvDamage.setOnClickListener {
                onResult?.invoke(mWhich)
                dismiss()
                mAdapter.notifyDataSetChanged()
            }
        }

        fun set(position: Int){
            mWhich = position
            val text = TYPES[position].toString()
            // The default selectedType of -1 matches no position, so nothing is highlighted. With
            // 2, the third row is highlighted.
            val selected = position == selectedType
            mLayout.tvDamage.text = text
            // Highlight the currently selected damage type
            if(selected){
                mLayout.tvDamage.setBackgroundResource(R.drawable.wprv_bg_light_grey_rounded_5)
            } else {
                // Holders are reused, so a row that once showed the highlight must have it cleared
                // explicitly.
                mLayout.tvDamage.setBackgroundResource(0)
            }
        }
    }
}
