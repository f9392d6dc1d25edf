/*
 * Shows the signed-in account's profile screen: a header with name, company, credits, plan and
 * role, a round profile photo, a badge for pending uploads, and menu entries that each open
 * another screen or an external page. The photo comes from an activity-scoped view model whose
 * image URL LiveData drives the header image, and new photos reach the same view model's upload
 * either from the content picker (via onActivityResult) or from the camera helper. The camera
 * helper is created in onCreate, saves and restores its state across recreation, and is started
 * only after both camera and storage permissions have been reported granted. The fragment
 * registers as an upload progress listener in onCreate and unregisters in onDestroy; finished
 * uploads refresh the pending-upload badge on the UI thread.
 */
package com.talvivo.fragment.home;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.activity.profile.ShowQRCodeActivity;
import com.talvivo.activity.profile.UploadBackgroundActivity;
import com.talvivo.camerautil.BitmapHelper;
import com.talvivo.camerautil.CameraIntentHelper;
import com.talvivo.camerautil.CameraIntentHelperCallback;
import com.talvivo.databinding.FragmentHomeProfilBinding;
import com.talvivo.fragment.SupportBottomSheetFragment;
import com.talvivo.sdk.internal.AnimHelper;
import com.talvivo.helper.IntentHelper;
import com.talvivo.helper.SessionManager;
import com.talvivo.helper.ShareHelper;
import com.talvivo.sdk.WPReportUploader;
import com.talvivo.sdk.internal.CropCircleTransformation;
import com.talvivo.util.ContactHelper;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.util.MixpanelSingleton;
import com.talvivo.util.TextUtil;
import com.talvivo.util.UserUtil;
import com.talvivo.viewmodel.HomeProfileViewModel;

import java.io.File;
import java.util.Date;

import report.Report;
import report.Upload;

import rights.Rights;

import user.Struct;
import user.User;

import wprv.Wprv;

/**
 * Implements the uploader's progress listener only to react to finished uploads; the progress and
 * status callbacks are left empty.
 */
public class HomeProfilFragment extends Fragment implements WPReportUploader.UploadProgressListener {
    private static final String TAG = "HomeProfilFragment";

    /**
     * Request code for the image picker result; onActivityResult uploads the picked URI only for
     * this code.
     */
    public static final int REQUEST_GALLERY = 10;
    public static final int REQUEST_CAMERA = 20;
    /**
     * REQUEST_CAMERA and REQUEST_STORAGE identify single-permission results, while
     * ASK_MULTIPLE_PERMISSION_REQUEST_CODE identifies a combined request whose results are matched
     * by permission name.
     */
    public static final int REQUEST_STORAGE = 30;
    public static final int ASK_MULTIPLE_PERMISSION_REQUEST_CODE = 123;
    /**
     * Created in onCreate, so it exists before onActivityCreated restores its state and before
     * onSaveInstanceState saves it.
     */
    private CameraIntentHelper mCameraIntentHelper;
    /**
     * Permission flags are only ever set to true here, so a camera grant in one callback and a
     * storage grant in a later one together still start the camera.
     */
    private boolean reqCam = false;
    private boolean reqStorage = false;



    /**
     * Session user read once in onCreate; setViewForRights uses it for the plan and role, while
     * most header fields read User.getCurrent() instead.
     */
    private Struct mUser;
    private FragmentHomeProfilBinding mLayout;
    private HomeProfileViewModel mViewModel;

    /**
     * A null URL shows the add-photo placeholder. Otherwise Glide loads the URL with both memory
     * and disk caching off, so a new photo uploaded under the same URL is fetched again instead of
     * being served stale, decoded as RGB_565 to halve memory per pixel, and cropped to a circle
     * using Glide's shared bitmap pool.
     */
    private Observer<String> imageUrlObserver = new Observer<String>() {
        @Override
        public void onChanged(@Nullable String imageUrl) {
            if (imageUrl != null) {
                RequestOptions options = new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .transform(new CropCircleTransformation(Glide.get(getContext()).getBitmapPool()));

                Glide.with(getContext()).load(imageUrl)
                        .apply(options)
                        .into(mLayout.imgProfil);
            } else {
                mLayout.imgProfil.setImageResource(R.drawable.img_photo_plus);
            }
        }
    };

    public static HomeProfilFragment newInstance() {
        return new HomeProfilFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the hosting activity, so the same view model instance is shared with other
        // users of that activity and survives this fragment being recreated.
        mViewModel = ViewModelProviders.of(getActivity()).get(HomeProfileViewModel.class);
        // Observed with the fragment as owner; LiveData delivers only once the fragment is
        // started, which is after onCreateView has set mLayout, so the observer can touch the
        // binding.
        mViewModel.getImageUrl().observe(this, imageUrlObserver);
        // The account's photo, if it has one, is fetched for the header.
        mViewModel.download();

        // Must run after mViewModel is set, since the camera helper callback built next uploads
        // through the view model.
        mUser = SessionManager.getUser();
        setupCameraIntentHelper();

        // Paired with the removal in onDestroy so the uploader does not keep calling a destroyed
        // fragment.
        WPReportUploader.getInstance().addUploadProgressListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A bundle exists only when the fragment is being recreated, and that is when the helper
        // needs back the state it saved in onSaveInstanceState.
        if (savedInstanceState != null) {
            if (mCameraIntentHelper != null) {
                mCameraIntentHelper.onRestoreInstanceState(savedInstanceState);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container; the fragment manager attaches the root
        // returned at the end.
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_home_profil, container, false);

        final Struct user = User.getCurrent();

        mLayout.tvHowTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(IntentHelper.getHowTo(getContext()));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });


        // With both names empty the edit-profile prompt replaces the name; the company is hidden
        // here but its visibility is decided again just below, so a non-empty company still shows.
        if (TextUtils.isEmpty(user.getFirstName()) && TextUtils.isEmpty(user.getLastName())){
            mLayout.tvFillProfile.setVisibility(View.VISIBLE);
            mLayout.tvName.setVisibility(View.GONE);
            mLayout.tvCompany.setVisibility(View.GONE);
        }
        else{
            mLayout.tvName.setText(User.getCurrent().getFullName());
            mLayout.tvFillProfile.setVisibility(View.GONE);
            mLayout.tvName.setVisibility(View.VISIBLE);

        }

        if (TextUtils.isEmpty(user.getCompany())){
            mLayout.tvCompany.setVisibility(View.GONE);
        }
        else{
            mLayout.tvCompany.setVisibility(View.VISIBLE);
            mLayout.tvCompany.setText(user.getCompany());

        }

        // Credit
        if (UserUtil.isLimitedPro()){
            // Shown only for limited pro accounts; the long credit count is formatted into the
            // string resource, and for other accounts the field keeps its layout visibility.
            long credits = Rights.getCurrent().getFullCredits();
            mLayout.tvInfoCreditNumber.setVisibility(View.VISIBLE);
            mLayout.tvInfoCreditNumber.setText(getString(R.string.profile_header_credits, credits));

        }


        mLayout.butDisconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics logout is tracked and then its identity reset; any failure is
                // swallowed so the logout itself always proceeds.
                try{
                    MixpanelSingleton mMixpanelSingleton = MixpanelSingleton.getInstance(getContext());

                    if (mMixpanelSingleton.getMixpanel() != null) {
                        mMixpanelSingleton.getMixpanel().track("Account - Logout");
                        mMixpanelSingleton.getMixpanel().reset();
                    }
                }catch(Exception ignored){}

                // Ends the session first, then opens the launch screen and finishes this activity
                // so pressing back cannot return to a signed-out profile.
                SessionManager.disconnect(getActivity());
                startActivity(IntentHelper.getLaunch(getContext()));
                AnimHelper.transitionOutBottom((BaseActivity) getActivity());
                getActivity().finish();
            }
        });

        // Needs mLayout inflated and mUser loaded in onCreate.
        setViewForRights();

        // Visibility and count of this container are set by refreshUploadUI, not here.
        mLayout.uploadContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UploadBackgroundActivity.class));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });


        // One listener serves both the fill-profile prompt and the profile menu entry.
        View.OnClickListener onProfileListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentHelper.getProfile(getActivity()));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        };
        mLayout.tvFillProfile.setOnClickListener(onProfileListener);
        mLayout.tvProfile.setOnClickListener(onProfileListener);

        mLayout.tvQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ShowQRCodeActivity.class));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only when the user state equals 3 does the logo screen open; any other value
                // opens the blocked-feature screen instead.
                if (UserUtil.getStateUser() == 3){

                    startActivity(IntentHelper.getLogo(getContext()));
                }
                else{
                    startActivity(IntentHelper.getBlockFeature(getContext()));
                }
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvLogo.setVisibility(View.GONE);
        mLayout.tvLogoView.setVisibility(View.GONE);

        mLayout.tvTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-premium accounts get the blocked-feature screen instead of the team screen.
                if (User.getCurrent().isPremium()){
                    startActivity(IntentHelper.getMyTeam(getContext()));
                }
                else{
                    startActivity(IntentHelper.getBlockFeature(getContext()));
                }
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvParameters.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentHelper.getSettings(getContext()));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvChangeLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentHelper.getChangeLang(getContext()));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The data source returns the same subject and body for every share type.
                ShareHelper shareHelper = new ShareHelper(getActivity(), new ShareHelper.ShareDataSource() {
                    @Override
                    public String getSubject(ShareHelper.ShareType shareType) {
                        return getString(R.string.global_talvivo);
                    }

                    @Override
                    public String getBody(ShareHelper.ShareType shareType) {
                        return String.format(getString(R.string.profile_share_content));
                    }
                });

                // The string passed here is the chooser title; the helper builds the share intent
                // from the data source above.
                Intent chooser = shareHelper.getShareIntent(getString(R.string.proovcode_send_content_email_sms));
                startActivity(chooser);
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentHelper.getRanking(getActivity()));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(IntentHelper.getWebView(getActivity(), getString(R.string.url_faq), getString(R.string.profile_button_faq)));
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.butClearcache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sync is tracked before clearing; a tracking failure is printed and does not stop
                // the cache clear or the toast.
                try{
                    MixpanelSingleton mMixpanelSingleton = MixpanelSingleton.getInstance(getContext());
                    if (mMixpanelSingleton.getMixpanel() != null){
                        mMixpanelSingleton.getMixpanel().track("Application - Sync");
                    }
                }catch(Exception e){e.printStackTrace();}

                // The application context supplies the cache directory to empty.
                deleteCache(getActivity().getApplicationContext());

                Toast.makeText(getContext(), R.string.profile_alert_sync_title, Toast.LENGTH_LONG).show();
            }
        });

        mLayout.imgProfil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_GET_CONTENT limited to openable images; the chosen URI comes back through
                // onActivityResult with REQUEST_GALLERY.
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                startActivityForResult(intent, REQUEST_GALLERY);
                AnimHelper.transitionFromBottom((BaseActivity) getActivity());
            }
        });

        mLayout.tvVersion.setText(String.format("version %s", "3.10.8"));

        mLayout.tvDeleteData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Struct user = User.getCurrent();
                String url;
                // Comparing from the literal also handles a null language, so only an exact "fr"
                // picks the first form and anything else, including null, picks the second.
                if ("fr".equals(user.getLang()))
				{
					url = "https://forms.office.com/pages/responsepage.aspx?id=YOUR_FORM_ID_FR";
				}
				else
				{
					url = "https://forms.office.com/pages/responsepage.aspx?id=YOUR_FORM_ID_EN";
				}

                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        });

        mLayout.tvCgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click adds an observer bound to the view lifecycle, which removes itself
                // after its first emission, so the URL opens once per click. The delivered file is
                // not used; only the resource URL is opened.
                final LiveData<File> cgv = mViewModel.getCGV((BaseActivity) getActivity());
                cgv.observe(getViewLifecycleOwner(), new Observer<File>() {
                            @Override
                            public void onChanged(@Nullable File file) {
                                cgv.removeObserver(this);
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.profile_button_tos_url)));
                                    startActivity(i);
                                } catch (ActivityNotFoundException anf) {
                                    ErrorDisplayer.displayError(getContext(), getString(R.string.global_error), getString(R.string.global_error_no_app_found_to_open));
                                }
                            }
                        });
            }
        });

        mLayout.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same one-shot pattern as the terms entry, but opening the privacy URL.
                final LiveData<File> policy = mViewModel.getPolicy((BaseActivity) getActivity());
                policy.observe(getViewLifecycleOwner(), new Observer<File>() {
                            @Override
                            public void onChanged(@Nullable File file) {
                                policy.removeObserver(this);
                                try {
                                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.profile_button_privacy_url)));
                                    startActivity(i);
                                } catch (ActivityNotFoundException anf) {
                                    // Reached when no installed app can open the privacy URL.
                                    ErrorDisplayer.displayError(getContext(), getString(R.string.global_error), getString(R.string.global_error_no_app_found_to_open));
                                }
                            }
                        });
            }
        });


        if (Rights.getCurrent().hasPremiumSupport()){
            // The sheet is created once per view creation and reused for every click on the
            // contact button.
            final BottomSheetDialogFragment contactBottomDialog = SupportBottomSheetFragment.newInstance();
            mLayout.butContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is shown before tracking, so an exception while tracking is
                    // printed and never keeps the sheet from appearing.
                    contactBottomDialog.show(getChildFragmentManager(), contactBottomDialog.getTag());

                    try{
                        MixpanelSingleton mMixpanelSingleton = MixpanelSingleton.getInstance(getContext());
                        if (User.getCurrent().isPremium()) {
                            mMixpanelSingleton.getMixpanel().track("Pro_Profile_Support_Consideration");
                        } else {
                            mMixpanelSingleton.getMixpanel().track("Free_Profile_Support_Consideration");
                        }
                    }catch(Exception e){e.printStackTrace();}
                }
            });
        }
        else{
            mLayout.butContact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without premium support the contact button opens email support directly.
                    ContactHelper.launchEmailSupport((BaseActivity) getActivity());
                }
            });
        }

        // A complete profile hides the badge; otherwise the badge shows how many profile fields
        // are missing.
        if (UserUtil.isFilled(User.getCurrent()))
            mLayout.pastilleProfile.setVisibility(View.GONE);
        else {
            mLayout.pastilleProfile.setCount(UserUtil.countMissingInfo(User.getCurrent()));
        }

        TextUtil.setViewUnderLine(mLayout.tvFillProfile, getString(R.string.profile_header_button_edit));


        return mLayout.getRoot();
    }

    /**
     * With zero pending uploads the container is hidden; with, say, 3 pending it is shown and the
     * badge reads 3, the count cast from long to int. Called from onResume and after each finished
     * upload.
     */
    private void refreshUploadUI(){
        if (Report.getListUpload().count() == 0){
            mLayout.uploadContainer.setVisibility(View.GONE);
        }
        else{
            mLayout.uploadContainer.setVisibility(View.VISIBLE);
            mLayout.pastille.setCount((int)Report.getListUpload().count());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume because uploads may have finished or been added while another
        // screen was in front.
        refreshUploadUI();
    }

    /**
     * Premium master gets the business label, the admin role and the team entry; premium
     * non-master gets the member role and no team entry; free gets the free label, no role and the
     * team entry, whose click then opens the blocked-feature screen.
     */
    public void setViewForRights() {
        // Default role text from the current user's type; the premium branches below overwrite it
        // and the free branch hides it.
        mLayout.tvGrade.setText(User.getCurrent().getType());

        if (mUser.isPremium()) {
            mLayout.tvForfait.setText(R.string.profile_header_business);
            if (mUser.isMaster()) {
                mLayout.tvGrade.setText(R.string.global_admin_label_admin);
                mLayout.tvTeam.setVisibility(View.VISIBLE);
            }else {
                mLayout.tvGrade.setText(R.string.global_admin_label_member);
                mLayout.tvTeam.setVisibility(View.GONE);
            }

        } else {
            mLayout.tvForfait.setText(R.string.profile_header_free);
            mLayout.tvGrade.setVisibility(View.GONE);
            mLayout.tvTeam.setVisibility(View.VISIBLE);

        }
    }

    /*
     *    ACTIVITY RESULT
     */

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent dataIntent) {
        // Every result is handed to the camera helper first, whatever its request code; the
        // gallery check below runs independently.
        if (mCameraIntentHelper != null) {
            mCameraIntentHelper.onActivityResult(requestCode, resultCode, dataIntent);
        }

        // Cancelled picks and other request codes upload nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_GALLERY) {
            mViewModel.upload(dataIntent.getData(), getActivity().getContentResolver());
        }
    }

    /**
     * Camera
     */
    private void setupCameraIntentHelper() {
        // A found photo is uploaded through the same view model path as a gallery pick; every
        // failure callback shows the same error toast.
        mCameraIntentHelper = new CameraIntentHelper(this, new CameraIntentHelperCallback() {
            @Override
            public void onPhotoUriFound(Date dateCameraIntentStarted, Uri photoUri, int rotateXDegrees) {
                mViewModel.upload(photoUri, getActivity().getContentResolver());
            }

            @Override
            public void deletePhotoWithUri(Uri photoUri) {
                // Lets the helper remove a photo file it no longer needs.
                BitmapHelper.deleteImageWithUriIfExists(photoUri, getContext());
            }

            @Override
            public void onSdCardNotMounted() {
                Toast.makeText(getContext(), getString(R.string.global_alert_error_repport_title), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCanceled() {
                Toast.makeText(getContext(), getString(R.string.global_alert_error_repport_title), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCouldNotTakePhoto() {
                Toast.makeText(getContext(), getString(R.string.global_alert_error_repport_title), Toast.LENGTH_LONG).show();

            }

            @Override
            public void onPhotoUriNotFound() {
                Toast.makeText(getContext(), getString(R.string.global_alert_error_repport_title), Toast.LENGTH_LONG).show();
            }

            @Override
            public void logException(Exception e) {
                Toast.makeText(getContext(), getString(R.string.global_alert_error_repport_title), Toast.LENGTH_LONG).show();
                // String.valueOf turns a null exception message into the text "null", so the log
                // call never receives null.
                Log.d(getClass().getName(), String.valueOf(e.getMessage()));
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the helper's state for the restore in onActivityCreated; mCameraIntentHelper is
        // set in onCreate, which runs before any save.
        mCameraIntentHelper.onSaveInstanceState(outState);
    }

    /**
     *  DELETE listener
     *
     *
     */

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, mirroring the registration in onCreate.
        WPReportUploader.getInstance().removeUploadProgressListener(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The arrays are parallel, so each permission is matched to its own result; with CAMERA
        // granted and WRITE_EXTERNAL_STORAGE denied, only reqCam becomes true and the camera does
        // not start.
        if (requestCode == ASK_MULTIPLE_PERMISSION_REQUEST_CODE) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                int grantResult = grantResults[i];
                if (permission.equals(Manifest.permission.CAMERA)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        reqCam = true;
                    }
                }
                if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        reqStorage = true;
                    }
                }

            }
        } else if (requestCode == REQUEST_CAMERA) {
            // Single-permission requests check only the first result; the length test covers an
            // interrupted request that returns empty arrays.
            if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                reqCam = true;
        }else if (requestCode == REQUEST_STORAGE) {
            if (permissions.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                reqStorage = true;
        }

        // Checked after every permission result, so the camera starts once both grants have
        // arrived, in one callback or across several.
        if (reqCam && reqStorage) {
            mCameraIntentHelper.startCameraIntent();
        }
    }

    /**
     * Empties the app cache directory and then the cache behind Wprv; any exception is swallowed,
     * and an exception while deleting the directory also skips the Wprv clear.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
            Wprv.clearCache();

        } catch (Exception e) { }
    }

    /**
     * Removes a file, or a directory depth-first, deleting each directory only after its children
     * because a non-empty directory cannot be deleted. It stops at the first failure: with
     * children a and b where deleting a fails, it returns false and b is left in place.
     */
    public boolean deleteDir(File dir) {

        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                {
                    return false;
                }
            }
            return dir.delete();
        }
        else if(dir!= null && dir.isFile())
            return dir.delete();
        else if (dir.isFile()){
            return dir.delete();
        }
        else {
            return false;
        }
    }

    /// UPLOAD PROGRESS LISTENER

    @Override
    public void onProgress(Upload upload, float progress) {  }

    // Status or progress corresponding to upload changed
    @Override
    public void onStatusChanged(Upload upload) { }

    /**
     * Uses runOnUiThread so the badge update happens on the main thread whichever thread reports
     * the finish; it is skipped while the fragment has no activity.
     */
    @Override
    public void onUploadFinished(Upload upload) {
    	if (getActivity() != null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshUploadUI();
                }
            });
        }

    }
}
