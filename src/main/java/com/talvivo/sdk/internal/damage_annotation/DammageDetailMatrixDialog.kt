/*
 * Shows the details of one selected damage annotation in a photo matrix: its title, index,
 * comment, estimated price and photos. Whether the user can edit them depends on the shared view
 * model. The view model comes from the hosting activity, so this dialog shares selection and photo
 * state with the rest of the annotation screen. onCreate must run before onCreateDialog, which
 * builds the binding, wires the buttons and subscribes to selectedNote. Each emission then refills
 * the views through selectedNoteObserver. The observer is removed in onDestroyView because it was
 * registered on the activity's lifecycle.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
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
import com.talvivo.sdk.databinding.WprvDamageDetailMatrixDialogBinding
import com.talvivo.sdk.internal.AnnotationMatrixListDialog
import com.talvivo.sdk.internal.DimenUtil
import com.talvivo.sdk.internal.KeyboardUtil
import com.talvivo.sdk.internal.models.IProcess
import com.talvivo.sdk.internal.models.IProcessInfos
import com.talvivo.sdk.internal.models.WPProcess
import com.talvivo.sdk.internal.models.WPProcessInfos

internal class DammageDetailMatrixDialog() : DialogFragment() {

    /**
     * Scoped to the activity in onCreate, so every fragment of that activity sees the same
     * selection and photo data.
     */
    lateinit var viewModel: PhotoDamageAnnotationViewModel
    /**
     * Holds a listener passed before the dialog exists; onCreateDialog attaches it and onDismiss
     * also calls it.
     */
    private var pendingDismissListener : DialogInterface.OnDismissListener?=null
    /**
     * Index of the note last emitted by selectedNote; the edit-type button uses it to fetch that
     * note's process infos.
     */
    private var indexDialog = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activity!! throws if the fragment is not attached yet.
        viewModel = ViewModelProviders.of(this.activity!!).get(PhotoDamageAnnotationViewModel::class.java)
    }

    /**
     * With no dialog built yet, the listener is only stored and is applied once onCreateDialog
     * creates the dialog.
     */
    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        if (dialog!=null)
            dialog?.setOnDismissListener(listener)
        else
            pendingDismissListener = listener
    }

    /**
     * Assigned in onCreateDialog before the observer is registered, so the observer never touches
     * it uninitialised.
     */
    lateinit var layout: WprvDamageDetailMatrixDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(activity as Context, R.style.WprvAlertDialog)
        layout = DataBindingUtil.inflate(
            activity!!.layoutInflater,
            R.layout.wprv_damage_detail_matrix_dialog,
            null,
            false
        )
        // The validate button has a 7-pixel rounded background: primary with white "VALIDATE" text
        // when editable, or white with dark "CLOSE" text when read-only.
        val shape100 = GradientDrawable()
        shape100.cornerRadius = 7f
        if (viewModel.isEditable()) {
            shape100.setColor(resources.getColor(R.color.wprv_primary))
            layout.butAnnotationValidate.background = shape100
            layout.butAnnotationValidate.setTextColor(resources.getColor(R.color.wprv_white))
            layout.butAnnotationValidate.text =
                context!!.getString(R.string.wprv_global_validate).uppercase()
        } else {
            shape100.setColor(resources.getColor(R.color.wprv_white))
            layout.butAnnotationValidate.background = shape100
            layout.butAnnotationValidate.setTextColor(resources.getColor(R.color.wprv_dark))
            layout.butAnnotationValidate.text =
                context!!.getString(R.string.wprv_global_close).uppercase()
        }
        layout.butTrash.background.setColorFilter(
            resources.getColor(R.color.wprv_annotation),
            PorterDuff.Mode.MULTIPLY
        )
        builder.setView(layout.root)

        // The standalone add button always targets picture slot 0, because it is only shown when
        // the note has no pictures.
        layout.butAddPhoto.setOnClickListener { startPhotoShoot(0) }

        layout.editAnnotationComment.isEnabled = viewModel.isEditable()
        // Saves the comment only in edit mode, after closing the keyboard; in both modes it then
        // clears the selection.
        layout.butAnnotationValidate.setOnClickListener {
            if (viewModel.isEditable()) {
                KeyboardUtil.closeKeyboard(activity!!, layout.editAnnotationComment)
                viewModel.editDamageDescription(layout.editAnnotationComment.text.toString())
            }
            viewModel.unselectAnnotation()
        }
        if (viewModel.isEditable()) {
            layout.butTrash.visibility = View.VISIBLE
            layout.butTrash.setOnClickListener {
                // Asks for confirmation first; removeAnnotation runs only on the positive button.
                val builder = androidx.appcompat.app.AlertDialog.Builder(context!!, R.style.WprvAlertDialog)
                builder.setMessage(R.string.wprv_camera_annotation_alert_remove_title)
                builder.setPositiveButton(R.string.wprv_camera_annotation_alert_remove_remove) { _, _ ->
                    viewModel.removeAnnotation()
                }
                builder.setNegativeButton(R.string.wprv_global_cancel, null)
                builder.show()
            }
        } else {
            layout.butTrash.visibility = View.GONE

        }
        // In edit mode the title button opens a list of answers for the current note type; in
        // read-only mode its drawables are removed so it looks inert.
        if (viewModel.isEditable()!!) { // Edit type button
            layout.butAnnotationUpdate.setOnClickListener {
                val currentCar: WPProcess? = viewModel.getWPProcess()
                if (currentCar != null) {
                    // The !! throws if no infos exist for indexDialog; removeAnswers clears the
                    // earlier choice before the list dialog is shown.
                    var it = viewModel.getProcessInfos(currentCar,indexDialog)!!
                    it.info.removeAnswers()
                    AnnotationMatrixListDialog(
                        it.info,
                        "",
                        { _: String ->
                            layout.tvAnnotationTitle.text = it.info.selectedAnswers.replace("[\"", "").replace("\"]","").replace("\",\"", " - ")
                        }
                    )
                            .show(
                                parentFragmentManager,
                                "edit_type_dialog"
                            )
                }
            }
        } else {
            layout.butAnnotationUpdate.setCompoundDrawables(null, null, null, null)
        }
        // The observer is bound to the activity's lifecycle rather than the fragment's, so
        // onDestroyView must remove it.
        viewModel.selectedNote.observe(activity!!, selectedNoteObserver)
        val dialog = builder.create()
        // pendingDismissListener may be null here, which leaves the dialog without a listener of
        // its own.
        dialog.setOnDismissListener(pendingDismissListener)
        return dialog
    }


    /**
     * Cancelling by back press or an outside tap also clears the selection, like the validate
     * button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        viewModel.unselectAnnotation()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        pendingDismissListener?.onDismiss(dialog)
    }

    /**
     * A null note means nothing is selected, so only the title, index and comment are blanked.
     */
    private val selectedNoteObserver = Observer<IProcessInfos?> {
        if (it != null) {
            indexDialog = it.index
            val matrix = viewModel.curPhotoMatrix
            var title = ""
            val tmp: String
            // Without a matrix, the title and price text stay empty.
            if (matrix == null) {
                tmp = ""
            } else {
                Log.i("it.isCompared", if (matrix.haveAnyDropoffPicture() ) "true" else "false")
                var info : WPProcessInfos
                // Uses drop-off damage data when the report is not a drop-in and the matrix has
                // any drop-off picture; otherwise uses drop-in data.
                if (!matrix.report.isDropin() && matrix.haveAnyDropoffPicture() ) {
                     info = matrix.dropoffWPDamageGet(indexDialog)
                } else {
                     info = matrix.dropinWPDamageGet(indexDialog)
                }
                title = info.info.selectedAnswers.replace("[\"", "").replace("\"]","").replace("\",\"", " - ")
                tmp = info.info.price.toString()
            }
            layout.tvAnnotationTitle.text = title
            // The index shown is one-based, so the note at index 0 displays as 1.
            layout.tvAnnotationIndex.text = (it.index + 1).toString()
            Log.i("it.Price", tmp)
            // A price text of "-1" hides both estimate rows. Any other text, including the empty
            // one, is shown followed by " €".
            if (tmp != "-1") {
                layout.matrixPrice.text = tmp + " €"
            } else {
                layout.estimatedMatrix.visibility = View.GONE
                layout.estimatedMatrixLine.visibility = View.GONE
            }
            layout.editAnnotationComment.setText(it.description)
            // Photos appear only if the current photo allows pictures; curPhoto.value!! throws
            // when there is none.
            if ((viewModel.curPhoto.value!! as IProcess).isPictureAllowed()) {


                if (it.pictureCount > 0) {
                    // The container is cleared first so repeated emissions do not pile up
                    // thumbnails.
                    layout.containerPhoto.removeAllViews()
                    layout.containerPhoto.visibility = View.VISIBLE
                    layout.butAddPhoto.visibility = View.GONE
                    for (i in 0 until it.pictureCount) {
                        val thumb = ImageView(context)
                        // Each thumbnail is 80dp square with an 8dp right margin, and it has a
                        // no-photo background until the image loads.
                        var params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                            DimenUtil.dpToPix(
                                resources,
                                80
                            ).toInt(),
                            DimenUtil.dpToPix(
                                resources,
                                80
                            ).toInt())
                        params.rightMargin = DimenUtil.dpToPix(resources, 8).toInt()
                        thumb.layoutParams = params
                        thumb.setBackgroundResource(R.drawable.wprv_ic_damage_no_photo_80)


                        // Skipping both the disk and memory caches makes Glide read the file again
                        // each time, so a picture rewritten at the same path shows its new
                        // content.
                        Glide.with(this)
                            .load(it.getPicturePathAt(i))
                            .apply(
                                RequestOptions().transform(
                                    CenterCrop(),
                                    RoundedCorners(
                                        DimenUtil.dpToPix(
                                            resources,
                                            5
                                        ).toInt()
                                    )
                                )
                            )
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(thumb)

                        // click listener on photo
                        thumb.setOnClickListener {
                            // Tapping thumbnail i reopens the capture screen for that same slot.
                            startPhotoShoot(i)
                        }

                        layout.containerPhoto.addView(thumb)
                    }
                    // Below the maximum, an editable note gets a placeholder tile for the next
                    // free slot. For example, with 2 pictures and a maximum of 3, the tile opens
                    // slot 2.
                    if (it.pictureCount < (viewModel.curPhoto.value!! as IProcess).maxPictureCount() ) {

                        if (viewModel.isEditable()) {
                            val thumb = ImageView(context)
                            thumb.layoutParams = LinearLayout.LayoutParams(
                                DimenUtil.dpToPix(
                                    resources,
                                    80
                                ).toInt(),
                                DimenUtil.dpToPix(
                                    resources,
                                    80
                                ).toInt()
                            )
                            thumb.setImageResource(R.drawable.wprv_ic_damage_no_photo_80)
                            thumb.setOnClickListener { _ ->
                                startPhotoShoot(it!!.pictureCount)
                            }
                            layout.containerPhoto.addView(thumb)
                        }
                    }
                } else {
                    // With no pictures, the add button shows only when editing is allowed and the
                    // note permits at least one picture.
                    if (viewModel.isEditable() && it.maxPictureCount != 0)
                        layout.butAddPhoto.visibility = View.VISIBLE
                    else
                        layout.butAddPhoto.visibility = View.GONE
                    layout.containerPhoto.visibility = View.GONE
                }
            } else {
                layout.butAddPhoto.visibility = View.GONE
                layout.containerPhoto.visibility = View.GONE
            }
        } else {
            layout.tvAnnotationTitle.text = ""
            layout.tvAnnotationIndex.text = ""
            layout.editAnnotationComment.setText("")
        }

    }

    /**
     * Opens the capture activity for the current photo's position, the selected note's index and
     * the picture slot; it throws if curPhoto or selectedNote holds no value.
     */
    private fun startPhotoShoot(index: Int) {
        startActivity(DamageAdditionalPhotoActivity.Factory.getIntent(
                requireContext(),
                (viewModel.curPhoto.value!! as IProcess).position,
                (viewModel.selectedNote.value!! as IProcessInfos).index,
                index))
    }

    /**
     * Removed here because the activity-scoped observation would otherwise keep updating a binding
     * whose view is gone.
     */
    override fun onDestroyView() {
        viewModel.selectedNote.removeObserver(selectedNoteObserver)
        super.onDestroyView()
    }


}
