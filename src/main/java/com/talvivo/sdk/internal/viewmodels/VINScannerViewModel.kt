/*
 * Captures a VIN by keeping the newest camera preview frame. On request, it rotates that frame a
 * quarter turn, crops a horizontal band, encodes the band as JPEG and sends it to the VIN OCR
 * service. init must run first, because it starts the preview and installs the callback that fills
 * lastFrame. takePicture fails its task when no frame has arrived yet. The OCR callbacks complete
 * a TaskCompletionSource, so callers receive the outcome as a Task.
 */
package com.talvivo.sdk.internal.viewmodels

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.talvivo.sdk.internal.CameraPreviewSurface
import java.io.ByteArrayOutputStream
import services.Services
import services.VinOcrDelegate

class VINScannerViewModel: AbstractVINScannerViewModel() {

    /**
     * Overwritten by the preview callback on every frame. takePicture replaces it with the rotated
     * copy until the next frame arrives.
     */
    var lastFrame: ByteArray? = null

    val TAG = "VINScannerViewModel"

    init {
        torchState.value = false
    }


    override fun init(activity: Activity, surface: CameraPreviewSurface) {
        cameraService.init(activity, 1.3333334f)
        cameraService.startPreview(surface)
        cameraService.setPreviewCallback(object: Camera.PreviewCallback {
            override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
                lastFrame = data
            }
        })
    }

    override fun takePicture(top: Float, bottom: Float): Task<String> {
        val taskCompletionSource = TaskCompletionSource<String>()
        lastFrame?.let { frame ->
            val data = rotateYUV420Degree90(frame, cameraService.previewWidth, cameraService.previewHeight)
            lastFrame = data
            var image = YuvImage(
                data,
                cameraService.previewFormat,
                cameraService.previewHeight,
                cameraService.previewWidth,
                null
            )
            val out = ByteArrayOutputStream()
            // The band spans the full rotated width, and top and bottom scale the rotated height.
            // For example, previewWidth 1280 with top 0.4 and bottom 0.6 gives rows 512 to 768,
            // encoded at JPEG quality 90.
            image.compressToJpeg(
                Rect(
                    0,
                    (cameraService.previewWidth * top).toInt(),
                    cameraService.previewHeight,
                    (cameraService.previewWidth * bottom).toInt()
                ), 90, out
            )
            val imageBytes = out.toByteArray()
            val imageBmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

            // Only the cropped JPEG bytes are sent. A missing VIN completes with an empty string
            // rather than an error.
            Services.ocrVin(imageBytes, object: VinOcrDelegate {
                override fun onVinNotFound() {
                    taskCompletionSource.setResult("")
                }

                override fun onVinError(e: Exception?) {
                    taskCompletionSource.setException(e!!)
                }

                override fun onVinFound(vin: String?) {
                    taskCompletionSource.setResult(vin)
                }

            })
        } ?: run {
            // With no frame captured yet, the task fails with a plain Exception.
            taskCompletionSource.setException(Exception())
            null
        }

        return taskCompletionSource.task
    }

    /**
     * Expects YUV 4:2:0 data laid out as a full Y plane followed by imageWidth*imageHeight/2
     * interleaved chroma bytes. Returns a new buffer of imageWidth*imageHeight*3/2 bytes.
     */
    fun rotateYUV420Degree90(
        data: ByteArray,
        imageWidth: Int,
        imageHeight: Int,
    ): ByteArray {
        val yuv = ByteArray(imageWidth * imageHeight * 3 / 2)
        var count = 0
        // Rotate the Y luminance plane
        for (i in 0 until imageWidth) {
            // Each source column, read bottom-up, becomes one output row, which rotates the plane
            // clockwise. With width 4 and height 2, the output begins data[4], data[0], data[5],
            // data[1].
            for (j in imageHeight - 1 downTo 0) {
                yuv[count++] = data[j * imageWidth + i]
            }
        }
        // Rotate the U and V color components
        var i = imageWidth * imageHeight * 3 / 2 - 1
        var x = imageWidth - 1
        // Chroma is written backward from the end of the buffer, copying the byte pair at columns
        // x-1 and x for each row, so every pair keeps its original order.
        while (x > 0) {
            for (y in 0 until imageHeight / 2) {
                yuv[i--] = data[imageWidth * imageHeight + y * imageWidth + x]
                yuv[i--] = data[imageWidth * imageHeight + y * imageWidth + (x - 1)]
            }
            x -= 2
        }
        return yuv
    }



}
