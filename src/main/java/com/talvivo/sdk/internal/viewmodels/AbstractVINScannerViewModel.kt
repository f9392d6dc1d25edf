/*
 * Holds a camera helper and an OCR helper for a VIN scanner screen, and maps the zoom level and
 * torch state to observable icon resources. Subclasses must supply init to connect the camera to a
 * preview surface, and takePicture to capture a frame and return the recognised text as a Task.
 * The toggle methods drive camera state, which the icon mappings then reflect. workerVin passes
 * text detections to the OCR helper's vinSetup.
 */
package com.talvivo.sdk.internal.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.tasks.Task
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.talvivo.sdk.R
import com.talvivo.sdk.internal.CameraPreviewSurface
import com.talvivo.sdk.internal.CameraService
import com.talvivo.sdk.internal.WPOcrService

abstract class AbstractVINScannerViewModel: ViewModel() {

    var cameraService = CameraService()
    var wpOcrService = WPOcrService()
    var torchState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        torchState.value = false
    }

    fun zoomIcon(): LiveData<Int> {
        return Transformations.map(cameraService.zoomLevel) {
            // A null zoom value throws. Any level above 1 shows the x2 icon.
            if(it!! > 1) {
                R.drawable.wprv_but_zoom_x2
            }
            else {
                R.drawable.wprv_but_zoom_x1
            }
        }
    }

    fun flashIcon(): LiveData<Int> {
        return Transformations.map(torchState) {
            if(it!!) {
                R.drawable.wprv_but_flash_on
            }
            else {
                R.drawable.wprv_but_flash_off
            }
        }
    }

    abstract fun init(activity: Activity, surface: CameraPreviewSurface)

    /**
     * VINScannerViewModel treats top and bottom as fractions of the rotated frame height and
     * completes the task from an asynchronous OCR callback.
     */
    abstract fun takePicture(top: Float, bottom: Float): Task<String>

    fun toggleFlash (){
        // This throws if torchState holds null. The init block prevents that by setting it to
        // false.
        val state = !torchState.value!!
        cameraService.torch(state)
        torchState.value = state
    }

    fun toggleZoom () {
        // A null level counts as unzoomed. Any nonzero level, including 1, resets the zoom to 1f.
        if (cameraService.zoomLevel.value == 0 || cameraService.zoomLevel.value == null){
            cameraService.setZoom(2f)
        }else{
            cameraService.setZoom(1f)
        }
    }


    fun workerVin(detections: Detector.Detections<TextBlock>): String?{
        return wpOcrService.vinSetup(detections)
    }
}
