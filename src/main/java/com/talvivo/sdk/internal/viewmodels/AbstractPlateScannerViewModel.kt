/*
 * Holds a camera helper and an OCR helper for a plate scanner screen, and turns the camera zoom
 * level and torch state into icon resources the view can observe. Subclasses supply init to
 * connect the camera to a preview surface. After that, the toggle methods change camera state, and
 * zoomIcon and flashIcon follow those changes through LiveData maps. Text detections go straight
 * to the OCR helper's plateSetup.
 */
package com.talvivo.sdk.internal.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.text.TextBlock
import com.talvivo.sdk.R
import com.talvivo.sdk.internal.CameraPreviewSurface
import com.talvivo.sdk.internal.CameraService
import com.talvivo.sdk.internal.WPOcrService

abstract class AbstractPlateScannerViewModel: ViewModel() {

    var cameraService = CameraService()
    var wpOcrService = WPOcrService()
    /**
     * Set to false in init so that toggleFlash can unwrap it with !!.
     */
    var torchState: MutableLiveData<Boolean> = MutableLiveData()

    init {
        torchState.value = false
    }

    fun zoomIcon(): LiveData<Int> {
        return Transformations.map(cameraService.zoomLevel) {
            // A null zoom value throws here. Only levels above 1 show the x2 icon, so 2 maps to x2
            // and 0 or 1 map to x1.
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

    fun toggleFlash (){
        // The torch is switched before the LiveData changes, so observers see the new icon only
        // after the torch call returns.
        val state = !torchState.value!!
        cameraService.torch(state)
        torchState.value = state
    }

    fun toggleZoom () {
        if (cameraService.zoomLevel.value == 0 || cameraService.zoomLevel.value == null){
            cameraService.setZoom(2f)
        }else{
            cameraService.setZoom(1f)
        }
    }

    fun workerPlate(detections: Detector.Detections<TextBlock>): String?{
        return wpOcrService.plateSetup(detections)
    }
}
