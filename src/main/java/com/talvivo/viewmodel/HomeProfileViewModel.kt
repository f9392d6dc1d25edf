/*
 * Backs a profile screen by loading the current user's picture path into imageUrl, uploading a new
 * picture read from a content Uri, and downloading two PDF documents whose URLs come from string
 * resources. isLoading is set true when an upload or a PDF download starts and set false from the
 * completion callbacks, and failures are posted to errorEmitter. The view model is itself the
 * upload delegate, so a successful upload chains into a fresh picture download that republishes
 * imageUrl.
 */
package com.talvivo.viewmodel

import android.content.ContentResolver
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cachedimage.Delegate

import com.talvivo.R
import com.talvivo.sdk.internal.BaseActivity
import com.talvivo.sdk.internal.Listener
import com.talvivo.sdk.internal.PDFUtil

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import user.UploadDelegate
import user.User

class HomeProfileViewModel : ViewModel(), UploadDelegate {
    val TAG = "HomeProfileViewModel"
    val isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val errorEmitter: MutableLiveData<Throwable> = MutableLiveData<Throwable>()
    val imageUrl: MutableLiveData<String> = MutableLiveData<String>()


    ///////////////////
    // IMAGE DOWNLOAD //
    ///////////////////

    fun download() {
        // Downloads only when picture is positive, otherwise imageUrl is left as it was; download
        // errors post nothing, so imageUrl also keeps its previous value then.
        if (User.getCurrent().picture > 0) User.getCurrent().downloadProfilPicture(object : Delegate{
            override fun onCachedImageSuccess(id: Long, path: String) {
                imageUrl.postValue(path)
            }

            override fun onCachedImageError(e: Exception) {
            }
        });
    }

    ///////////////////
    // IMAGE UPLOAD //
    ///////////////////

    fun upload(uri: Uri, contentResolver: ContentResolver) {
        try {
            // A null stream from openInputStream skips the whole block, so nothing is posted, not
            // even isLoading.
            contentResolver.openInputStream(uri)?.let {

                isLoading.postValue(true)
                val byteBuffer = ByteArrayOutputStream()


                // Copies the stream in 1024-byte chunks until read returns -1; a 2500-byte image
                // takes reads of 1024, 1024 and 452 bytes, then a final -1.
                val buffer = ByteArray(1024)
                var len: Int = it.read(buffer)
                while (len != -1) {
                    byteBuffer.write(buffer, 0, len)
                    len = it.read(buffer)
                }
                // The whole image is held in memory and handed over with this view model as
                // delegate, so onUploadError or onUploadSuccess is what clears isLoading.
                User.uploadProfilPicture(byteBuffer.toByteArray(), this)
                it.close()
            }
        } catch (e: IOException) {
            // Opening or reading failures are posted here.
            errorEmitter.postValue(e)
        }
    }

    override fun onUploadError(error: Exception) {
        errorEmitter.postValue(error)
        isLoading.postValue(false)
    }

    /**
     * Downloads the new picture without the picture > 0 check that download() makes.
     */
    override fun onUploadSuccess() {
        isLoading.postValue(false)
        User.getCurrent().downloadProfilPicture(object : Delegate{
            override fun onCachedImageSuccess(id: Long, path: String) {
                imageUrl.postValue(path)
            }

            override fun onCachedImageError(e: Exception) {
            }
        });
    }

    //////////
    // CGV //
    ////////

    fun getCGV(activity : BaseActivity) : LiveData<File> {
        // Each call returns a new LiveData that receives the file once. Progress and failure go
        // through the shared isLoading and errorEmitter, so after a failed download the returned
        // LiveData never gets a value.
        isLoading.postValue(true)
        val ret : MutableLiveData<File> = MutableLiveData<File>()
        val url = activity.getString(R.string.url_cgu)
        Log.e(TAG, "Downloading pdf at $url")
        PDFUtil.downloadPDF(activity, url, "vendor_cgv", object : Listener<File> {
            override fun onFinish(result: File) {
                isLoading.postValue(false)
                ret.postValue(result)
            }
            override fun onError(e: Exception) {
                isLoading.postValue(false)
                errorEmitter.postValue(e)
            }
        })

        return ret
    }

    /////////////
    // POLICY //
    ///////////

    fun getPolicy(activity: BaseActivity): LiveData<File> {
        isLoading.postValue(true)
        val ret: MutableLiveData<File> = MutableLiveData<File>()
        val url = activity.getString(R.string.url_conf_policy)
        // Same flow as getCGV, with the privacy policy URL resource and the name vendor_privacy
        // passed to downloadPDF.
        PDFUtil.downloadPDF(activity, url, "vendor_privacy", object : Listener<File> {
            override fun onFinish(result: File) {
                isLoading.postValue(false)
                ret.postValue(result)
            }

            override fun onError(e: Exception) {
                isLoading.postValue(false)
                errorEmitter.postValue(e)
            }
        })
        return ret
    }

}
