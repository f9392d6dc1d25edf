package com.talvivo.sdk.internal;

import android.content.pm.ActivityInfo;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class FullScreenRotatableActivity extends BaseActivity
{
	/**
	 * Tag name only; it is not used in the code shown.
	 */
	private static final String TAG = "FullScreenActivity";

	private OrientationEventListener mOrientationListener;
	/**
	 * True if the orientation need to be set with the sensor
	 */
	private boolean mOrientationFromSensor = false;
	private boolean isTablet = false;

	/**
	 * Current activity orientation (-1 unknown, 1 portrait, 2 landscape)
	 */
	protected int mOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

	/**
	 * True once the activity has been destroyed
	 */
	protected boolean isDestroyed = false;

	/**
	 * Constructor
	 */
	public FullScreenRotatableActivity(){}

	@Override
	public void onCreate(
			Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// API >= 18 rotation animation is enabled
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
			WindowManager.LayoutParams params = getWindow().getAttributes();
			params.rotationAnimation = WindowManager.LayoutParams.ROTATION_ANIMATION_SEAMLESS;
			getWindow().setAttributes(params);
		}

		isDestroyed = false;
		isTablet = isTablet();
		mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_UI)
		{
			@Override
			public void onOrientationChanged(int i)
			{
				// Flat device gives no angle; the current orientation is kept.
				if (i == ORIENTATION_UNKNOWN) {
					return; // Device is lying on table
				}
				if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
				{
					// The first reading sets the orientation without animation; 236 to 359 degrees
					// counts as landscape, anything else portrait.
					if (i > 235 && i < 360) {
						//Landscape
						mOrientation = 2;
					}
					else {
						//Portrait
						mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
					}
					sensorOrientation(mOrientation);
					if (mOrientationFromSensor) {
						setOrientation(mOrientation, false);
					}
				}
				else if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {  // portrait
					// The landscape band 236 to 304 is narrower than the portrait band 326 to 34,
					// leaving a dead zone so small wobbles do not flip the orientation.
					if (i > 235 && i < 305) {
						//Landscape
						mOrientation = 2;
						sensorOrientation(mOrientation);
						if (mOrientationFromSensor) {
							setOrientation(mOrientation, true);
						}
					}
				}
				else {  // landscape
					if (i > 325 || i < 35) {
						//Portrait
						mOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
						sensorOrientation(mOrientation);
						if (mOrientationFromSensor) {
							setOrientation(mOrientation, true);
						}
					}
				}
			}
		};
	}

	private boolean isTablet()
	{
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		// Dividing pixels by density gives inches, e.g. 1200x1920 at 320 dpi gives 3.75 by 6
		// inches, a diagonal of about 7.08, so a tablet.
		double widthInches = (double) metrics.widthPixels / (double) metrics.densityDpi;
		double heightInches = (double) metrics.heightPixels / (double) metrics.densityDpi;
		double diagonalInches = Math.sqrt(Math.pow(widthInches, 2) + Math.pow(heightInches, 2));
		if (diagonalInches >= 7) {
			return true;
		}
		else {
			return false;
		}
	}

	protected abstract LiveData<Integer> curPhotoOrientation();

	@Override
	public void onStart()
	{
		super.onStart();

		// If the current photo isn't in portrait nor landscape set the orientation to sensor
		// Otherwise, we set it now
		curPhotoOrientation().observe(this, new Observer<Integer>()
		{
			@Override
			public void onChanged(
					@Nullable Integer photoOrientation)
			{
				// A null value leaves the orientation listener disabled, so sensor rotation never
				// starts.
				if (photoOrientation != null) {
					if (photoOrientation == 2) {
						mOrientationFromSensor = false;
						setOrientation(2, false);
					}
					else if (photoOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
						mOrientationFromSensor = false;
						setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
					}
					else {
						mOrientationFromSensor = true;
						// Orientation may still be unspecified here until the sensor delivers a
						// first reading.
						setOrientation(mOrientation, false);
						// If the sensor hasn't set the orientation yet,
						// wait a bit and set it to portrait
						if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
							// After 400 ms with no sensor reading, falls back to portrait, unless
							// a reading arrived in the meantime.
							new Handler().postDelayed(new Runnable()
							{
								@Override
								public void run()
								{
									if (mOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
										setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, false);
									}
								}
							}, 400);
						}
					}
					mOrientationListener.enable();
				}
			}
		});
	}

	@Override
	public void onResume()
	{
		super.onResume();
		updateSystemUiVisibility();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			updateSystemUiVisibility();
		}
	}

	protected void updateSystemUiVisibility()
	{
		// Immersive sticky hides the bars again after a swipe; it is reapplied on resume and on
		// regained focus because the system can clear these flags.
		getWindow().getDecorView().setSystemUiVisibility(0
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	@Override
	public void onStop()
	{
		// Disabled before super so no sensor callbacks arrive while the activity is stopping.
		mOrientationListener.disable();
		super.onStop();
	}

	@Override
	public void onDestroy()
	{
		isDestroyed = true;
		super.onDestroy();
	}

	/**
	 * Set the orientation
	 * @param mode screen orientation mode
	 * @param animate should animate or not
	 */
	public abstract void setOrientation(
					int mode,
			boolean animate);

	/**
	 * Called when the sensor orientation changes
	 *
	 * This function allows us to detect a change in rotation without having
	 * to lock anything.
	 *
	 * @param screenOrientation new orientation detected by the sensor
	 */
	protected void sensorOrientation(
					int screenOrientation)
	{

	}
}
