/*
 * Scans a barcode or QR code with the camera and returns its text to the caller as an activity
 * result. The caller may pass a field id and a part position, which are echoed back unchanged with
 * the text so the caller can match the scan to its field. The camera starts in onResume only once
 * the camera permission is held. Otherwise permission is requested: a grant rebuilds the layout so
 * the following onResume starts the camera, and a refusal shows a toast and finishes. onPause
 * stops the camera, and full-screen flags are reapplied on each focus change.
 */
package com.talvivo.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.zxing.Result;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.ActivityQrcodeScannerBinding;

import java.util.Arrays;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public class ScanBarCodeActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {
    /**
     * Request code for the camera permission, matched in onRequestPermissionsResult.
     */
    public static final int REQ_CAMERA_PERMISSION = 4584;

    /**
     * SCAN_FIELD_ID and PART_POSITION are read as input extras in onCreate and written again as
     * result extras in handleResult.
     */
    public static String BARCODE_RESULT = "BARCODE_RESULT";
    public static  String SCAN_FIELD_ID = "SCAN_FIELD_ID";
    public static String PART_POSITION = "PART_POSITION";
    public static String QR_READ = "ResultRead";

    private ActivityQrcodeScannerBinding mLayout;
    /**
     * Toggled by the flash button; the view's flash and the button icon both follow this value.
     */
    private boolean mIsFlashOn = false;
    /**
     * -1 stands for no field or part and is returned as is when the caller passed none.
     */
    private long mFieldID = -1;
    private int mPartPosition = -1;

    /** Scans a code (for the report screens' import and search). */
    public static Intent getIntent(Context context) {
        return new Intent(context, ScanBarCodeActivity.class);
    }

    /** Scans a code for the field fieldId; the result carries it back under SCAN_FIELD_ID. */
    public static Intent getIntent(Context context, long fieldId) {
        return getIntent(context).putExtra(SCAN_FIELD_ID, fieldId);
    }

    @Override
    protected void onCreate(Bundle p_savedInstanceState) {
        super.onCreate(p_savedInstanceState);

        // setStatusBarColor exists only from Lollipop, so older devices keep their default status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(Color.BLACK);
        }

        mLayout = DataBindingUtil.setContentView(this, R.layout.activity_qrcode_scanner);

        Bundle b = getIntent().getExtras();
        if(b != null){
            // Both ids stay -1 when no extras are given; with extras but a missing key, the
            // field id stays -1 and Bundle.getInt returns 0 for the part.
            mFieldID = b.getLong(SCAN_FIELD_ID, -1);
            mPartPosition = b.getInt(PART_POSITION);
        }

        mLayout.qrScannerView.setAspectTolerance(0.5f);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runtime permission checks apply from Marshmallow; below it the install-time grant is
        // enough and the camera starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA_PERMISSION);
        } else {
            mLayout.qrScannerView.setResultHandler(this);
            mLayout.qrScannerView.setFormats(ZXingScannerView.ALL_FORMATS);
            mLayout.qrScannerView.startCamera();
            try {
                // Listeners are set again on each resume, replacing earlier ones, while mIsFlashOn
                // keeps its value across resumes.
                mLayout.butFlash.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mIsFlashOn = !mIsFlashOn;

                        mLayout.qrScannerView.setFlash(mIsFlashOn);

                        if (mIsFlashOn)
                            mLayout.butFlash.setImageDrawable(getResources().getDrawable(R.drawable.flashlight_on));
                        else
                            mLayout.butFlash.setImageDrawable(getResources().getDrawable(R.drawable.flashlight_off));
                    }
                });

                findViewById(R.id.but_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            } catch (Exception p_e) {
                return;
            }

            updateSystemUiVisibility();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updateSystemUiVisibility();
    }

    /**
     * Called from onResume and on every window focus change, so the flags are applied again after
     * another window has taken focus.
     */
    protected void updateSystemUiVisibility() {
        int uiOptions;

        boolean hasMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey (KeyEvent.KEYCODE_BACK);

        if (hasMenuKey && hasBackKey) { //hardware keys present: keep the navigation bar
            uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN;
        } else { //no hardware menu or back key: hide the navigation bar too
            uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }

        // Nothing is applied when the layout has no container view.
        if (findViewById(R.id.container) != null)
            findViewById(R.id.container).setSystemUiVisibility(uiOptions);;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        if (requestCode == REQ_CAMERA_PERMISSION) {
            // The camera entry is looked up by name instead of assuming index 0; an empty
            // permissions array, as from an interrupted request, gives -1 and counts as refusal.
            int index = Arrays.asList(permissions).indexOf(Manifest.permission.CAMERA);
            if(index == -1 || grantResults[index] != PackageManager.PERMISSION_GRANTED){
                Toast.makeText(this, R.string.wprv_alert_camera_message, Toast.LENGTH_LONG).show();
                finish();
            }
            else {
                // On a grant the layout is inflated again and the tolerance reset; the camera
                // itself starts in the onResume that follows the permission dialog.
                mLayout = DataBindingUtil.setContentView(this, R.layout.activity_qrcode_scanner);
                mLayout.qrScannerView.setAspectTolerance(0.5f);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startCamera in onResume, so the camera runs only while the activity is
        // resumed.
        mLayout.qrScannerView.stopCamera();
    }

    /**
     * The first decoded result ends the screen: its text and both ids go back with RESULT_OK, and
     * finish stops further scans.
     */
    @Override
    public void handleResult(Result p_result) {

        Intent i = new Intent();
        i.putExtra(BARCODE_RESULT, p_result.getText());
        i.putExtra(SCAN_FIELD_ID, mFieldID);
        i.putExtra(PART_POSITION, mPartPosition);
        setResult(RESULT_OK, i);
        finish();
    }
}
