/*
 * Shows one freshly taken photo from the current report and lets the user accept it, retake it, or
 * open the damage-annotation screen, returning a RESULT extra to the caller. onCreate finishes at
 * once when no report is loaded; otherwise it builds the photo from the report using the photo
 * type and INDEX extra, wires the buttons and loads the bitmap into imageResult. The IA status is
 * always NONE, so the feedback panel is hidden and seUpAnnotationModal picks between the validate
 * and damage buttons; setOrientation later swaps portrait and landscape containers and rotates the
 * overlays. The damage screen is started with request code 2791, and a RESULT_OK from it is passed
 * on through goNext. In dropoff reports with annotation active, existing dropin annotations
 * trigger a dialog that imports them before opening that screen.
 */
package com.talvivo.sdk.internal

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.bumptech.glide.Glide
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityPhotoValidationAndDamageBinding
import com.talvivo.sdk.internal.damage_annotation.DamageOval
import com.talvivo.sdk.internal.damage_annotation.ImportDamageDialogController
import com.talvivo.sdk.internal.damage_annotation.PhotoDamageAnnotationActivity

class PhotoValidationAndDamageActivity : AbstractPhotoViewerActivity() {

    /**
     * Index of the process or support inside the report, from the INDEX extra; saveStatus also
     * uses it to pick a process.
     */
    private var mStartingIndex = 0
    /**
     * Read only by goNext.
     */
    private var mLastRequired = false
    /**
     * Last value given to setOrientation, 0 until the first call; the IA cancel button uses it to
     * choose which damage container to show.
     */
    private var orientation = 0

    lateinit var layout: WprvActivityPhotoValidationAndDamageBinding

    lateinit var photo: AbstractPhoto

    /**
     * Decides whether the damage buttons or the IA feedback panel are shown, in onCreate and
     * setOrientation.
     */
    private var iaStatus = IaStatus.NONE

    /**
     * setOrientation calls setRotation on this, so it must be assigned before any orientation
     * change reaches the activity.
     */
    lateinit var importDamageDialog: ImportDamageDialogController


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns before setContentView, so none of the lateinit fields are touched when there is
        // no report.
        if(!ReportProvider.hasReport()) {
            finish()
            overridePendingTransition(0, 0)
            return
        }

        val binding: WprvActivityPhotoValidationAndDamageBinding = DataBindingUtil.setContentView(this, R.layout.wprv_activity_photo_validation_and_damage);

        layout = binding

        //Back button
        layout.butBack.setOnClickListener {
            dismiss()
        }

        //Set the pivot of the landscape button container so it rotates 90 degrees around it
        layout.containerDamageLandscape.viewTreeObserver.addOnGlobalLayoutListener {
            // Recomputed on every layout pass so it follows size changes. For width 400 and height
            // 100: pivotX = (100+400)/4 = 125 and pivotY = (300−400)/4 = −25.
            layout.containerDamageLandscape.pivotX = (layout.containerDamageLandscape.height + layout.containerDamageLandscape.width) / 4f
            layout.containerDamageLandscape.pivotY = (layout.containerDamageLandscape.height * 3 - layout.containerDamageLandscape.width) / 4f
        }

        val report = ReportProvider.report

        mLastRequired = intent.getBooleanExtra("LAST_REQUIRED", false)
        mStartingIndex = intent.getIntExtra("INDEX", 0)

        // Get Photo depending of the PHOTO_TYPE give by the intent (1: process, 0: part support)
        when {
            // Type 1 wraps the process at mStartingIndex, type 0 wraps support mStartingIndex of
            // part mPartIndex; any other type, or a null report, throws.
            mPhotoType == 1 && report != null -> {
                val process = (report.getProcess(mStartingIndex))
                photo = ProcessPhoto(process)
            }
            mPhotoType == 0 && report != null -> {
                val support = (report.getPart(mPartIndex).getSupports(mStartingIndex))
                photo = SupportPhoto(support)
            }
            else ->
                throw IllegalArgumentException("$mPhotoType is an invalid 'PHOTO_TYPE' value")
        }

        // Hides the keep/forget panel and wires its buttons before the IA state is set up.
        setUpImportOldAnnotation()

        // get the state of the IA and set up the base state
        iaStatus = getIAStatus()
        setUpIAFeedBack(iaStatus)
        if(iaStatus === IaStatus.NONE) {
            // Only reached when no IA feedback is shown; otherwise the damage buttons appear when
            // that feedback is cancelled.
            seUpAnnotationModal()
        }

        if(ReportProvider.report != null) {
            // Passes 1 unless the report is a dropin report, then 0; the image goes into
            // imageResult and load failures go to StdBitmapLoaderFailListener.
            BitmapLoader.load(
                    Glide.with(this),
                    this,
                    this,
                    photo,
                    if (!ReportProvider.report!!.isDropin()) 1 else 0,
                    NoteSurfaceViewTarget(layout.imageResult),
                    StdBitmapLoaderFailListener(this)
            )
        }

        val clickOnHasDamage = View.OnClickListener {
            if(ReportProvider.report != null) {
                // With no annotations the damage screen opens at once; otherwise both damage
                // containers are hidden and the keep/forget panel is shown, whose two buttons both
                // lead to goDamage.
                val hasAnnotationOnField = photo.getAnnotations().size != 0
                Log.i("hasAnnotationOnField", (photo.getAnnotations().size ).toString())
                if(!hasAnnotationOnField) {
                    goDamage()
                } else {
                    layout.containerDamage.visibility = View.GONE
                    layout.containerDamageLandscape.visibility = View.GONE
                    layout.importOldAnnotation.visibility = View.VISIBLE
                }
            } else {
                goDamage()
            }



        }
        layout.butHasDamage.setOnClickListener(clickOnHasDamage)
        layout.butHasDamageLandscape.setOnClickListener(clickOnHasDamage)


        // For process photos, a process at INDEX with dropin damages has its infos cleared before
        // moving on; also wired to the validate container, which is what shows when annotation is
        // inactive.
        val clickOnHasNoDamage = View.OnClickListener {
            if(mPhotoType == 1) {
                val index = intent.getIntExtra("INDEX", 0)

                if(report.processCount() != 0) {
                    val process = report.getProcess(index)
                    if(process.dropinDamageCount() != 0) {
                        process.infosClean()
                    }
                }
            }
            goNext()
        }
        layout.butNoDamage.setOnClickListener(clickOnHasNoDamage)
        layout.butNoDamageLandscape.setOnClickListener(clickOnHasNoDamage)
        layout.containerValidate.setOnClickListener(clickOnHasNoDamage)

        layout.containerRetake.setOnClickListener {
            // Drops the temporary photo and returns RESULT 0 with RESULT_OK, so the caller can
            // tell a retake from an accepted photo.
            photo.removeTemporary()
            val intent = Intent()
            intent.putExtra("RESULT", 0)
            setResult(Activity.RESULT_OK, intent)
            dismiss()
        }

        //IMPORT ANNOTATION
        importDamageDialog = ImportDamageDialogController(layout.dialog) {
            // Copies the dropin annotations into the photo and redraws the bubbles from the
            // dropoff annotations before the damage screen opens.
            photo.importDropinAnnotations()
            layout.imageResult.setBubbles(photo.getDropoffAnnotations())
            //Open the damage annotation activity
            goDamage()
        }

        //Display the popup of the import
        if(iaStatus == IaStatus.NONE && ReportProvider.report != null) {
            // The same check runs in the IA cancel handler, so the import dialog appears only once
            // no IA feedback covers the screen.
            if(photo.isAnnotationActive() && ReportProvider.report!!.isDropoff()) {
                val annotationsImported = photo.getDropinAnnotations()!!
                if(annotationsImported.isNotEmpty()) {
                    importDamageDialog.show()
                }
            }
        }



    }

    override fun setOrientation(orientation: Int, animate: Boolean) {
        super.setOrientation(orientation, animate)
        this.orientation = orientation


        //rotate the views depending of the orientation
        val rotation:Float = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 0f

            Configuration.ORIENTATION_LANDSCAPE -> 90f

            else -> return
        }

        //Container damage
        if(iaStatus == IaStatus.NONE) {
            // When annotation is inactive the containers keep the state seUpAnnotationModal gave
            // them.
            if(photo.isAnnotationActive()) {
                if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                    layout.containerDamage.visibility = View.VISIBLE
                    layout.containerDamageLandscape.visibility = View.GONE
                } else {
                    layout.containerDamage.visibility = View.GONE
                    layout.containerDamageLandscape.visibility = View.VISIBLE
                }
            }

        } else { //In case the IA feedback is open
            layout.containerDamage.visibility = View.GONE
            layout.containerDamageLandscape.visibility = View.GONE
        }

        // rotate Feedback IA
        if(orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout.feedbackIa.rotation = 0f
            // Constraints of 0 are ConstraintLayout's parent id: portrait centres the panel at the
            // bottom, landscape centres it vertically while it is rotated 90 degrees.
            var params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT )
            params.endToEnd = 0
            params.startToStart = 0
            params.bottomToBottom = 0
            layout.feedbackIa.layoutParams= params
        } else {
            layout.feedbackIa.rotation = 90f
            var params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.bottomToBottom = 0
            params.topToTop = 0
            layout.feedbackIa.layoutParams= params
        }

        //Rotate Import Old Annotation
        if(orientation == Configuration.ORIENTATION_PORTRAIT) {
            layout.importOldAnnotation.rotation = 0f
        } else {
            layout.importOldAnnotation.rotation = 90f
        }

        // The dialog gets 0 or 90 degrees, the same angle as the other overlays.
        importDamageDialog.setRotation(rotation)

        //Orientate bubbles
        layout.imageResult.setOrientation(orientation)
    }

    /**
     * Exposes a single photo with no paging: previous and next do nothing, both buttons are
     * hidden, and each call wraps the current photo in a new ImmutableLiveData.
     */
    override fun getViewModel(): IPhotoViewerViewModel = object :
        IPhotoViewerViewModel {
        override fun curPhoto(): LiveData<AbstractPhoto?> = ImmutableLiveData(photo)

        override fun previousPhoto() {
        }

        override fun nextPhoto() {
        }

        override fun nextButtonVisible(): Boolean = false
        override fun previousButtonVisible(): Boolean = false
    }

    /* damage */

    override fun clickOnExistingNote(bubble: DamageOval) {

    }

    /**
     * Moving an oval has no effect on this screen.
     */
    override fun onOvalMoved(bubble: DamageOval) {

    }

    //Initiate the keep / remove old annotation button
    private fun setUpImportOldAnnotation() {
        // Stays hidden until a has-damage click finds annotations already on the photo.
        layout.importOldAnnotation.visibility = View.GONE
        // For process photos, forget clears the infos of the process at INDEX before opening the
        // damage screen; keep opens it unchanged. The report must still be loaded.
        val forget = View.OnClickListener {
            val report = ReportProvider.report!!
            val index = intent.getIntExtra("INDEX", 0)
            if(mPhotoType == 1) {
                val process = report.getProcess(index)
                process.infosClean()
            }

            goDamage()
        }

        val keep = View.OnClickListener {
            goDamage()
        }

        layout.keepOldAnnotationBtn.setOnClickListener(keep)
        layout.forgetOldAnnotationBtn.setOnClickListener(forget)
    }



    /* ====================================================================== */
    /* IA */
    /* ====================================================================== */


    /*
        IA checks are disabled, the photo is always reported without problem
     */
    private fun getIAStatus():IaStatus {
        return IaStatus.NONE
    }

    /*
        Models used to check the photo, none are configured
     */
    private fun getIAModels(): Array<String> {
        return arrayOf()
    }

    private fun setUpIAFeedBack(status: IaStatus) {

        // In the else branch only the texts are set; the panel keeps the visibility the layout
        // gives it.
        if(status == IaStatus.NONE) {
            layout.feedbackIa.visibility = View.GONE
        } else {
            layout.iaWarningTitle.text = setTitleIA(status)
            layout.iaWarningSubtitle.text = setSubtitleIA(status)
        }

        // Same as the retake container, but also clears the stored IA result through
        // saveStatus(NONE).
        layout.butIaRetakePhoto.setOnClickListener(View.OnClickListener {
            photo.removeTemporary()
            val intent = Intent()
            saveStatus(IaStatus.NONE)
            intent.putExtra("RESULT", 0)
            setResult(Activity.RESULT_OK, intent)
            dismiss()
        })

        // Hides the panel, shows the damage container matching the current orientation, stores the
        // status, then offers the import dialog as onCreate does.
        layout.butIaCancel.setOnClickListener(View.OnClickListener{
            layout.feedbackIa.visibility = View.GONE

            seUpAnnotationModalWithOrientation(this.orientation)

            saveStatus(status)

            if(ReportProvider.report != null) {
                if(photo.isAnnotationActive() && ReportProvider.report!!.isDropoff()) {
                    val annotationsImported = photo.getDropinAnnotations()!!
                    if(annotationsImported.isNotEmpty()) {
                        importDamageDialog.show()
                    }
                }
            }



        })

    }


    private fun seUpAnnotationModal() {
        if(photo.isAnnotationActive()) {
            layout.containerValidate.visibility = View.GONE

            // Both containers become visible here; setOrientation then hides the one that does not
            // match.
            layout.containerDamage.visibility = View.VISIBLE
            layout.containerDamageLandscape.visibility = View.VISIBLE

        } else {
            layout.containerValidate.visibility = View.VISIBLE

            layout.containerDamage.visibility = View.GONE
            layout.containerDamageLandscape.visibility = View.GONE
        }
    }

    private fun seUpAnnotationModalWithOrientation(orientation: Int) {
        // Unlike seUpAnnotationModal, leaves every container untouched when annotation is
        // inactive.
        if(photo.isAnnotationActive()) {
            if(orientation == Configuration.ORIENTATION_PORTRAIT) {
                layout.containerDamage.visibility = View.VISIBLE
                layout.containerDamageLandscape.visibility = View.GONE
            } else {
                layout.containerDamage.visibility = View.GONE
                layout.containerDamageLandscape.visibility = View.VISIBLE
            }
        }
    }

    /*
        IA check is disabled, no problem is ever reported
     */
    private fun askIA( askForModel: Array<String>, data: ByteArray ):IaStatus {
        return IaStatus.NONE
    }


    private fun saveStatus(status:IaStatus) {
        val report = ReportProvider.report
        // Always looks up a process at mStartingIndex and returns quietly without a report; NONE
        // stores an empty string, and any other unlisted status changes nothing.
        val process = report?.getProcess(mStartingIndex) ?: return
        when(status) {
            IaStatus.NONE -> process?.setReturnIA("")
            IaStatus.NOCAR -> process?.setReturnIA( "noCar")
            IaStatus.ISBLURRY -> process?.setReturnIA( "isBlurry")
            IaStatus.TOODARK -> process?.setReturnIA( "tooDark")
            IaStatus.TOOBRIGHT -> process?.setReturnIA( "tooBright")
            else -> {}
        }
    }



    private fun setTitleIA(status:IaStatus):String {
        // Only three statuses have string resources; every other one, TOOBRIGHT included, gets the
        // literal fallback, as does setSubtitleIA.
        return when (status) {
            IaStatus.NOCAR -> getString(R.string.ia_alert_title_nocar)
            IaStatus.ISBLURRY -> getString(R.string.ia_alert_title_blurry)
            IaStatus.TOODARK -> getString(R.string.ia_alert_title_todark)
            else -> "Error IA"

        }
    }

    private fun setSubtitleIA(status:IaStatus):String {
        return when (status) {
            IaStatus.NOCAR -> getString(R.string.ia_alert_message_nocar)
            IaStatus.ISBLURRY -> getString(R.string.ia_alert_message_blurry)
            IaStatus.TOODARK -> getString(R.string.ia_alert_message_light)
            else -> "(no comment)"
        }
    }

    private fun goDamage() {

        // Hands over the photo index, type, part index and the current transform of imageResult.
        val intent = PhotoDamageAnnotationActivity.Factory.getIntent(this, photo.getIndex(), mPhotoType, mPartIndex, layout.imageResult.getTransform())
        // 2791 is the code onActivityResult waits for.
        startActivityForResult(intent, 2791)
        overridePendingTransition(0, 0)

        // reset the zoom of the photo once the damage annotation activity is shown
        layout.imageResult.postDelayed({
            layout.imageResult.resetZoom()
        }, 400L)
    }

    private fun goNext() {
        val intent = Intent()
        // RESULT is 1 on every path here, against 0 from the retake handlers.
        if (mLastRequired && mPhotoType == 1) {
            intent.putExtra("RESULT", 1)
        } else {
            intent.putExtra("RESULT", 1)
        }
        setResult(Activity.RESULT_OK, intent)
        dismiss()
    }

    private fun dismiss() {
        val models = getIAModels()
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK from the damage screen finishes this one; any other result leaves it
        // open, and other request codes go to super.
        if(requestCode == 2791) {
            if(resultCode == Activity.RESULT_OK)
                goNext()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }

    private fun hasAnnotationOnField():Boolean {
        // True when the process at INDEX has any dropin damage; requires a loaded report.
        val report = ReportProvider.report!!
        val processIndex = intent.getIntExtra("INDEX", 0)
        val process =  report.getProcess(processIndex)
        Log.i("processIndex", processIndex.toString())
        Log.i("hasAnnotationOnField", process.dropinDamageCount().toString())
        return (process.dropinDamageCount() != 0)
    }

    override fun createViewHolder(): PhotoViewHolder {
        // Supplies the image view, back button, top bar and the list of back, validate and retake
        // views to the base viewer.
        return PhotoViewHolder(
            layout.imageResult,
            layout.butBack,
            layout.topBar,
            listOf(
                layout.butBack,
                layout.containerValidate,
                layout.containerRetake
            )

        )
    }

}
