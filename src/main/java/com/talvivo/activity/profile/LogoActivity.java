/*
 * Lets the user pick an image with the system content picker, shows it as a preview and uploads
 * it. The chosen Uri is kept in LogoViewModel's LiveData, so the preview survives recreation.
 * HomeProfileViewModel does the upload and reports loading and errors through its own LiveData.
 */
package com.talvivo.activity.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.talvivo.R;
import com.talvivo.databinding.ActivityLogoBinding;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.viewmodel.HomeProfileViewModel;
import com.talvivo.viewmodel.LogoViewModel;

/**
 * The company logo, shown on the missions the user sends: picked in the gallery, then uploaded as the
 * account's picture.
 */
public class LogoActivity extends BaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the picker's answer.
     */
    private static final int REQUEST_GALLERY = 10;

    private LogoViewModel mViewModel;
    private HomeProfileViewModel mUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLogoBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_logo);
        mViewModel = ViewModelProviders.of(this).get(LogoViewModel.class);
        mUploader = ViewModelProviders.of(this).get(HomeProfileViewModel.class);
        mViewModel.logo.observe(this, uri -> {
            // A null Uri, the state before any pick, leaves the image view as the layout set it.
            if (uri != null) Glide.with(this).load(uri).into(layout.imgLogo);
        });
        mUploader.isLoading().observe(this, loading -> layout.avi.setVisibility(loading ? View.VISIBLE : View.GONE));
        mUploader.getErrorEmitter().observe(this, e -> ErrorDisplayer.displayError(this, e));
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the choice to image content that can be
        // opened as a stream, which the upload reads through the ContentResolver.
        layout.imgLogo.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), REQUEST_GALLERY));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, or a result without a Uri, changes nothing. Otherwise the preview is set
        // before the upload starts.
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            mViewModel.logo.setValue(data.getData());
            mUploader.upload(data.getData(), getContentResolver());
        }
    }
}
