package com.talvivo.sdk.internal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.talvivo.sdk.R
import com.talvivo.sdk.databinding.WprvActivityPlatescannerBinding
import com.talvivo.sdk.internal.viewmodels.AbstractPlateScannerViewModel

/**
 * Reads a licence plate with the camera and the on-device text recognizer; the plate found goes
 * back to the caller under "RESULT" with the field's "FIELD_ID".
 */
class PlateScannerActivity : BaseActivity() {

    /** Camera preview plus text recognition on the camera frames. */
    class PlateScannerViewModel : AbstractPlateScannerViewModel() {
        override fun init(activity: Activity, surface: CameraPreviewSurface) {
            cameraService.init(activity, 1.3333334f)
            cameraService.startPreview(surface)
            val recognizer = TextRecognizer()
            recognizer.setProcessor((activity as PlateScannerActivity).processor)
            cameraService.setUpOCR(activity, recognizer)
            cameraService.mCameraSource.start()
        }
    }

    private lateinit var layout: WprvActivityPlatescannerBinding
    private lateinit var viewModel: PlateScannerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = DataBindingUtil.setContentView(this, R.layout.wprv_activity_platescanner)
        viewModel = ViewModelProviders.of(this).get(PlateScannerViewModel::class.java)
        layout.butClose.setOnClickListener { finish() }
        layout.butFlash.setOnClickListener { viewModel.toggleFlash() }
        layout.butZoom.setOnClickListener { viewModel.toggleZoom() }
        viewModel.flashIcon().observe(this) { layout.butFlash.setImageResource(it) }
        viewModel.zoomIcon().observe(this) { layout.butZoom.setImageResource(it) }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQ_CAMERA)
        }
    }

    private fun startCamera() {
        try {
            viewModel.init(this, layout.surfaceCameraPreview)
        } catch (e: Exception) {
            ErrorDisplayer.displayError(this, e)
        }
    }

    /** The recognizer's processor: what it reads in each frame of the camera source. */
    val processor = object : Detector.Processor<TextBlock> {
        override fun receiveDetections(detections: Detector.Detections<TextBlock>) = onDetections(detections)
        override fun release() {}
    }

    /** What the recognizer read in a frame: the first plate found ends the scan. */
    fun onDetections(detections: Detector.Detections<TextBlock>) {
        val plate = viewModel.workerPlate(detections) ?: return
        runOnUiThread {
            setResult(Activity.RESULT_OK, Intent()
                .putExtra("FIELD_ID", intent.getLongExtra("FIELD_ID", -1))
                .putExtra("RESULT", plate))
            finish()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQ_CAMERA && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else if (requestCode == REQ_CAMERA) {
            finish()
        }
    }

    override fun onDestroy() {
        viewModel.cameraService.stop()
        super.onDestroy()
    }

    companion object {
        private const val REQ_CAMERA = 4584

        fun getIntent(context: Context, fieldId: Long): Intent =
            Intent(context, PlateScannerActivity::class.java).putExtra("FIELD_ID", fieldId)
    }
}
