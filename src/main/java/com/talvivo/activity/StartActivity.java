/*
 * Entry screen that decides where the app opens. onCreate drops a duplicate launcher instance and
 * reads an optional proof code and callback from the intent extras. Each onResume loads a per-user
 * camera-hint preference, then requests the messaging token. Its completion listener registers any
 * token, sets app credentials and calls launcher. launcher sends a signed-out user to the launch
 * flow; otherwise it refreshes the user and opens home on success or the launch flow on failure,
 * carrying the proof code either way.
 */
package com.talvivo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.helper.IntentHelper;
import com.talvivo.sdk.WPConfig;

import config.Config;

import user.RefreshDelegate;
import user.Struct;
import user.User;

public class StartActivity extends BaseActivity {
    private static final String TAG = "StartActivity";

    public static final String PROOVCODE = "ProovCode";
    public static final String CALLBACK = "CALLBACK";

    private TextView mTVState;

    private final boolean isSDKGoProd = true;

    /**
     * Null when the intent had no extras or lacked the key; launcher treats null and empty alike
     * through TextUtils.isEmpty.
     */
    private String mProovCode;
    /**
     * Passed on to home only when a proof code is present, and may itself be null.
     */
    private String mCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setTheme(R.style.AppTheme);

        // A launcher intent that does not start the task root only finishes this duplicate instance
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {

            // Returning here skips setContentView; a finish inside onCreate goes on to onDestroy
            // without onResume, so launcher never runs for this instance.
            finish();
            return;
        }

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mProovCode = extras.getString(StartActivity.PROOVCODE);
            mCallback = extras.getString(StartActivity.CALLBACK);
        }

        setContentView(R.layout.activity_start);

        mTVState = findViewById(R.id.tv_state);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference file is named after the current user's email; String.valueOf turns a null
        // email into the text null, so users without an email share one file.
        SharedPreferences sp = getSharedPreferences(String.valueOf(User.getCurrent().getEmail()), MODE_PRIVATE);

        boolean hide = sp.getBoolean("HIDE_ORIENTATION", false);
        Log.d(TAG, "onResume: setCameraOrientation reverse on "+hide);

        // A static flag, refreshed from the preference on every resume before routing starts.
        WPConfig.hideCameraOrientationHint = hide;
        // launcher is called from this completion callback, so routing waits until the token
        // request ends, whether it succeeded or failed.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // A failed token fetch is logged; the user is routed all the same.
                if (!task.isSuccessful()) {
                    Log.w(TAG, "getInstanceId failed", task.getException());
                }

                if (task.isSuccessful()) {
                    final String token = task.getResult();

                    // A null token leaves the stored notification token unchanged and sends
                    // nothing.
                    if (token != null)  {
                        Config.setNotificationToken(token);
                        User.sendNotificationToken();
                    }
                }

                Config.setAppAuthCredentials("YOUR_APP_ID", "YOUR_APP_SECRET");

                launcher();
            }
        });
    }

    /**
     * A null user is routed the same way as a signed-out user.
     */
    private void launcher() {
        final Struct user = User.getCurrent();

        if (user == null || !user.isLogged()) { //Navigate to the launch screen
            if (TextUtils.isEmpty(mProovCode))
                startActivity(IntentHelper.getLaunch(this));
            else
                startActivity(IntentHelper.getLaunch(this, mProovCode));
            finish();
        } else { // Refresh User data
            // The status text shows progress while the refresh runs asynchronously.
            mTVState.setText(R.string.start_alert_content_1);

            // Both callbacks post their work to the UI thread before starting activities or
            // touching views, and act only while isActive holds.
            user.refresh(new RefreshDelegate() {
                @Override
                public void refreshError(Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isActive) {
                                if (TextUtils.isEmpty(mProovCode))
                                    startActivity(IntentHelper.getLaunch(StartActivity.this));
                                else
                                    startActivity(IntentHelper.getLaunch(StartActivity.this, mProovCode));

                                // A failed refresh falls back to the launch flow with a fade-in
                                // transition.
                                overridePendingTransition(R.anim.fade_in, R.anim.hold);
                                finish();
                            }
                        }
                    });
                }

                @Override
                public void refreshSuccess(Struct struct) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isActive) {
                                mTVState.setText(R.string.start_alert_content_2);
                                if (TextUtils.isEmpty(mProovCode))
                                    startActivity(IntentHelper.getHome(StartActivity.this));
                                else
                                    startActivity(IntentHelper.getHome(StartActivity.this, mProovCode, mCallback));

                                finish();
                            }
                        }
                    });
                }
            });
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm =(ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
    }
}
