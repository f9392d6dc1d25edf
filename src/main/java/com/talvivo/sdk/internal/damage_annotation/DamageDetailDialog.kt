/*
 * Shows the damage annotation selected in the activity-scoped PhotoDamageAnnotationViewModel
 * inside an AlertDialog built from a data-bound layout. The view model's isEditable() decides,
 * when the dialog is built, whether the comment, type title, trash and photo controls accept input
 * or are shown read-only. An observer on selectedNote refills the title, number, comment and photo
 * strip each time the selection changes, and blanks the text fields when it becomes null.
 * Validating, cancelling and deleting all go back through the view model, and photo slots open
 * DamageAdditionalPhotoActivity for the chosen slot index.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvDamageDetailDialogBinding
import com.talvivo.sdk.internal.DimenUtil
import com.talvivo.sdk.internal.KeyboardUtil
import com.talvivo.sdk.internal.models.IProcessInfos

internal class DamageDetailDialog : DialogFragment() {
    /**
     * Obtained from the activity's ViewModel store, so the same instance is shared with anything
     * else in the activity that asks for it.
     */
    lateinit var viewModel: PhotoDamageAnnotationViewModel
    /**
     * Assigned in onCreateDialog; the observer and every click handler read it, so none of them
     * may run before that.
     */
    lateinit var layout: WprvDamageDetailDialogBinding
    // Kept until the dialog exists, then invoked from onDismiss
    private var pendingDismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity() rather than to this fragment, so the instance outlives the
        // dialog.
        viewModel = ViewModelProviders.of(requireActivity()).get(PhotoDamageAnnotationViewModel::class.java)
    }

    /**
     * Callers may set the listener before the dialog is built; it is stored and invoked from
     * onDismiss.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        // The local val takes one snapshot of the fragment's dialog, so the null check and the
        // call below see the same object.
        val dialog = dialog
        // Once the dialog exists, the listener goes straight onto it and is not stored, so
        // onDismiss forwards only listeners set while the dialog was still null.
        if (dialog != null) {
            dialog.setOnDismissListener(listener)
        } else {
            pendingDismissListener = listener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity, R.style.WprvAlertDialog)
        val layoutInflater: LayoutInflater = requireActivity().layoutInflater
        layout = DataBindingUtil.inflate(layoutInflater, R.layout.wprv_damage_detail_dialog, null, false)
        // In read-only mode the validate button acts as a close button: white tint, dark text and
        // the close label, instead of primary tint, white text and the validate label.
        if (!viewModel.isEditable()) {
            // MULTIPLY multiplies the background drawable's pixels by the colour, tinting it.
            layout.butAnnotationValidate.background.setColorFilter(resources.getColor(R.color.wprv_white), PorterDuff.Mode.MULTIPLY)
            layout.butAnnotationValidate.setTextColor(resources.getColor(R.color.wprv_dark))
            layout.butAnnotationValidate.text = requireContext().getString(R.string.wprv_global_close)
        } else {
            layout.butAnnotationValidate.background.setColorFilter(resources.getColor(R.color.wprv_primary), PorterDuff.Mode.MULTIPLY)
            layout.butAnnotationValidate.setTextColor(resources.getColor(R.color.wprv_white))
            layout.butAnnotationValidate.text = requireContext().getString(R.string.wprv_global_validate)
        }
        layout.butTrash.background.setColorFilter(resources.getColor(R.color.wprv_annotation), PorterDuff.Mode.MULTIPLY)
        builder.setView(layout.getRoot())
        // This button is shown only when there are no photos yet, so it always starts slot 0.
        layout.butAddPhoto.setOnClickListener { startPhotoShoot(0) }
        layout.editAnnotationComment.setEnabled(viewModel.isEditable())
        // The typed comment is saved only in edit mode, after hiding the keyboard; in both modes
        // the annotation is then unselected.
        layout.butAnnotationValidate.setOnClickListener {
            if (viewModel.isEditable()) {
                KeyboardUtil.closeKeyboard(requireActivity(), layout.editAnnotationComment)
                viewModel.editDamageDescription(layout.editAnnotationComment.text.toString())
            }
            viewModel.unselectAnnotation()
        }
        if (viewModel.isEditable()) {
            layout.butTrash.setVisibility(View.VISIBLE)
            layout.butTrash.setOnClickListener {
                // Removal needs confirmation: only the positive button calls removeAnnotation, and
                // cancel closes the alert with no action.
                val builder = androidx.appcompat.app.AlertDialog.Builder(requireContext(), R.style.WprvAlertDialog)
                builder.setMessage(R.string.wprv_camera_annotation_alert_remove_title)
                builder.setPositiveButton(R.string.wprv_camera_annotation_alert_remove_remove) { dialog, which ->
                    Log.i("DamageDetailDialog", "remove annotation")
                    viewModel.removeAnnotation()
                }
                builder.setNegativeButton(R.string.wprv_global_cancel, null)
                builder.show()
            }
        } else {
            layout.butTrash.setVisibility(View.GONE)
        }
        if (viewModel.isEditable()) {
            layout.tvAnnotationTitle.setOnClickListener {
                // Passes the current choice to the type picker; selectedNote must be non-null here
                // or the !! throws. A picked value updates the title at once and is written to the
                // view model.
                val dial = DamageTypeSelectionDialog(requireContext(), viewModel.selectedNote.value!!.choice, {
                    layout.tvAnnotationTitle.text = IProcessInfos.getAnnotationTypeText(context, it)
                    viewModel.editChoice(it)
                }, { })
                dial.show(parentFragmentManager, "edit_type_dialog")
            }
        } else {
            // Clears any icons drawn around the title, since it takes no taps in read-only mode.
            layout.tvAnnotationTitle.setCompoundDrawables(null, null, null, null);
        }
        // Observed with the activity as lifecycle owner, which outlives this dialog's views, so
        // onDestroyView removes it explicitly.
        viewModel.selectedNote.observe(requireActivity(), selectedNoteObserver)
        val dialog = builder.create()
        // Any listener set before the dialog existed is invoked from onDismiss.
        return dialog
    }

    /**
     * A back press or an outside touch unselects the annotation too, as the validate button does.
     */
    override fun onCancel(di: DialogInterface) {
        super.onCancel(di)
        viewModel.unselectAnnotation()
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        pendingDismissListener?.onDismiss(di)
    }

    private val selectedNoteObserver = Observer<IProcessInfos?> { damage ->
        if (damage != null) {
            layout.tvAnnotationTitle.text = IProcessInfos.getAnnotationTypeText(context, damage)
            // index is zero-based; index 0 is shown as "1".
            layout.tvAnnotationIndex.text = (damage.index + 1).toString()
            layout.editAnnotationComment.setText(damage.description)
            // curPhoto must be non-null whenever a non-null annotation arrives; its
            // isPictureAllowed and maxPictureCount() shape the photo strip.
            viewModel.curPhoto.value!!.also {
                if (it.isPictureAllowed) {
                    if (damage.pictureCount > 0) {
                        // Clearing first stops repeated emissions from stacking duplicate
                        // thumbnails.
                        layout.containerPhoto.removeAllViews()
                        layout.containerPhoto.visibility = View.VISIBLE
                        layout.butAddPhoto.visibility = View.GONE
                        for (i in 0 until damage.pictureCount) {
                            val view = ImageView(context)
                            // Each thumbnail is an 80 dp square with an 8 dp gap on its right,
                            // showing the no-photo drawable as background until Glide fills it.
                            val params = LinearLayout.LayoutParams(DimenUtil.dpToPix(resources, 80).toInt(), DimenUtil.dpToPix(resources, 80).toInt())
                            params.rightMargin = DimenUtil.dpToPix(resources, 8).toInt()
                            view.layoutParams = params
                            view.setBackgroundResource(R.drawable.wprv_ic_damage_no_photo_80)
                            val options1 = RequestOptions()
                                    .transform(CenterCrop(), RoundedCorners(DimenUtil.dpToPix(resources, 5).toInt()))

                            // Center-cropped with 5 dp rounded corners; disk and memory caching
                            // are both off, so each load reads the file at the picture path again
                            // instead of a cached copy.
                            Glide.with(this)
                                    .load(damage.getPicturePathAt(i))
                                    .apply(options1)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .into(view)
                            // In edit mode, tapping a thumbnail reshoots the photo in that slot.
                            if (viewModel.isEditable()) {
                                view.setOnClickListener { startPhotoShoot(i) }
                            }
                            layout.containerPhoto.addView(view)
                        }
                        // Placeholder tile to add another photo
                        if (damage.pictureCount < it.maxPictureCount() && viewModel.isEditable()) {
                            // Example: with 2 pictures and maxPictureCount() of 3, this tile
                            // appears and shoots slot 2, the next free index.
                            val view = ImageView(context)
                            val params = LinearLayout.LayoutParams(DimenUtil.dpToPix(resources, 80).toInt(), DimenUtil.dpToPix(resources, 80).toInt())
                            view.layoutParams = params
                            view.setImageResource(R.drawable.wprv_ic_damage_no_photo_80)
                            view.setOnClickListener { startPhotoShoot(damage.pictureCount) }
                            layout.containerPhoto.addView(view)
                        }
                    } else {
                        // No pictures yet: the standalone add button shows only in edit mode, and
                        // the strip is hidden.
                        if (!viewModel.isEditable()) {
                            layout.butAddPhoto.visibility = View.GONE
                        } else {
                            layout.butAddPhoto.visibility = View.VISIBLE
                        }

                        layout.containerPhoto.visibility = View.GONE
                    }
                } else {
                    // Photos are not allowed for this photo, so the strip and the add button are
                    // both hidden.
                    layout.butAddPhoto.visibility = View.GONE
                    layout.containerPhoto.visibility = View.GONE
                }
            }
        } else {
            // A null selection blanks the text fields but leaves the photo strip as it was.
            layout.tvAnnotationTitle.text = ""
            layout.tvAnnotationIndex.text = ""
            layout.editAnnotationComment.setText("")
        }
    }

    private fun startPhotoShoot(index: Int) {
        // Sends the photo's position, the annotation's index, the slot to fill and the view
        // model's dropin value; curPhoto and selectedNote must both be non-null or the !! throws.
        startActivity(DamageAdditionalPhotoActivity.Factory.getIntent(requireContext(), viewModel.curPhoto.value!!.position, viewModel.selectedNote.value!!.index, index, viewModel.dropin))
    }

    override fun onDestroyView() {
        // Needed because the observer was registered against the activity, not the view lifecycle,
        // and would otherwise keep touching this layout.
        viewModel.selectedNote.removeObserver(selectedNoteObserver)
        super.onDestroyView()
    }

}
