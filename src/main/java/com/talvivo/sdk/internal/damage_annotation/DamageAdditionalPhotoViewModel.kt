/*
 * Runs a camera screen where the user shoots extra photos for a damage record and reviews them
 * slot by slot. init starts a CameraService and builds LiveData chains in which a retaking index,
 * when set, overrides the current photo index. From the resulting current index it derives the
 * screen state, the displayed path and two neighbouring photo paths. takePicture writes each
 * capture either over the retaken slot or as a new picture, then advances the index or emits
 * finish once the maximum count is reached. init must run before the lateinit fields or anything
 * reading mDamage or sharedPref are used.
 */
package com.talvivo.sdk.internal.damage_annotation

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.Pair
import androidx.annotation.MainThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.talvivo.sdk.internal.CameraPreviewSurface
import com.talvivo.sdk.internal.CameraService
import com.talvivo.sdk.internal.ImmutableLiveData
import com.talvivo.sdk.internal.data_source.WPSharedPref
import com.talvivo.sdk.internal.models.IProcessInfos

class DamageAdditionalPhotoViewModel(val app: Application) : AndroidViewModel(app)  {
    enum class State { SHOOT, VIEWER }

  private lateinit var mDamage: IProcessInfos
  private val mCameraService = CameraService()

  @MainThread
  fun init(activity: Activity, damage: IProcessInfos, startPhotoIndex: Int) {
    mDamage = damage
    // Camera init failures are only printed, so setup continues and the view model stays usable.
    try {
      mCameraService.init(activity)
    }catch (ex: Exception) {
      println(ex)
    }
    // A retakingIndex of null or -1 means no retake; a value such as 2 pins curIndex to 2 until
    // the retake shot is written, otherwise curIndex follows photoIndex.
    curIndex = Transformations.switchMap(retakingIndex) {
      if (it != null && it != -1) {
        ImmutableLiveData(it)
      } else {
        photoIndex
      }
    }
    retakingIndex.setValue(-1)
    photoIndex.setValue(startPhotoIndex)
    // During a retake the state is always SHOOT; otherwise a slot with a non-empty picture path
    // shows VIEWER and an empty one shows SHOOT.
    state = Transformations.switchMap(retakingIndex) {
      if (it != null && it != -1) {
        ImmutableLiveData(State.SHOOT)
      } else {
        Transformations.map(photoIndex) {
          if (TextUtils.isEmpty(mDamage.getPicturePathAt(it))) State.SHOOT else State.VIEWER
        }
      }
    }
    imageResultPath = Transformations.map(curIndex) { mDamage.getPicturePathAt(it) }
    // Counts are read from damage only when curIndex emits, so this can lag behind
    // hasEnoughPicture, which reads them on each call.
    finishable = Transformations.map(curIndex) {
      damage.pictureCount >= damage.minPictureCount
    }
    // The two other photos wrap around the first three slots
    otherPhoto1 = Transformations.map(curIndex){
      // curIndex 0 gives slot 1, 1 gives slot 2, 2 wraps to slot 0, and any other index reads
      // it+1; a throwing lookup leaves the path null.
      var returnPath: String? = null
        try {
          if(it != 2){
            returnPath = mDamage.getPicturePathAt(it + 1)
          }else{
            returnPath = mDamage.getPicturePathAt(0)
          }
        }catch(ex: Exception){

        }

      return@map returnPath
    }
    // curIndex 0 gives slot 2, 1 gives slot 0, 2 gives slot 1, so for indexes 0 to 2 the two
    // neighbours cover the other two slots.
    otherPhoto2 = Transformations.map(curIndex){
      var returnPath: String? = null
      try {
        if(it == 1){
          returnPath = mDamage.getPicturePathAt(0)
        }else if (it == 2) {
          returnPath = mDamage.getPicturePathAt(1)
        }else{
          returnPath = mDamage.getPicturePathAt(it + 2)
        }
      }catch(ex: Exception){

      }


      return@map returnPath
    }
    actionState = MutableLiveData()
    // actionState starts with no value, so this emits nothing until actionState is set, then true
    // only while it equals ACTION_PHOTO_PENDING.
    flashButtonVisibility = whenStateEqualTo(ACTION_PHOTO_PENDING)
    initSharedPref(activity)
    blackCoverVisibility.value = false
  }
  private lateinit var sharedPref: WPSharedPref
  @MainThread
  fun initSharedPref(context: Context) {
    sharedPref = WPSharedPref(context)
    // The saved flash value is pushed into the camera service with false as the second element,
    // and flashMode exposes that same LiveData.
    mCameraService.flashMode.value = Pair(sharedPref.getFlash(), false)
    flashMode = mCameraService.flashMode
  }

  lateinit var state: LiveData<State>

  private var ACTION_PHOTO_PENDING = 0
  lateinit var actionState: MutableLiveData<Int>
  lateinit var imageResultPath: LiveData<String>
  lateinit var finishable: LiveData<Boolean>
  lateinit var otherPhoto1: LiveData<String>
  lateinit var otherPhoto2: LiveData<String>
  lateinit var flashMode: LiveData<Pair<Int, Boolean>>
  lateinit var flashButtonVisibility: LiveData<Boolean>
  lateinit var curIndex: LiveData<Int>
  fun isFlashSupported(): Boolean {
    return mCameraService.isFlashSupported
  }

  fun hasEnoughPicture(): Boolean {
    return mDamage.pictureCount >= mDamage.minPictureCount
  }

  fun startPreview(preview: CameraPreviewSurface) {
    mCameraService.setCameraDisplayOrientationASLandscape()
    mCameraService.startPreview(preview)
  }

  fun stopPreview() {
    mCameraService.stop()
  }

  var exceptions = MutableLiveData<Exception>()
  var finish = MutableLiveData<Void>()

  private var photoIndex = MutableLiveData<Int>()
  private var retakingIndex = MutableLiveData<Int>()
  val blackCoverVisibility = MutableLiveData<Boolean>()
  @MainThread
  fun takePicture() {
    mCameraService.takePictureTask().addOnCompleteListener {
      when {
        it.exception != null -> {
          exceptions.postValue(it.exception)
        }
        it.isSuccessful && it.result != null -> {
          // The black cover is shown on every successful capture and hidden 200 ms later through a
          // Handler on the current thread's looper.
          blackCoverVisibility.value = true
          // Retake branch: the image overwrites the retaken slot, then retakingIndex returns to -1
          // so curIndex and state fall back to photoIndex.
          if (retakingIndex.value != -1) {
            try {
              mDamage.writeImageAt(it.result?.data, retakingIndex.value!!)
              retakingIndex.value = -1
              Handler().postDelayed({
                blackCoverVisibility.value = false
              }, 200)
            } catch (ex: Exception) {
              exceptions.postValue(ex)
            }
          } else {
            try {
              mDamage.writeImage(it.result?.data)
              // Once pictureCount reaches maxPictureCount, finish fires and photoIndex is not
              // advanced; otherwise photoIndex moves, e.g. from 1 to 2, which re-derives state for
              // the new slot.
              if (mDamage.pictureCount >= mDamage.maxPictureCount) {
                finish.value = null
              } else {
                photoIndex.value = photoIndex.value!! + 1
                mCameraService.restartPreview()
              }
              Handler().postDelayed({
                blackCoverVisibility.value = false
              }, 200)
            } catch (ex: Exception) {
              exceptions.postValue(ex)
            }
          }
        }
      }
    }
  }

  @MainThread
  fun switchFlash() {
    // The flash value returned by the toggle is persisted, so it is restored by initSharedPref
    // next time.
    sharedPref.saveFlash(mCameraService.switchFlash())
  }

  @MainThread
  fun retake() {
    // The retake targets the slot at photoIndex, which is what curIndex shows when no retake is
    // pending.
    retakingIndex.value = photoIndex.value
  }

  fun getBrightness(): Int {
    return mCameraService.brightness
  }

  fun setBrightness(brightness: Int) {
    mCameraService.brightness = brightness
  }

  fun getCalquePath(index: Int): String {
    return mDamage.getAdditionnalPictureProcess(index)

  }

  /**
   * A null actionState counts as not equal.
   */
  fun whenStateEqualTo(state: Int): LiveData<Boolean> {
    return Transformations.map(actionState) { it != null && it == state }
  }
}
