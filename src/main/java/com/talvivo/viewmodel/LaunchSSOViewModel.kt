/*
 * Drives an SSO sign-in screen by handing a token to User.userDidAuthenticateWithToken and turning
 * each delegate outcome into LiveData: an error type for wrong credentials, timeout or a locked
 * account, a success event, and a view state. The LiveData fields are null until init is called,
 * and the callbacks dereference them with !!, so init must run before validateAuthentication.
 * Every outcome puts the view back to STATE_FOCUS.
 */
package com.talvivo.viewmodel

import android.content.Context
import android.content.Intent

import androidx.core.util.Pair
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.talvivo.livedata.HaveNetLiveData
import com.talvivo.sdk.internal.SingleLiveEvent

import user.Delegate
import user.Struct
import user.User

class LaunchSSOViewModel() : ViewModel() {
    //LiveData
    var loginError: MutableLiveData<UserConnectionErrorType?>? = null
    var setErrorMail: MutableLiveData<String?>? = null
    var setViewState: MutableLiveData<Int?>? = null
    var hasNet: HaveNetLiveData? = null
    var setSSORequestIntent: MutableLiveData<Intent?>? = null
    var sendSuccess: SingleLiveEvent<Boolean>? = null

    //Emitters
    var goToEmitter: SingleLiveEvent<Pair<Int, Any?>> = SingleLiveEvent()
    var doItLaterEventEmitter: SingleLiveEvent<Void?> = SingleLiveEvent()

    //Other
    var context: Context? = null
    var pendingProovCode: String = ""

    /**
     * Creates fresh LiveData on each call, so observers attached before a repeated call stay on
     * the old instances; setErrorMail starts out with a posted null.
     */
    fun init(ctx: Context?) {
        hasNet = HaveNetLiveData(ctx)
        loginError = MutableLiveData<UserConnectionErrorType?>()
        setErrorMail = MutableLiveData<String?>()
        setErrorMail!!.postValue(null)
        setViewState = MutableLiveData<Int?>()
        setSSORequestIntent = MutableLiveData<Intent?>()
        sendSuccess = SingleLiveEvent()
        context = ctx
    }


    fun validateAuthentication(token: String) {
        User.userDidAuthenticateWithToken(
            token,
            object : Delegate {
                override fun onUserError(e: Exception) {
                    //Credential are wrong
                    loginError!!.postValue(UserConnectionErrorType.WRONG_CREDENTIAL)
                    setViewState!!.postValue(STATE_FOCUS)
                }

                override fun onUserTimeout(e: Exception?) {
                    //TIMEOUT
                    loginError!!.postValue(UserConnectionErrorType.TIMEOUT)
                    setViewState!!.postValue(STATE_FOCUS)
                }

                override fun onUserLock(e: Exception) {
                    loginError!!.postValue(UserConnectionErrorType.ACCOUNT_LOCKED)
                    setViewState!!.postValue(STATE_FOCUS)
                }

                // A request for multiple authentication is reported as a null loginError, which
                // clears any earlier error instead of naming a new type; the id and the string are
                // not used.
                override fun onUserNeedMultipleAuthentication(id: Long, s: String) {
                    loginError!!.postValue(null)
                    setViewState!!.postValue(STATE_FOCUS)
                }

                // The returned Struct is not kept; only the success flag and the view state are
                // posted.
                override fun onUserSuccess(struct: Struct) {
                    sendSuccess!!.postValue(true)
                    setViewState!!.postValue(STATE_FOCUS)
                }


            })
    }

    // CONSTANT

    enum class UserConnectionErrorType {
        /**
         * There is one value per failing delegate callback; the multiple-authentication case has
         * none and is posted as null.
         */
        WRONG_CREDENTIAL,
        ACCOUNT_LOCKED,
        TIMEOUT
    }

    /**
     * STATE_FOCUS is the view state posted after each authentication outcome.
     */
    companion object {
        const val STATE_WAITING: Int = 1
        const val STATE_FOCUS: Int = 2

        const val RC_AUTH: Int = 100
    }

    private interface Callback<T> {
        fun onFinished(`object`: T)
    }

    val SSO_REQUEST_CODE: Int = 11

    val MY_REDIRECT_URI: String = "https://auth.vendor.example/auth/partner-preprod/redirect"
}
