/*
 * Shows a landscape camera screen for taking the additional photos of one damage entry in the
 * current report, once camera permission is granted. onCreate binds the layout and view model,
 * then calls preventStart. preventStart either runs start or asks for the permission or shows a
 * dialog; onRestart and the permission result come back through the same path. start looks up the
 * damage from the intent's process and damage indexes, initializes the view model and attaches
 * LiveData observers. Those observers switch between shoot and viewer modes and update the
 * counter, overlay, thumbnails and flash icon. Every exit path goes through finishNicely, which
 * sets the result from the picture count.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.animation.Animation
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.Rotate
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityDamageAdditionalPhotoBinding
import com.talvivo.sdk.internal.AlphaOutAnimation
import com.talvivo.sdk.internal.CameraPreviewSurface
import com.talvivo.sdk.internal.ErrorDisplayer
import com.talvivo.sdk.internal.FullScreenActivity
import com.talvivo.sdk.internal.GoToSettingsDialog
import com.talvivo.sdk.internal.ReportProvider
import com.talvivo.sdk.internal.SimpleAnimListener

class DamageAdditionalPhotoActivity : FullScreenActivity() {

    /**
     * Builds the launch intents; start reads these extra keys back, and BRIGHTNESS_VALUE is the
     * step for the brightness buttons.
     */
    companion object Factory {
        const val PROCESS = "PROCESS"
        const val DAMAGE = "DAMAGE"
        const val DAMAGE_PHOTO = "DAMAGE_PHOTO"
        const val IS_INITIAL = "IS_INITIAL"
        const val BRIGHTNESS_VALUE = 10
        fun getIntent(ctx: Context, process: Int, damage: Int, photoIndex: Int): Intent =
                Intent(ctx, DamageAdditionalPhotoActivity::class.java).apply {
                    putExtra(PROCESS, process)
                    putExtra(DAMAGE, damage)
                    putExtra(DAMAGE_PHOTO, photoIndex)
                    // Combined with overridePendingTransition(0, 0) in finishNicely, the screen
                    // opens and closes with no transition.
                    flags = flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
                }

        /**
         * Unlike the first variant, this one sets IS_INITIAL; when the extra is absent, start
         * reads it as false.
         */
        fun getIntent(ctx: Context, process: Int, damage: Int, photoIndex: Int, isInitial: Boolean): Intent =
                Intent(ctx, DamageAdditionalPhotoActivity::class.java).apply {
                    putExtra(IS_INITIAL, isInitial)
                    putExtra(PROCESS, process)
                    putExtra(DAMAGE, damage)
                    putExtra(DAMAGE_PHOTO, photoIndex)
                    flags = flags or Intent.FLAG_ACTIVITY_NO_ANIMATION
                }
    }

    lateinit var layout: com.talvivo.sdk.databinding.WprvActivityDamageAdditionalPhotoBinding
    lateinit var dialog: GoToSettingsDialog
    lateinit var viewModel: DamageAdditionalPhotoViewModel

    /**
     * True when the report is dropin or the intent set IS_INITIAL; it selects the dropin damage
     * list instead of the dropoff one and controls whether retake is offered.
     */
    private var mIsDropin: Boolean = false
    /**
     * Set when the fade timer fires while the user is still holding the brightness bar, so the
     * release listener hides the bar afterwards.
     */
    private var mHideBrightnessOnStopTracking = false
    private var mIsTrackingTouch = false
    /**
     * Guards start so that the repeated calls from onRestart and the permission result do not
     * attach observers and listeners twice.
     */
    private var mIsStarted = false


    /**
     * Maps flash mode codes to icons: 0 is auto, 1 is on, 2 is off; any other code leaves the
     * current icon unchanged, and the pair's second value is not used.
     */
    private val mFlashStateObserver: Observer<Pair<Int, Boolean>> =
            Observer { pair: Pair<Int, Boolean> ->
                when (pair.first) {
                    0 -> layout.butFlash.setImageResource(R.drawable.wprv_ic_flash_auto)
                    1 -> layout.butFlash.setImageResource(R.drawable.wprv_ic_flash_on)
                    2 -> layout.butFlash.setImageResource(R.drawable.wprv_ic_flash_off)
                }
                pair.second
            }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        // Without a report the activity finishes before inflating, so layout, dialog and viewModel
        // stay uninitialized.
        if (!ReportProvider.hasReport()) {
            finish()
            overridePendingTransition(0, 0)
            return
        }
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_damage_additional_photo)
        viewModel = ViewModelProviders.of(this).get(DamageAdditionalPhotoViewModel::class.java)
        // The listener passed here closes the activity; the same dialog is shown when a rationale
        // is needed and when the permission request fails.
        dialog = GoToSettingsDialog(R.string.wprv_alert_camera_permissions_title, R.string.wprv_alert_camera_message, null, DialogInterface.OnClickListener { _, _ -> finish() })
        preventStart()
    }

    /**
     * Called from onCreate and again from onRestart, so returning from settings re-checks the
     * permission. When it is already granted, start() runs once; later calls return without
     * registering its observers and click listeners again.
     */
    private fun preventStart() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            start()
        } else {
            // If a rationale is due, the dialog is shown; otherwise the system request uses code
            // 4584, which onRequestPermissionsResult checks. If showing the dialog throws, the
            // activity closes instead.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                try {
                    dialog.show(supportFragmentManager, "")
                } catch (e: Exception) {
                    finish()
                }
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 4584)
            }
        }
    }

    private fun start() {
        if (mIsStarted) return
        // Returning here before setting mIsStarted lets a later call retry once a report exists.
        val report = ReportProvider.report ?: return
        mIsStarted = true
        mIsDropin = report.isDropin || intent.getBooleanExtra(IS_INITIAL, false)
        val damage =
                if (mIsDropin)
                    report.getProcess(intent.getIntExtra(PROCESS, -1)).dropinDamageGet(intent.getIntExtra(DAMAGE, -1))
                else
                    report.getProcess(intent.getIntExtra(PROCESS, -1)).dropoffDamageGet(intent.getIntExtra(DAMAGE, -1))

        // The view model receives the damage and the starting photo index before the preview
        // starts and before any observer is attached.
        viewModel.init(this, damage, intent.getIntExtra(DAMAGE_PHOTO, -1))

        viewModel.startPreview(layout.cameraPreview)

        layout.butTakePhoto.setOnClickListener { viewModel.takePicture() }
        layout.butBack.setOnClickListener { finishNicely() }
        layout.butFlash.setOnClickListener { viewModel.switchFlash() }
        layout.butFlash.rotation = 0f
        // When flash is unsupported, the visibility LiveData is never observed, so the button
        // stays GONE; setUIToShootMode repeats the same check.
        if (viewModel.isFlashSupported()) {
            viewModel.flashButtonVisibility.observe(this,
                    Observer { isVisible ->
                        layout.butFlash.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                    })
        } else {
            layout.butFlash.visibility = View.GONE
        }
        val flashMode = viewModel.flashMode
        flashMode.observe(this, mFlashStateObserver)

        layout.butFinish.setOnClickListener { finishNicely() }

        // Retake clicks are wired only for dropin reports, or for dropoff reports when this screen
        // is not in dropin mode; setUIToViewerMode starts from the same condition to decide
        // visibility.
        if (report.isDropin || report.isDropoff && !mIsDropin) {
            layout.containerRetake.setOnClickListener { viewModel.retake() }
        }

        // The index is zero-based, so index 2 with maxPictureCount 5 shows "3/5"; the overlay for
        // that index is also refreshed.
        viewModel.curIndex.observe(this, Observer { index: kotlin.Int? ->
            layout.tvIndexTotal.text = "${index!! + 1}/${damage.maxPictureCount}"
            updateCalque(index)
        })

        viewModel.finish.observe(this, Observer { finishNicely() })
        // The finish button is VISIBLE only while the view model reports true, and GONE otherwise.
        viewModel.finishable.observe(this, Observer { b -> layout.butFinish.visibility = if (b!!) View.VISIBLE else View.GONE })

        viewModel.exceptions.observe(this, Observer { e -> ErrorDisplayer.displayError(this, e) })

        // The thumbnails are cropped to circles and bypass Glide's memory and disk caches, so a
        // file rewritten at the same path is read again.
        viewModel.otherPhoto1.observe(this, Observer { s: kotlin.String? ->
            if (s != null) {
                Glide.with(this)
                        .load(s)
                        .transform(CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(layout.imgOther1)
            }
        })
        viewModel.otherPhoto2.observe(this, Observer { path ->
            path?.let {
                Glide.with(this)
                        .load(path)
                        .transform(CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(layout.imgOther2)
            }
        })

        viewModel.imageResultPath.observe(this, Observer {
            Glide.with(this).load(it).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(layout.imgResult)
        })

        // Any state other than SHOOT or VIEWER leaves the UI as it is.
        viewModel.state.observe(this, Observer {
            when (it) {
                DamageAdditionalPhotoViewModel.State.SHOOT -> setUIToShootMode()
                DamageAdditionalPhotoViewModel.State.VIEWER -> setUIToViewerMode()
                else -> Unit
            }
        })

        // Null values are ignored, so the cover keeps its last visibility.
        viewModel.blackCoverVisibility.observe(this, Observer { b ->
            b?.let {
                layout.blackCover.visibility = if (b) View.VISIBLE else View.GONE
            }
        })

        initBrightness()
        // A tap shows the focus rectangle and the brightness bar. A failed focus fades the bar
        // out. The fade timer also fades it, unless the finger is still on the bar, in which case
        // hiding is deferred until release.
        layout.cameraPreview.setListener(object : CameraPreviewSurface.CameraPreviewListener {
            override fun touchOnRect(r: RectF) {
                layout.focusView.setFocusRect(r);
                layout.brightnessBarContainer.visibility = View.VISIBLE;
            }

            override fun focusResult(r: RectF, success: Boolean) {
                layout.focusView.setFocusResult(r, success);
                if (success) {
                    layout.brightnessBarContainer.visibility = View.VISIBLE;
                } else {
                    val alphaAnim = AlphaOutAnimation(true);
                    alphaAnim.setAnimationListener(object : SimpleAnimListener() {
                        override fun onAnimationEnd(animation: Animation) {
                            layout.brightnessBarContainer.visibility = View.INVISIBLE;
                        }
                    });
                    layout.brightnessBarContainer.startAnimation(alphaAnim);
                }
            }

            override fun timeToFade() {
                layout.focusView.fade();
                if (!mIsTrackingTouch) {
                    val alphaAnim = AlphaOutAnimation(true);
                    alphaAnim.setAnimationListener(object : SimpleAnimListener() {
                        override fun onAnimationEnd(animation: Animation) {
                            layout.brightnessBarContainer.visibility = View.INVISIBLE;
                        }
                    });
                    layout.brightnessBarContainer.startAnimation(alphaAnim);
                } else {
                    mHideBrightnessOnStopTracking = true;
                }
            }
        })
    }

    /****************************************
     * Brightness bar
     ****************************************/
    private fun initBrightness() {
        // Progress changes go straight to the view model; press and release only toggle
        // mIsTrackingTouch for the fade logic.
        layout.brightnessBar.setOnProgressChangeListener { value ->
            viewModel.setBrightness(value)
        }
        layout.brightnessBar.setOnPressListener { mIsTrackingTouch = true }
        layout.brightnessBar.setOnReleaseListener {
            mIsTrackingTouch = false
            if (mHideBrightnessOnStopTracking) {
                layout.brightnessBarContainer.visibility = View.INVISIBLE
                mHideBrightnessOnStopTracking = false
            }
        }
        layout.brightnessBarContainer.visibility = View.INVISIBLE
        // Each tap moves progress by BRIGHTNESS_VALUE, for example from 50 to 40 or 60; any
        // clamping is left to the bar itself.
        layout.butBrightnessMinus.setOnClickListener { layout.brightnessBar.setProgress(layout.brightnessBar.getProgress() - BRIGHTNESS_VALUE) }
        layout.butBrightnessPlus.setOnClickListener { layout.brightnessBar.setProgress(layout.brightnessBar.getProgress() + BRIGHTNESS_VALUE) }
        // The bar starts from the view model's current brightness, so reopening the screen keeps
        // the last value.
        layout.brightnessBar.setProgress(viewModel.getBrightness())
        layout.brightnessBar.visibility = View.VISIBLE
    }



    /****************************************
     * UI Mode
     ****************************************/
    private fun setUIToViewerMode() {
        layout.butBack.visibility = View.VISIBLE

        layout.butFlash.visibility = View.INVISIBLE

        layout.otherImageContainer.visibility = View.GONE

        val report = ReportProvider.report ?: return
        // Retake is offered under the same condition as in start. In dropoff mode it is then
        // withdrawn when the displayed result equals the path stored in the dropin damage at the
        // current index. For example, if index 1 shows the same path that the dropin damage holds
        // at index 1, no retake button appears.
        var goRetake = report.isDropin || report.isDropoff && !mIsDropin
        if (!mIsDropin && viewModel.imageResultPath.value != null && viewModel.curIndex.value != null) {

            val damage = report.getProcess(intent.getIntExtra(PROCESS, -1)).dropinDamageGet(intent.getIntExtra(DAMAGE, -1))
            val index = viewModel.curIndex.value!!
            val picturePath = damage.getPicturePathAt(index)
            if (picturePath != null && picturePath == viewModel.imageResultPath.value) {
                //if same path in foreground as in backend -> don't display retake button
                goRetake = false
            }
        }
        // Both branches hide the overlay; when goRetake is false, containerRetake keeps whatever
        // visibility it already had.
        if (goRetake) {
            layout.containerRetake.visibility = View.VISIBLE
            layout.activityDamageAdditionnalCalqueImg.visibility = View.INVISIBLE
        } else {
            layout.activityDamageAdditionnalCalqueImg.visibility = View.INVISIBLE
        }

        layout.butTakePhoto.visibility = View.INVISIBLE
        layout.containerFinish.visibility = View.INVISIBLE

        layout.background.visibility = View.GONE
        layout.cameraPreview.visibility = View.GONE

        layout.imgResult.visibility = View.VISIBLE
    }

    /**
     * Reverses viewer mode: the preview and shoot controls return, the captured image is hidden,
     * and the retake container is removed.
     */
    private fun setUIToShootMode() {
        layout.butBack.visibility = View.GONE

        layout.otherImageContainer.visibility = View.VISIBLE

        layout.containerRetake.visibility = View.GONE

        layout.butTakePhoto.visibility = View.VISIBLE
        layout.containerFinish.visibility = View.VISIBLE

        layout.background.visibility = View.VISIBLE
        layout.cameraPreview.visibility = View.VISIBLE

        layout.imgResult.visibility = View.GONE

        layout.butFlash.visibility = if (viewModel.isFlashSupported()) View.VISIBLE else View.GONE

    }

    /****************************************
     * Miscellaneous
     ****************************************/
    private fun updateCalque(index: Int) {
        val calqueUri = viewModel.getCalquePath(index)
        // An empty path means this index has no overlay, so the overlay view is hidden instead of
        // loaded.
        if (calqueUri != "") {
            layout.activityDamageAdditionnalCalqueImg.visibility = View.VISIBLE
            // Caching is bypassed here as well, and Rotate(0) keeps the overlay's original
            // orientation.
            Glide.with(this).load(calqueUri).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).transform(Rotate(0)).into(layout.activityDamageAdditionnalCalqueImg)
        } else {
            layout.activityDamageAdditionnalCalqueImg.visibility = View.INVISIBLE
        }
    }

    /**
     * Back, the finish button and the view model's finish event all end here; the caller gets
     * RESULT_OK only when the view model has enough pictures, otherwise RESULT_CANCELED.
     */
    private fun finishNicely() {
        if (viewModel.hasEnoughPicture()) {
            setResult(RESULT_OK)
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        finishNicely()
    }

    override fun onDestroy() {
        // onCreate returns before the view model is set when there is no report
        if (::viewModel.isInitialized) {
            viewModel.stopPreview()
        }
        super.onDestroy()

    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to the activity re-runs the permission check; mIsStarted stops a second
        // start.
        preventStart()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only a grant for request 4584 starts the screen; a denial, an empty result array or
        // another code shows the settings dialog.
        if (requestCode == 4584 && grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            start()
        } else {
            dialog.show(supportFragmentManager, "")
        }
    }
}
