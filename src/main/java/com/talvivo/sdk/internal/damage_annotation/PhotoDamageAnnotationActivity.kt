/*
 * Hosts the screen where a user draws ovals on a report photo to mark damage, then fills in a
 * detail dialog for each mark. onCreate reads the shared report from ReportProvider, builds a view
 * model for the photo index, loads the photo into the note surface and registers observers. The
 * surface calls back through the listener methods, which pass drags, moves and finished ovals on
 * to the view model. The view model's annotation list rebuilds the bubbles and the sliding menu
 * rows. Its selected note decides whether to launch a mandatory-picture activity or show a detail
 * dialog. Matrix reports take a separate path with their own dialogs and open flags.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.RectF
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.annotation.IntRange
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.talvivo.sdk.R
import com.talvivo.sdk.WPConfig
import com.talvivo.sdk.databinding.WprvActivityPhotoDamageAnnotationBinding
import com.talvivo.sdk.databinding.WprvViewAnnotationRowBinding
import com.talvivo.sdk.internal.AbstractPhoto
import com.talvivo.sdk.internal.AlphaInAnimation
import com.talvivo.sdk.internal.AlphaOutAnimation
import com.talvivo.sdk.internal.AnnotationMatrixListDialog
import com.talvivo.sdk.internal.BaseActivity
import com.talvivo.sdk.internal.BitmapLoader
import com.talvivo.sdk.internal.ImmutableLiveData
import com.talvivo.sdk.internal.NoteSurfaceView
import com.talvivo.sdk.internal.NoteSurfaceViewTarget
import com.talvivo.sdk.internal.ProcessPhoto
import com.talvivo.sdk.internal.ReportProvider
import com.talvivo.sdk.internal.SimpleAnimListener
import com.talvivo.sdk.internal.SlideInTop
import com.talvivo.sdk.internal.SlideOutTop
import com.talvivo.sdk.internal.models.IProcessInfos
import com.talvivo.sdk.internal.models.NoteSurfaceTransform

/**
 * Serves as both the surface's note listener and its damage-creation listener; setListener in
 * onCreate, enableNoteCreation in onResume and disableNoteCreation in onDestroy attach and detach
 * those roles.
 */
class PhotoDamageAnnotationActivity : BaseActivity(), NoteSurfaceView.NoteSurfaceListener,
    NoteSurfaceView.DamageCreationListener {

    lateinit var mLayout: WprvActivityPhotoDamageAnnotationBinding
    lateinit var mViewModel: PhotoDamageAnnotationViewModel
    lateinit var mOrientationListener: OrientationEventListener
    /**
     * Only one of these two dialogs is assigned in onCreate, chosen by report.isMatrix(), so code
     * touching the other one throws UninitializedPropertyAccessException.
     */
    internal lateinit var damageDetailDialog: DamageDetailDialog
    internal lateinit var damageDetailMatrixDialog: DammageDetailMatrixDialog
    /**
     * Request code for DamageAdditionalPhotoActivity; onActivityResult matches on it.
     */
    val REQ_MANDATORY_PICTURE = 58
    /**
     * Set when matrix dialogs are shown and cleared by the matrix list callback or a dismiss;
     * mSelectedNoteObserver checks both before showing the matrix detail dialog.
     */
    var damageDetailMatrixDialogIsOpen = false
    var annotationMatrixListDialogIsOpen = false

    /**
     * Raised just before the mandatory-picture activity is launched and reset to 0 in
     * onActivityResult; while it is non-zero, mSelectedNoteObserver ignores every emission.
     */
    var counter = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val report = ReportProvider.report
        // Without a report there is nothing to annotate, so the activity closes with no transition
        // animation.
        if (report == null) {
            finish()
            overridePendingTransition(0, 0)
            return
        }

        if (!report.isValid()) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        WPConfig.refreshLanguage(baseContext)
        mLayout =
            DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_damage_annotation)
        // A missing extra gives -1, which the type check below rejects.
        val photoType = intent.getIntExtra(PARAM_PHOTO_TYPE, -1)
        val photoIndex = intent.getIntExtra(PARAM_INDEX, 0)
        // ViewModelProvider keeps the same view model across configuration changes, so the factory
        // arguments only take effect on the first creation.
        mViewModel = ViewModelProvider(
            this,
            PhotoDamageAnnotationViewModel.Factory(
                photoIndex,
                AbstractPhoto.isInitial(photoType)
            )
        ).get(PhotoDamageAnnotationViewModel::class.java)

        // Picks the FINAL image over INITIAL in BitmapLoader.load below; for example, photo type 1
        // on a non-drop-in report with isHistory() true gives FINAL.
        val history = photoType != 10
                && photoType != 11
                && !report.isDropin()
                && (report.isHistory() || report.getDropoff())

        // Only types 1 and 11 get past this check; any other value, including the missing-extra
        // -1, throws.
        if (photoType != 1
            && photoType != 11
        ) {
            throw IllegalArgumentException("$photoType is an invalid '${PARAM_PHOTO_TYPE}' value")
        }
        // Each child view the switcher creates is a centered TextView in the toast text style, and
        // text changes fade in and out over 200 ms.
        mLayout.tvHint.setFactory {
            TextView(this).apply {
                setTextAppearance(
                    this@PhotoDamageAnnotationActivity,
                    R.style.WprvPhotoToastText
                )
                gravity = Gravity.CENTER
            }
        }
        mLayout.tvHint.setCurrentText(getString(R.string.wprv_camera_annotation_legend))
        mLayout.tvHint.inAnimation =
            AnimationUtils.loadAnimation(this, android.R.anim.fade_in).apply {
                duration = 200L
            }
        mLayout.tvHint.outAnimation =
            AnimationUtils.loadAnimation(this, android.R.anim.fade_out).apply {
                duration = 200L
            }

        mLayout.imageResult.setListener(this)

        // After recreation the fragment manager restores the open dialog under fragmentTag, so
        // that instance is reused instead of a second one being created; the cast depends on the
        // report's matrix flag.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) != null) {
            if (report.isMatrix()) {
                damageDetailMatrixDialog =
                    supportFragmentManager.findFragmentByTag(fragmentTag) as DammageDetailMatrixDialog
            } else {
                damageDetailDialog =
                    supportFragmentManager.findFragmentByTag(fragmentTag) as DamageDetailDialog
            }
        } else {
            if (report.isMatrix()) {
                damageDetailMatrixDialog = DammageDetailMatrixDialog()
            } else {
                damageDetailDialog = DamageDetailDialog()
            }

        }

        mLayout.butAnnotationMenu.setOnClickListener {
            mViewModel.switchAnnotationMenu()
        }
        mLayout.slidingMenuVeil.setOnClickListener {
            mViewModel.annotationMenuVisibility.value = false
        }
        mLayout.slidingMenuButtonContainer.setOnClickListener {
            mViewModel.switchAnnotationMenu()
        }
        // The observer acts only when the value differs from the menu's current visibility, so
        // repeated values do not replay animations.
        mViewModel.annotationMenuVisibility.observe(this, Observer {
            if (it != null) {
                if (it && mLayout.containerSlidingMenu.visibility == View.GONE) {
                    mLayout.containerSlidingMenu.visibility = View.VISIBLE
                    mLayout.slidingMenuButtonContainer.startAnimation(
                        SlideInTop(
                            reverse = false
                        )
                    )
                    mLayout.containerSlidingMenu.startAnimation(
                        AlphaInAnimation(
                            reverse = true
                        )
                    )
                } else if (!it && mLayout.containerSlidingMenu.visibility
                    == View.VISIBLE
                ) {
                    // The menu is set to GONE only when the slide-out ends, so its rows stay
                    // visible while they animate away.
                    val outer = SlideOutTop(reverse = false)
                    outer.setAnimationListener(object : SimpleAnimListener() {
                        override fun onAnimationEnd(animation: Animation) {
                            mLayout.containerSlidingMenu.visibility = View.GONE
                        }
                    })
                    mLayout.containerSlidingMenu.startAnimation(
                        AlphaOutAnimation(
                            reverse = false
                        )
                    )
                    mLayout.slidingMenuButtonContainer.startAnimation(outer)
                }
            }
        })
        // The finish button and its label share one listener, so both finish the same way.
        val finishAnnotation = View.OnClickListener {
            finishNicely()
        }
        mLayout.butFinishAnnotations.setOnClickListener(finishAnnotation)
        mLayout.tvFinishAnnotations.setOnClickListener(finishAnnotation)

        // The how-to animation comes from the app assets; tapping the container hides it again.
        Glide.with(this).load("file:///android_asset/wprv_composition_annot.gif")
            .into(DrawableImageViewTarget(mLayout.howToGif))
        mLayout.butHowTo.setOnClickListener {
            mLayout.gifContainer.visibility = View.VISIBLE
        }
        mLayout.gifContainer.setOnClickListener {
            mLayout.gifContainer.visibility = View.GONE
        }

        // Loads the chosen image of the process at photoIndex into the note surface through its
        // target.
        BitmapLoader.load(
            Glide.with(this),
            this,
            this,
            if (history) AbstractPhoto.FINAL else AbstractPhoto.INITIAL,
            NoteSurfaceViewTarget(mLayout.imageResult),
            ImmutableLiveData(ProcessPhoto(report.getProcess(photoIndex)))
        )
        // Both observers are bound to this activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        mViewModel.annotations.observe(this, mBubbleListObserver)
        mViewModel.selectedNote.observe(this, mSelectedNoteObserver)
        // The veil's minimum height is recomputed on every layout pass as the menu height minus
        // the row list height, e.g. 900 - 600 gives 300; it is set only when it changes, since
        // setting it asks for another layout pass.
        mLayout.slidingMenuButtonContainer.viewTreeObserver.addOnGlobalLayoutListener {
            val veilHeight = mLayout.containerSlidingMenu.height - mLayout.slidingMenuButtonContainer.height
            if (mLayout.slidingMenuVeil.minimumHeight != veilHeight) mLayout.slidingMenuVeil.minimumHeight = veilHeight
        }
        // Angles arrive in degrees from 0 to 359. From portrait, 236..304 switches to landscape;
        // from any other state, above 325 or below 35 switches back to portrait. The gaps between
        // the bands stop flip-flopping: 250 turns portrait into landscape, while 310 keeps
        // whichever orientation is current.
        mOrientationListener = object : OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI) {
            override fun onOrientationChanged(i: Int) {
                val currentOrientation = requestedOrientation
                if (currentOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    if (i in 236..304) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    }
                } else {
                    if (i > 325 || i < 35) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    }
                }
            }
        }
        // A fixed orientation string on the process locks the screen; any other value enables the
        // sensor listener instead.
        val orientation = report.getProcess(photoIndex).getOrientation()
        if (orientation == "landscape" || orientation == "portrait") {
            // Changing the requested orientation may recreate the activity, so onCreate stops here
            // unless the screen is already landscape, and the rest runs in the new instance. In
            // that case the view setup below is skipped for this instance.
            if (orientation == "landscape" && requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                if (resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
            } else if (orientation == "portrait" && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // A portrait request from landscape always ends this onCreate here.
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                return
            }
        } else {
            mOrientationListener.enable()
        }


        // A transform saved before recreation takes priority over the one passed at launch, so the
        // user's pan and zoom survive rotation.
        if (savedInstanceState?.getParcelable<Parcelable>(PARAM_TRANSFORM) != null) {
            mLayout.imageResult.setTransform(
                savedInstanceState.getParcelable<Parcelable>(PARAM_TRANSFORM) as NoteSurfaceTransform
            )
        } else if (intent.getParcelableExtra<Parcelable>(PARAM_TRANSFORM) != null) {
            mLayout.imageResult.setTransform(
                intent.getParcelableExtra<Parcelable>(PARAM_TRANSFORM) as NoteSurfaceTransform
            )
        }

        // Touch is turned on only after the transform has been applied.
        mLayout.imageResult.isFocusable = true
        mLayout.imageResult.isFocusableInTouchMode = true
        mLayout.imageResult.setTouchable(true)
    }

    /**
     * Full screen is restored on each resume, and again on any layout pass where the system UI
     * flags have changed.
     */
    override fun onResume() {
        super.onResume()
        setFullScreenFlag()
        mLayout.container.viewTreeObserver.addOnGlobalLayoutListener {
            // Restore full screen when the system bars have come back
            if (window.decorView.systemUiVisibility != 3846 && window.decorView.systemUiVisibility != 3840) {
                setFullScreenFlag()
            }
        }
        // When launched with CLICKED_ON, that annotation opens directly, and dismissing its dialog
        // finishes the activity, so this launch edits a single note and returns.
        if (intent.hasExtra(PARAM_CLICKED_ON)) {
            mViewModel.openAnnotationAt(intent.getIntExtra(PARAM_CLICKED_ON, 0))
            // The dialog picked here must match the one onCreate assigned from the same matrix
            // flag.
            if (mViewModel.curPhotoMatrix != null && mViewModel.curPhotoMatrix!!.getReport()
                    .isMatrix()
            ) {
                damageDetailMatrixDialog.setOnDismissListener {
                    finishNicely()
                }
            } else {
                damageDetailDialog.setOnDismissListener {
                    finishNicely()
                }
            }

        }
        mLayout.imageResult.enableNoteCreation(this)
    }

    /**
     * Every orientation change, including those made by the sensor listener, switches to a
     * jump-cut rotation instead of the animated one on API 18 and above.
     */
    override fun setRequestedOrientation(requestedOrientation: Int) {
        super.setRequestedOrientation(requestedOrientation)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val params = window.attributes
            params.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_JUMPCUT
            window.attributes = params
        }
    }


    /**
     * Called from onResume and from the container's layout listener.
     */
    protected fun setFullScreenFlag() {
        // This snippet hides the system bars.
        window.decorView.systemUiVisibility = (
                // Hide the navigation and status bars
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        // Lay out behind the system bars
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Bars only reappear transiently
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }

    /**
     * A tap that hits no note gives null and is ignored; otherwise the note is opened by its
     * index.
     */
    override fun clickOnExistingNote(bubble: DamageOval?) {
        if (bubble != null) {
            mViewModel.openAnnotation(bubble.index)
        }
    }

    /**
     * The hint is hidden while a drag runs; onStopDrag shows it again 200 ms later.
     */
    override fun onStartDrag() {
        mLayout.tvHint.visibility = View.INVISIBLE
    }

    override fun onOvalMoved(damageOval: DamageOval) {
        mViewModel.editDamageOval(damageOval)
    }

    /**
     * Matrix reports get a damage entry created for the oval and a list dialog built from it;
     * other reports get a type-selection dialog. In both paths the pending oval is cleared once
     * the user answers.
     */
    override fun onOvalDone(oval: RectF) {
        var process = mViewModel.getWPProcess()
        // A missing process or report counts as non-matrix.
        val isMatrix = process?.getReport()?.isMatrix() ?: false
        Log.i("On Oval", "result")
        if (isMatrix) {
            process = mViewModel.createProcessInfosDamages(oval)
            // The new damage is the last one in its list, so its position is count - 1; with 3
            // drop-in damages after creation, entry 2 is used.
            val damageSize = if (process!!.getReport().isDropin()) {
                process!!.dropinDamageCount()
            } else {
                process!!.dropoffDamageCount()
            }
            val processWPInfo =
                mViewModel.getProcessInfos(
                    process,
                    damageSize - 1
                )
            val dialog = AnnotationMatrixListDialog(
                processWPInfo!!.getInfo(),
                "",
            ) { result ->
                Log.i("Resultat Matrix", result)
                mLayout.imageResult.clearPendingOval()
                annotationMatrixListDialogIsOpen = false
                damageDetailMatrixDialogIsOpen = false
                // A non-blank answer turns the newest damage into an annotation; a blank one
                // removes the damage that was just created, using the index from its infos.
                if (!result.isBlank()) {
                    val damageProcessInfos = process!!
                    val index = if (damageProcessInfos.getReport()
                            .isDropin()
                    ) damageProcessInfos.dropinWPDamageGet(
                        damageProcessInfos.dropinDamageCount() - 1
                    ) else damageProcessInfos.dropoffWPDamageGet(
                        damageProcessInfos.dropoffDamageCount() - 1
                    )
                    val damage = index.getInfo()
                    mViewModel.createAnnotationMatrix(
                        process!!,
                        result,
                        oval,
                        damage
                    )

                } else {
                    process!!.removeDamageMatrix(processWPInfo.getInfo().getIndex().toInt())
                }
            }
            // Not cancelable, so a back press or an outside tap cannot close it without a result.
            dialog.isCancelable = false

            dialog.show(supportFragmentManager, "select_type")
            annotationMatrixListDialogIsOpen = true
        } else {
            // The type dialog is given -1, and it has two callbacks: a chosen reason creates the
            // annotation, while the other one only clears the pending oval.
            val dialog = DamageTypeSelectionDialog(
                this,
                -1,
                { selectedReason ->
                    mLayout.imageResult.clearPendingOval()
                    mViewModel.createAnnotation(selectedReason, oval)
                },
                {
                    mLayout.imageResult.clearPendingOval()
                })
            dialog.show(supportFragmentManager, "select_type")

        }
        Log.i("On Oval End", "result")
    }

    override fun onStopDrag() {
        mLayout.tvHint.postDelayed({
            mLayout.tvHint.visibility = View.VISIBLE
        }, 200L)
    }

    /**
     * Back ends the screen with RESULT_OK, the same as the finish button.
     */
    public override fun onBackPressed() {
        finishNicely()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Resetting counter lets mSelectedNoteObserver react again; any result other than
        // RESULT_OK means the required pictures were not taken, so the annotation is removed.
        if (requestCode == REQ_MANDATORY_PICTURE) {
            counter = 0
            if (resultCode != Activity.RESULT_OK) {
                Log.i("PhotoDamageAnnotationActivity", "remove annotation")
                mViewModel.removeAnnotation()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Rebuilds every menu row from scratch on each emission; a null list clears the bubbles
     * instead. The menu button is hidden when the list is empty.
     */
    private val mBubbleListObserver = Observer<List<IProcessInfos>> { notes ->
        mLayout.slidingMenuButtonContainer.removeAllViews()
        if (notes != null) {
            Log.i("noteBubbles.length", notes.size.toString())
            mLayout.butAnnotationMenu.visibility =
                if (notes.isEmpty()) {
                    View.GONE
                } else View.VISIBLE
            mLayout.imageResult.setBubbles(notes)
            val process = mViewModel.curPhotoMatrix
            notes.forEach { note ->
                val binding = DataBindingUtil.inflate<WprvViewAnnotationRowBinding>(
                    layoutInflater,
                    R.layout.wprv_view_annotation_row,
                    null,
                    false
                )
                // Matrix damage comes from the drop-off list when the report is not drop-in and
                // the process has a drop-off picture; otherwise it comes from the drop-in list.
                val damage = if (process != null) {
                    if (!process.getReport()
                            .isDropin() && process.haveAnyDropoffPicture()
                    ) {
                        process.dropoffWPDamageGet(note.getIndex())
                    } else {
                        process.dropinWPDamageGet(note.getIndex())
                    }
                } else {
                    null
                }

                val text = if (damage != null)
                    // Strips the array quoting from the selected answers, so ["Scratch","Dent"]
                    // shows as Scratch - Dent.
                    damage.getInfo().getSelectedAnswers().replace("[\"", "").replace("\"]", "")
                        .replace("\",\"", " - ")
                else
                    ""
                // Non-matrix rows show the annotation type text; matrix rows show the answer text
                // built above.
                binding.tvTitle.text = if (process != null)
                    if (!process.getReport().isMatrix()) IProcessInfos.getAnnotationTypeText(this, note)
                    else text
                else
                    ""
                // Indexes are shown from 1, so note index 0 is labeled 1.
                binding.tvIndex.text = (note.getIndex() + 1).toString()
                if (!TextUtils.isEmpty(note.getDescription())) {
                    binding.tvNote.text = " - " + note.getDescription()
                }

                // Tapping a row opens its note and closes the menu.
                binding.root.setOnClickListener {
                    mViewModel.openAnnotation(note.getIndex())
                    mViewModel.annotationMenuVisibility.value = false
                }
                mLayout.slidingMenuButtonContainer.addView(binding.root)
            }
        } else {
            mLayout.imageResult.removeBubbles()
        }
    }

    /**
     * A non-null note with no dialog showing either asks for more pictures or opens the detail
     * dialog. A null note while a dialog is showing dismisses it.
     */
    private val mSelectedNoteObserver = Observer<IProcessInfos?> { noteBubble ->
        Log.i("Note ", (noteBubble != null).toString())
        if (counter == 0) {
            if (noteBubble != null && supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
                if (ReportProvider.report != null) {
                    val minPictureCount = mViewModel.curPhoto.value!!.minPictureCount()
                    // Missing pictures are only demanded outside history mode; for example, a
                    // minimum of 2 with 1 picture taken launches the extra-photo activity.
                    if (minPictureCount > noteBubble.getPictureCount() && !ReportProvider.report!!
                            .isHistory()
                    ) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                            && ContextCompat.checkSelfPermission(
                                this,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            requestPermissions(arrayOf(Manifest.permission.CAMERA), 4584)
                        } else {
                            // counter is raised before the launch, so later emissions of the same
                            // note do not launch it twice.
                            counter++
                            startActivityForResult(
                                DamageAdditionalPhotoActivity.getIntent(
                                    this,
                                    mViewModel.curPhoto.value!!.getPosition(),
                                    mViewModel.selectedNote.value!!.getIndex(),
                                    0
                                ),
                                REQ_MANDATORY_PICTURE
                            )
                        }
                    } else {
                        if (mViewModel.curPhotoMatrix != null && mViewModel.curPhotoMatrix!!.getReport()
                                .isMatrix()
                        ) {
                            if (!damageDetailMatrixDialogIsOpen && !annotationMatrixListDialogIsOpen) {
                                // Pending fragment transactions are flushed before the dialog is
                                // shown under fragmentTag.
                                supportFragmentManager.executePendingTransactions()
                                damageDetailMatrixDialog.show(
                                    supportFragmentManager,
                                    fragmentTag
                                )
                            }
                        } else {
                            supportFragmentManager.executePendingTransactions()
                            damageDetailDialog.show(supportFragmentManager, fragmentTag)
                        }
                        // This flag is set after showing in both branches, non-matrix included.
                        damageDetailMatrixDialogIsOpen = true
                    }
                }
            } else if (noteBubble == null
                && supportFragmentManager.findFragmentByTag(fragmentTag) != null
            ) {
                if (mViewModel.curPhotoMatrix != null && mViewModel.curPhotoMatrix!!.getReport()
                        .isMatrix()
                ) {
                    damageDetailMatrixDialog.dialog?.dismiss()
                } else {
                    damageDetailDialog.dialog?.dismiss()
                }
                // Cleared after dismissing in both branches, matching the set above.
                damageDetailMatrixDialogIsOpen = false
            }
        }
    }


    /**
     * The surface transform is stored so onCreate can restore the same view after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val transform: NoteSurfaceTransform? = mLayout.imageResult.getTransform()
        if (transform != null) {
            outState.putParcelable(
                PARAM_TRANSFORM, transform
            )
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // onCreate can return before these properties are assigned, so each one is checked before
        // use.
        if (::mOrientationListener.isInitialized) mOrientationListener.disable()
        if (::mLayout.isInitialized) mLayout.imageResult.disableNoteCreation()
        super.onDestroy()
    }

    /**
     * The bottom bar is hidden before finishing, and the activity closes with RESULT_OK and no
     * exit transition.
     */
    private fun finishNicely() {
        mLayout.bottomBar.visibility = View.INVISIBLE
        setResult(RESULT_OK)
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * The constants are the intent and saved-state keys shared by getIntent, onCreate, onResume
     * and onSaveInstanceState.
     */
    companion object Factory {
        private const val PARAM_INDEX = "INDEX"
        /** Tag of the damage detail dialog in the fragment manager. */
        private const val fragmentTag = "DamageDetailDialog"
        private const val PARAM_PHOTO_TYPE = "PHOTO_TYPE"
        private const val PARAM_PART_INDEX = "PART_INDEX"
        private const val PARAM_CLICKED_ON = "CLICKED_ON"
        private const val PARAM_TRANSFORM = "TRANSFORM"


        /**
         * Builds the launch intent. A null transform is still stored, and onCreate then skips it.
         * clickedOn is added only when it is non-null, because onResume checks for the key's
         * presence rather than its value.
         */
        fun getIntent(
            ctx: Context,
            @IntRange(from = 0) index: Int,
            @IntRange(from = 0) @AbstractPhoto.PhotoType photoType: Int,
            @IntRange(from = -1) partIndex: Int,
            transform: NoteSurfaceTransform?,
            clickedOn: Int? = null
        ): Intent {
            val intent = Intent(ctx, PhotoDamageAnnotationActivity::class.java)
            intent.putExtra(PARAM_INDEX, index)
            intent.putExtra(PARAM_PHOTO_TYPE, photoType)
            intent.putExtra(PARAM_PART_INDEX, partIndex)
            intent.putExtra(PARAM_TRANSFORM, transform)
            if (clickedOn != null) {
                intent.putExtra(PARAM_CLICKED_ON, clickedOn)
            }
            return intent
        }
    }
}
