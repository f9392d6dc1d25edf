/*
 * Hosts a report as a tabbed ViewPager of part and process pages driven by an activity-scoped
 * WPReportViewModel, and handles location permission and location settings whenever the view model
 * says a location is mandatory. onCreate obtains the view model and starts the location check,
 * while onViewCreated starts the view model with the parcelled parameters, builds the adapter and
 * tabs, and subscribes observers that mirror the navigation index, part icons, invalid counts,
 * loading state and sign events onto the tabs, pager and dialogs. Navigation flows both ways:
 * pager swipes call setCurrentPage, and the index LiveData moves the pager back, with equality
 * checks on both sides preventing a loop. Location failures from ReportLocationFinder come back
 * through an observer that requests permissions or a settings resolution, and the matching results
 * restart the finder.
 */
package com.talvivo.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.material.tabs.TabLayout;
import com.talvivo.sdk.databinding.WprvFragmentReportBinding;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.sdk.internal.GoToSettingsDialog;
import com.talvivo.sdk.internal.PartFragment;
import com.talvivo.sdk.internal.ProcessFragment;
import com.talvivo.sdk.internal.ReportLocationFinder;
import com.talvivo.sdk.internal.SignatureActivity;
import com.talvivo.sdk.internal.ToastUtil;
import com.talvivo.sdk.internal.ValidatableIcon;
import com.talvivo.sdk.internal.models.IReport;

import geoloc.Geoloc;

import java.util.Arrays;
import java.util.List;

public class WPReportFragment extends Fragment {

	private static final String TAG = "WPReportFragment";
	/**
	 * Bundle key under which newInstance(WPParameters) stores the parameters that onViewCreated
	 * reads back.
	 */
	private final static String PARAM = "PARAM";
	public final static int REQ_LOCATION_PERMISSION = 4585;
	public final static int REQ_LOC_SETTINGS = 4685;
	/**
	 * Passed to the host activity's startActivityForResult, so its result goes to the activity,
	 * not to this fragment's onActivityResult.
	 */
	public final static int REQ_SIGNATURE = 3960;

	public final static int REQ_UPLOAD = 8779;

	private WPReportViewModel mViewModel;

	private WprvFragmentReportBinding mLayout;

	private ReportPagerAdapter mReportPagerAdapter;

	private ReportLocationFinder mLocationFinder;

	/**
	 * Set when the user is sent to the system location settings, so that onResume re-runs checkGPS
	 * on return.
	 */
	private boolean isBackFromLocationSensorSettings = false;
	/**
	 * Limits the settings resolution dialog to one launch per fragment instance; nothing in this
	 * class resets it.
	 */
	private boolean triedToSolveOnce = false;

	/**
	 * Built once in onCreate and shown or hidden by the reportLiveData observer according to the
	 * report's loading flag.
	 */
	private ProgressDialog progressDialog;

	// region Location Finding
	/**
	 * Called when an exception occurs on the mLocationFinder
	 */
	private Observer<Throwable> mOnLocationException = new Observer<Throwable>() {
		@Override
		public void onChanged(@Nullable Throwable throwable) {
			if (getActivity() != null) {
				// Other throwable types are ignored, and below Android M a SecurityException is
				// ignored as well because runtime permission requests do not exist there.
				if (throwable instanceof SecurityException) {
					// If we have a security exception during location search, ask the user to give us back access to location services
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
						requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_LOCATION_PERMISSION);
					}
				} else if (throwable instanceof ResolvableApiException) {
					// After one resolution has been launched, later resolvable failures are
					// dropped so the settings dialog does not keep reappearing.
					if (triedToSolveOnce){
						return;
					}
					// Location settings are not satisfied, but this can be fixed by showing the user a dialog.
					try {
						// Show the dialog by calling startResolutionForResult(),
						// and check the result in onActivityResult().
						ResolvableApiException resolvable = (ResolvableApiException) throwable;
						// Launched through the fragment so REQ_LOC_SETTINGS returns here, where
						// RESULT_OK restarts the location finder.
						startIntentSenderForResult(resolvable.getResolution().getIntentSender(), REQ_LOC_SETTINGS, null, 0, 0, 0, null);
						triedToSolveOnce = true;
					} catch (IntentSender.SendIntentException sendEx) {
						// The localized template receives the exception's message as its only
						// format argument.
						ErrorDisplayer.displayError(getContext(), "SendIntentException", String.format(getString(R.string.wprv_alert_location_error_with_message), sendEx.getLocalizedMessage()));
					}
				}
			}
		}
	};
	// endregion Location Finding

	private Observer<Integer> mNavIndexObserver = new Observer<Integer>() {
		@Override
		public void onChanged(@Nullable Integer integer) {
			if (integer != null) {

				// Only the tab whose position equals the new index becomes active; for index 2
				// with four tabs, tabs 0, 1 and 3 get false and tab 2 gets true.
				for (int i = 0; i < mLayout.tabs.getTabCount(); i++) {
					((ValidatableIcon) mLayout.tabs.getTabAt(i).getCustomView()).setActive(i == integer);
				}

				// Skipped when the pager already shows this page, for example after a swipe
				// reported through onPageSelected, so the pager is not moved twice.
				if (integer != mLayout.pager.getCurrentItem()) {
					mLayout.pager.setCurrentItem(integer, true);
					// Blocks paging during the smooth scroll and unblocks after 600 ms through a
					// runnable posted on the pager itself.
					mLayout.pager.setBlocked(true);

					mLayout.pager.postDelayed(new Runnable() {
						@Override
						public void run() {
							mLayout.pager.setBlocked(false);
						}
					}, 600);
				}
			}
		}
	};

	private Observer<List<Pair<Boolean, Integer>>> mPartInvalidObserver = new Observer<List<Pair<Boolean, Integer>>>() {
		@Override
		public void onChanged(@Nullable List<Pair<Boolean, Integer>> pairs) {
			if (pairs != null) {
				for (int i = 0; i < pairs.size(); i++) {
					if (mLayout.tabs.getTabAt(i) != null) {
						// Pair index matches tab index; first decides whether that tab is updated
						// and second is the count given to setInvalid, while pairs beyond the tab
						// count are skipped by the null check above.
						if (pairs.get(i).first) {
							((ValidatableIcon) mLayout.tabs.getTabAt(i).getCustomView()).setInvalid(pairs.get(i).second);
						}
					}
				}
			}
		}
	};

	private Observer<SparseArray<Drawable>> mPartIconsObserver = new Observer<SparseArray<Drawable>>() {
		@Override
		public void onChanged(@Nullable SparseArray<Drawable> drawableSparseArray) {
			if (drawableSparseArray != null) {
				// Loops over the page count rather than the array size, so a page with no icon
				// gets a null drawable; mutate gives each tab its own drawable state so changes on
				// one tab do not spread to other users of that drawable.
				for (int i = 0; i < mViewModel.getPageCount(); i++) {
					if (mLayout.tabs.getTabAt(i) != null) {
						((ValidatableIcon) mLayout.tabs.getTabAt(i).getCustomView()).setImageDrawable(drawableSparseArray.get(i) != null ? drawableSparseArray.get(i).mutate() : null);
					}
				}
			}
		}
	};

	private Observer<String> mOnCouldNotSignAndFinish = new Observer<String>() {
		@Override
		public void onChanged(@Nullable String message) {

			// The view model turns the message into a string resource id; afterwards the first
			// page with invalid fields becomes current and the navigation observer moves the pager
			// there, and if no page is invalid the toast is the only effect.
			ToastUtil.showLongCenter(getContext(), getString(mViewModel.getErrorMessage(message)));
			for (int i = 0; i < mViewModel.getPageCount(); i++) {
				if (mViewModel.getPage(i).invalidCount() > 0) {
					mViewModel.setCurrentPage(i);
					return;
				}
			}
		}
	};

	private Observer<Void> mOnSignAndFinish = new Observer<Void>() {
		@Override
		public void onChanged(@Nullable Void aVoid) {
			// Started from the host activity, so the REQ_SIGNATURE result reaches the activity's
			// onActivityResult rather than this fragment's.
			getActivity().startActivityForResult(SignatureActivity.getIntent(getContext(), mViewModel.getParameters()), REQ_SIGNATURE);
		}
	};

	public WPReportFragment() {
		// Required empty public constructor
	}

	/**
	 * Leaves PARAM unset, so onViewCreated falls back to a default WPParameters.
	 */
	public static WPReportFragment newInstance() {
		WPReportFragment fragment = new WPReportFragment();
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * @param parameters Parameters of WPReportFragment
	 * @return A new instance of fragment WPReportFragment.
	 */
	public static WPReportFragment newInstance(WPParameters parameters) {
		WPReportFragment fragment = new WPReportFragment();
		Bundle args = new Bundle();
		args.putParcelable(PARAM, parameters);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Create the ViewModel
		mViewModel = ViewModelProviders.of(getActivity()).get(WPReportViewModel.class);
		// Check GPS
		mLocationFinder = new ReportLocationFinder(mOnLocationException);

		// Non-cancellable, so it stays up until the report stops loading or onDestroyView
		// dismisses it.
		progressDialog = new ProgressDialog(getContext());
		progressDialog.setCancelable(false);
		progressDialog.setMessage(getString(R.string.wprv_vin_loading_data));

		// Passing false means the settings dialog appears at startup only when neither location
		// permission is held.
		this.checkGPS(false);
	}

	// region Start
	private void checkGPS(boolean showDialog) {
		if (mViewModel.isGeolocMandatory()) {
			boolean hasPermissionFine = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
			boolean hasPermissionCoarse = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

			// Sensor on with permission starts the finder, and sensor on without permission
			// requests both permissions. Sensor off with neither permission always shows the
			// settings dialog, while sensor off with some permission shows it only when showDialog
			// is true.
			if (AbstractLocationFinder.checkLocationSensor(getContext())) {
				if (AbstractLocationFinder.hasLocationPermission(getActivity())) {
					mLocationFinder.onCreate(getContext(), this, mViewModel);
				} else {
					requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQ_LOCATION_PERMISSION);
				}
			} else if (!hasPermissionFine && !hasPermissionCoarse) {
				this.showProviderDialog();
			} else {
				if (showDialog) {
					this.showProviderDialog();
				} else {
					if (AbstractLocationFinder.checkLocationSensor(getContext())) {

					}
				}
			}
		} else {
			// If reportlocationfinding is disabled, set geoloc to default
			Geoloc.saveLastGeoloc(0f, 0f, 0);
		}
	}

	private void showProviderDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.WprvAlertDialog);
		dialog.setTitle(R.string.wprv_global_error);
		dialog.setMessage(R.string.wprv_alert_location_text);
		dialog.setPositiveButton(R.string.wprv_alert_location_permissions_go_settings, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface paramDialogInterface, int paramInt) {
				// this will open the location settings panel
				getActivity().startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
				// Set after launching settings so that onResume, which runs when the user comes
				// back, re-runs checkGPS(false).
				isBackFromLocationSensorSettings = true;
			}
		});
		dialog.setNegativeButton(R.string.wprv_global_cancel, null);
		dialog.show();
	}
	// endregion Start

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		mLayout = DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_report, null, false);
		mLayout.pager.setOffscreenPageLimit(0);
		mLayout.pager.setBlocked(false);
		mLayout.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				// Only pushes a swipe into the view model when it differs from the stored index;
				// the index observer likewise moves the pager only on a difference, so the two
				// never re-trigger each other.
				if (position != mViewModel.getNavigationIndexLiveData().getValue())
					mViewModel.setCurrentPage(position);
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		mLayout.tabs.setSelectedTabIndicatorColor(mViewModel.getMainTint(getContext()));
		mLayout.tabs.setBackgroundColor(getResources().getColor(R.color.wprv_headerBackgroundColor));
		mLayout.tabsContainer.setBackgroundColor(getResources().getColor(R.color.wprv_headerBackgroundColor));

		return mLayout.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Init parameters for report
		WPParameters parameters;
		// A parcel stored under PARAM by newInstance(WPParameters) is used; missing arguments or a
		// missing parcel give a default WPParameters.
		if (getArguments() != null && getArguments().getParcelable(PARAM) != null) {
			parameters = getArguments().getParcelable(PARAM);
		} else {
			parameters = new WPParameters();
		}
		// Initialize Parameters in ViewModel
		mViewModel.start(parameters);
		// Uses the child fragment manager so the page fragments are tied to this fragment's
		// lifecycle.
		mReportPagerAdapter = new ReportPagerAdapter(getChildFragmentManager());

		mLayout.pager.setAdapter(mReportPagerAdapter);
		// Must run after the adapter is created because setupTabs asks mReportPagerAdapter for
		// page titles.
		this.setupTabs();

		// Observers owned by the fragment stay registered until onDestroy, unlike the
		// reportLiveData observer below, which follows the view lifecycle.
		mViewModel.getNavigationIndexLiveData().observe(this, mNavIndexObserver);
		mViewModel.partIcons.observe(this, mPartIconsObserver);

		mViewModel.getInvalidCountsLiveData().observe(this, mPartInvalidObserver);
		mViewModel.couldNotSignEventEmitter.observe(this, mOnCouldNotSignAndFinish);
		mViewModel.signEventEmitter.observe(this, mOnSignAndFinish);

		// Handle event that says we don't have location and need it
		if (mViewModel.isGeolocMandatory()) {
			// Registered only when location is mandatory; any non-null emission re-runs checkGPS
			// with showDialog true, so the settings dialog can appear even when some permission is
			// already held.
			mViewModel.tryToDoLocationRequiredActionWithoutFoundLocation.observe(this, new Observer<Boolean>() {
				@Override
				public void onChanged(@Nullable Boolean aBoolean) {
					if (aBoolean != null)
						checkGPS(true);
				}
			});
		}

		mViewModel.reportLiveData.observe(getViewLifecycleOwner(), new Observer<IReport>() {
			@Override
			public void onChanged(IReport report) {
				if (report != null) {
					if (report.isLoadingData()) {
						// The isShowing checks keep repeated emissions from showing or dismissing
						// the dialog twice.
						if (!progressDialog.isShowing())
							progressDialog.show();
					} else {
						if (progressDialog.isShowing())
							progressDialog.dismiss();
					}
				}
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();

		// Returning from location settings re-runs the full check; otherwise the finder is
		// restarted only when location is mandatory, the finder reports isDead and permission is
		// held.
		if (isBackFromLocationSensorSettings) {
			isBackFromLocationSensorSettings = false;
			this.checkGPS(false);
		} else if (mViewModel.isGeolocMandatory() && mLocationFinder != null && mLocationFinder.isDead() && AbstractLocationFinder.hasLocationPermission(getActivity())) {
			mLocationFinder.onCreate(getContext(), this, mViewModel);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case REQ_LOCATION_PERMISSION:
				// Permissions are located by name rather than by position, and the finder starts
				// only when both fine and coarse are granted, so granting only coarse leaves it
				// stopped.
				int locationFineIdx = Arrays.asList(permissions).indexOf(Manifest.permission.ACCESS_FINE_LOCATION);
				int locationCoarseIdx = Arrays.asList(permissions).indexOf(Manifest.permission.ACCESS_COARSE_LOCATION);

				boolean fine = locationFineIdx != -1 && grantResults[locationFineIdx] == PackageManager.PERMISSION_GRANTED;
				boolean coarse = locationCoarseIdx != -1 && grantResults[locationCoarseIdx] == PackageManager.PERMISSION_GRANTED;
				if (fine && coarse) {
					mLocationFinder.onCreate(getContext(), this, mViewModel);
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQ_LOC_SETTINGS && resultCode == Activity.RESULT_OK) {
			mLocationFinder.onCreate(getContext(), this, mViewModel);
		}

		// Result of the camera activity
		if (requestCode == 4830) {
			// The camera activity reports a refused permission through this extra, and the dialog
			// then offers to open the settings.
			if (data != null && data.getBooleanExtra("CAMERA_PERMISSION_NOT_GIVEN", false)) {
				// A GoToSettingsDialog is a dialog that on click opens the settings
				new GoToSettingsDialog(R.string.wprv_alert_camera_permissions_title, R.string.wprv_alert_camera_permissions_message).show(getFragmentManager(), "");
			}
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	private void setupTabs() {
		for (int i = 0; i < mViewModel.getPageCount(); i++) {
			TabLayout.Tab tab = mLayout.tabs.newTab();
			mLayout.tabs.addTab(tab);

			// Every tab gets a ValidatableIcon as its custom view, which the observers above cast
			// back to update the active state, invalid count and drawable, so each tab must keep
			// this view type.
			ValidatableIcon partIcon = new ValidatableIcon(getContext());
			partIcon.setLayoutParams(new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			partIcon.setPadding(0, 0, 0, 0);

			// The last tab asks for getPageTitle(pageCount), which is out of range and yields
			// "Photo", as does tab 0; with three pages the descriptions are "Photo", page 1's
			// title and "Photo".
			if (i < mViewModel.getPageCount() - 1) {
				tab.setCustomView(partIcon).setContentDescription(mReportPagerAdapter.getPageTitle(i));
			} else {
				tab.setCustomView(partIcon).setContentDescription(mReportPagerAdapter.getPageTitle(mViewModel.getPageCount()));
			}

			// The icon receives a 1-based index, so tab 0 gets 1.
			partIcon.setIndex(i + 1);
		}
		mLayout.tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
		// These two listeners keep the tab selection and the pager page in sync in both
		// directions.
		mLayout.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mLayout.tabs));
		mLayout.tabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(mLayout.pager));
	}

	@Override
	public void onDestroyView() {
		// Dismissed before the view goes away so the dialog does not outlive its window.
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		// Releases the finder created in onCreate; the pairing assumes onCreate ran, which always
		// precedes onDestroy.
		mLocationFinder.onDestroy();
		super.onDestroy();
	}

	/**
	 * Caches one page fragment per position, so repeated getItem calls return the same instance;
	 * part pages get a PartFragment for their position and all other pages get a ProcessFragment.
	 */
	private class ReportPagerAdapter extends FragmentPagerAdapter {
		private SparseArray<Fragment> mFragments = new SparseArray<>();

		public ReportPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			if (mViewModel.getPage(position).isPartPage()) {
				if (mFragments.get(position) == null) {
					mFragments.put(position, PartFragment.newInstance(position));
				}
				return mFragments.get(position);
			} else {
				if (mFragments.get(position) == null) {
					mFragments.put(position, ProcessFragment.newInstance());
				}
				return mFragments.get(position);
			}
		}

		@Override
		public int getCount() {
			return mViewModel.getPageCount();
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the ViewPager treat every item as changed on
			// notifyDataSetChanged and rebuild the pages, although the cache still supplies the
			// same fragment for each position.
			return POSITION_NONE;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Position 0 and any position at or beyond the page count return "Photo"; every other
			// position uses its page's own title.
			if (position < mViewModel.getPageCount() && position > 0) {
				return mViewModel.getPage(position).getTitle(getContext());
			}
			return "Photo";
		}
	}


}
