/*
 * Scans a VIN with the camera. The camera starts once permission is held, the take-photo button
 * asks the view model for a reading, and a non-empty reading goes back to the caller with its
 * field id.
 */
package com.talvivo.sdk.internal

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.talvivo.sdk.R
import com.talvivo.sdk.internal.viewmodels.VINScannerViewModel

/**
 * Reads a VIN with the camera: the band in the middle of the preview is sent to the server's
 * reader; the VIN found goes back to the caller under "RESULT" with the field's "FIELD_ID".
 */
class VINScannerActivity : BaseActivity() {

    private lateinit var viewModel: VINScannerViewModel
    private lateinit var preview: CameraPreviewSurface

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wprv_activity_vinscanner)
        viewModel = ViewModelProviders.of(this).get(VINScannerViewModel::class.java)
        preview = findViewById<CameraPreviewSurface>(R.id.surface_camera_preview)!!
        findViewById<ImageView>(R.id.but_close)!!.setOnClickListener { finish() }
        findViewById<Button>(R.id.but_take_photo)!!.setOnClickListener { scan() }
        // Without the camera permission, the camera starts only from onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), REQ_CAMERA)
        }
    }

    private fun startCamera() {
        try {
            // Any failure while setting up the camera is shown to the user, and the screen stays
            // open.
            viewModel.init(this, preview)
        } catch (e: Exception) {
            ErrorDisplayer.displayError(this, e)
        }
    }

    private fun scan() {
        viewModel.takePicture(0.4f, 0.6f).addOnCompleteListener { task ->
            runOnUiThread {
                val vin = if (task.isSuccessful) task.result else null
                // A failed task and an empty or null reading both end in the generic error toast,
                // and the scanner stays open for another try.
                if (vin.isNullOrEmpty()) {
                    ToastUtil.showLongCenter(this, getString(R.string.wprv_global_error_unknown))
                } else {
                    setResult(Activity.RESULT_OK, Intent()
                        .putExtra("FIELD_ID", intent.getLongExtra("FIELD_ID", -1))
                        .putExtra("RESULT", vin))
                    finish()
                }
            }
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
        // Stops the camera before the activity is torn down.
        viewModel.cameraService.stop()
        super.onDestroy()
    }

    companion object {
        private const val REQ_CAMERA = 4584

        fun getIntent(context: Context, fieldId: Long): Intent =
            Intent(context, VINScannerActivity::class.java).putExtra("FIELD_ID", fieldId)
    }
}
