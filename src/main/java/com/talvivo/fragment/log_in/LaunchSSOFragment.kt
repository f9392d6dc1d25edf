/*
 * Runs the single sign-on login screen, with a view model held at activity scope that drives the
 * UI through LiveData observers registered in onCreate. Tapping the login button opens
 * WebViewSSOActivity on the redirect URI. The "Token" extra it returns in onActivityResult goes to
 * validateAuthentication. The view model then posts the loading state, network status, field and
 * login errors, and success. On success the screen applies the user's language, starts the home
 * screen and finishes the activity. The observers dereference mLayout with !!, so they rely on
 * onCreateView having run before the fragment starts and LiveData begins delivering.
 */
package com.talvivo.fragment.log_in

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.talvivo.R
import com.talvivo.TalviVoApplication
import com.talvivo.activity.profile.WebViewSSOActivity
import com.talvivo.databinding.FragmentLaunchSsoBinding
import com.talvivo.helper.IntentHelper
import com.talvivo.helper.WebAppInterface
import com.talvivo.helper.WebViewSSOListener
import com.talvivo.util.BackgroundViewModelAdapteurUtil
import com.talvivo.viewmodel.LaunchSSOViewModel
import user.User
import user.Struct

class LaunchSSOFragment : Fragment(), WebViewSSOListener {
    private var mViewModel: LaunchSSOViewModel? = null
    private var mLayout: FragmentLaunchSsoBinding? = null


    // 1 = loading, 2 = loading complete
    private val stateViewObserver = Observer<Int?> { isLoadingState ->
        if (isLoadingState != null) {
            // A null state is ignored, and any value other than 1 or 2 throws
            // IllegalArgumentException.
            when (isLoadingState) {
                // While loading, the email error is cleared, the spinner is shown and the button
                // is greyed out and made neither clickable nor focusable, so a second request
                // cannot start.
                1 -> {
                    mLayout!!.email.setError(false)
                    mLayout!!.avi.visibility = View.VISIBLE
                    BackgroundViewModelAdapteurUtil.setBackground(mLayout!!.loginBtnConnection, resources.getColor(R.color.grey_V2))
                    mLayout!!.loginBtnConnection.isFocusable = false
                    mLayout!!.loginBtnConnection.isClickable = false
                }
                2 -> {
                    mLayout!!.avi.visibility = View.GONE
                    BackgroundViewModelAdapteurUtil.setBackground(mLayout!!.loginBtnConnection, resources.getColor(R.color.primary))
                    mLayout!!.loginBtnConnection.isFocusable = true
                    mLayout!!.loginBtnConnection.isClickable = true
                }
                else -> throw IllegalArgumentException("Inexistant isLoadingState")
            }
        }
    }


    /**
     * Monitor the network
     */
    private val mHasNetObserver = Observer<Boolean> { hasNet: Boolean? ->
        if (hasNet != null && mLayout != null) {
            // The offline banner appears only when hasNet is false, and INVISIBLE keeps its space
            // in the layout.
            mLayout!!.fragmentLaunchNetwork.visibility = if (hasNet) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Show error on UI edit text
     */
    private val mErrorMailObserver = Observer<String?> { errorMail: String? ->
        if (errorMail != null) {
            mLayout!!.email.setError(errorMail)
        } else {
            // A null error is turned into an empty string, which clears the message the previous
            // value shown on the field.
            mLayout!!.email.setError("")
        }
    }

    /**
     * Starts whatever intent the view model posts, using request code 100.
     */
    private val mSSOObserver = Observer<Intent?> { intent ->
        startActivityForResult(intent,100)
    }

    private val mLogInSuccessObserver = Observer<Boolean> { success ->
        Log.i("mLogInSuccessObserver:", success.toString())
        // Comparing with true lets a null or false value fall through without navigating.
        if(true == success) {
            val user: Struct = User.getCurrent()

            // The locale is changed only when the current user has a non-empty language.
            if (!TextUtils.isEmpty(user.lang))
                TalviVoApplication.localeManager.setNewLocale(getContext(), user.getLang())

            startActivity(IntentHelper.getHome(context))
            // Finishing the activity removes the login screen from the back stack.
            requireActivity().finish()
        }
    }

    /**
     * A null value hides the error container. Any non-null type shows it, but only the two types
     * below set its text, so other types keep the earlier text.
     */
    private val mOnLoginError = Observer<LaunchSSOViewModel.UserConnectionErrorType?> { errorType ->
        if (errorType != null) {
            mLayout!!.containerError.visibility = View.VISIBLE
            if (errorType == LaunchSSOViewModel.UserConnectionErrorType.WRONG_CREDENTIAL) {
                // A wrong-credential error is reported as a network problem whenever the offline
                // banner is visible.
                if (mLayout!!.fragmentLaunchNetwork.visibility == View.VISIBLE) {
                    mLayout!!.textError.setText(R.string.launch_page_bad_network)
                } else {
                    mLayout!!.textError.setText(R.string.login_input_error)
                }
            } else if (errorType == LaunchSSOViewModel.UserConnectionErrorType.ACCOUNT_LOCKED) {
                mLayout!!.textError.setText(R.string.login_account_locked)
            }
        } else {
            mLayout!!.containerError.visibility = View.GONE
        }
    }

    /**
     * Create the view model
     * Observe View model changes
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoping to the activity shares this view model with other fragments of the activity and
        // keeps it across recreation, while init runs again on each onCreate.
        mViewModel = ViewModelProviders.of(requireActivity()).get(LaunchSSOViewModel::class.java)
        mViewModel!!.init(context)
        // The safe calls skip any LiveData the view model leaves null, and the observers are tied
        // to the fragment's lifecycle.
        mViewModel!!.hasNet?.observe(this, mHasNetObserver)
        mViewModel!!.setErrorMail?.observe(this, mErrorMailObserver)
        mViewModel!!.setViewState?.observe(this, stateViewObserver)
        mViewModel!!.setSSORequestIntent?.observe(this, mSSOObserver)
        mViewModel!!.sendSuccess?.observe(this, mLogInSuccessObserver)
        mViewModel!!.loginError?.observe(this, mOnLoginError)
    }


    /**
     * Make the view
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_launch_sso, container, false)
        if (mLayout == null) {
            return null
        } else {
            // The email field and title stay hidden, because sign-in goes only through the SSO web
            // page.
            mLayout!!.email.setVisibility(View.INVISIBLE)
            mLayout!!.loginTvTitle.setVisibility(View.INVISIBLE)
            mLayout!!.fragmentLaunchAppVersion.setText("Version 3.10.8")
            mLayout!!.fragmentLaunchNetwork.setVisibility(View.INVISIBLE)
            mLayout!!.loginBtnConnection.setOnClickListener { view: View? ->
                var openURL = Intent(context, WebViewSSOActivity::class.java)
                openURL.putExtra("URL", mViewModel!!.MY_REDIRECT_URI)
                openURL.putExtra("Title", "Connexion SSO")
                // If the view model is null, the request code falls back to 11, the same fallback
                // onActivityResult uses.
                startActivityForResult(openURL, mViewModel?.SSO_REQUEST_CODE ?: 11 )
            }
            return mLayout!!.getRoot()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The elvis binds tighter than ==, so the check is requestCode == (code or 11). Cancelled
        // or other results are ignored, and a missing token is passed as "".
        if (requestCode == mViewModel?.SSO_REQUEST_CODE ?: 11 && resultCode == Activity.RESULT_OK) {
            val token = data?.getStringExtra("Token")
            mViewModel!!.validateAuthentication(token ?: "")

        }
    }


    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    fun connection(webView: WebView) {
        // Returns without touching the WebView when there is no view model context.
        var wai = WebAppInterface(mViewModel?.context ?: return)
        wai.setWebViewSSOListener(this)
        // Page JavaScript reaches the bridge as the "SSO" object, and the bridge reports back
        // through returnToken on this fragment.
        webView.addJavascriptInterface(wai, "SSO")
        webView.loadUrl(mViewModel!!.MY_REDIRECT_URI)
    }

    override fun returnToken(token: String?) {
    }
}
