package com.talvivo.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

//--------------------------------------------------
// CLASS DECLARATION
//--------------------------------------------------
public abstract class  WprvActivityPhotoViewerBinding extends ViewDataBinding {

    //--------------------------------------------------
    // VIEWS
    //--------------------------------------------------
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.LinearLayout bottomBar;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butBack;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butNext;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butNextLandscape;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butPrevious;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butPreviousLandscape;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butRetakePhoto;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.views.WPClickableImageView butStartAnnotation;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding comparedContainer;
    /** Field originally generated from resources */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.LinearLayout containerAnnotation;
    /** Field originally generated from resources */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.NoteSurfaceView imageResult;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding miniature;
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.RelativeLayout photoContainer;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding photoTitle;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical;
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.LinearLayout retakeContainer;
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.FrameLayout topBar;
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.TextView tvPhotoSignaled;
    /** Field originally generated from resources */
    @NonNull
    public final com.talvivo.sdk.internal.VerticalTextView tvPhotoSignaledLandscape;
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.TextView tvRetakePhoto;
    /** Field originally generated from resources */
    @NonNull
    public final android.widget.TextView tvStartAnnotation;

    //--------------------------------------------------
    // CONSTRUCTOR
    //--------------------------------------------------
    protected WprvActivityPhotoViewerBinding(
            @Nullable Object bindingComponent,
            @NonNull View root,
            int localFieldCount,
            @NonNull android.widget.LinearLayout bottomBar,
            @NonNull com.talvivo.sdk.internal.views.WPClickableImageView butBack,
            @NonNull com.talvivo.sdk.internal.views.WPClickableImageView butNext,
            @NonNull com.talvivo.sdk.internal.views.WPClickableImageView butNextLandscape,
            @NonNull com.talvivo.sdk.internal.views.WPClickableImageView butPrevious,
            @NonNull com.talvivo.sdk.internal.views.WPClickableImageView butPreviousLandscape,
            @NonNull com.talvivo.sdk.internal.views.WPClickableImageView butRetakePhoto,
            @NonNull com.talvivo.sdk.internal.views.WPClickableImageView butStartAnnotation,
            @NonNull com.talvivo.sdk.databinding.WprvViewUnsignaledPhotoVeilBinding comparedContainer,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout container,
            @NonNull android.widget.LinearLayout containerAnnotation,
            @NonNull androidx.constraintlayout.widget.Guideline guideline,
            @NonNull com.talvivo.sdk.internal.NoteSurfaceView imageResult,
            @NonNull com.talvivo.sdk.databinding.WprvLayoutInitialMiniatureBinding miniature,
            @NonNull android.widget.RelativeLayout photoContainer,
            @NonNull com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding photoTitle,
            @NonNull com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding photoTitleVertical,
            @NonNull android.widget.LinearLayout retakeContainer,
            @NonNull android.widget.FrameLayout topBar,
            @NonNull android.widget.TextView tvPhotoSignaled,
            @NonNull com.talvivo.sdk.internal.VerticalTextView tvPhotoSignaledLandscape,
            @NonNull android.widget.TextView tvRetakePhoto,
            @NonNull android.widget.TextView tvStartAnnotation
    ) {
        // The localFieldCount sets how many observed fields the base binding allocates. Subclasses
        // pass one per included binding.
        super(bindingComponent, root, localFieldCount);
        this.bottomBar = bottomBar;
        this.butBack = butBack;
        this.butNext = butNext;
        this.butNextLandscape = butNextLandscape;
        this.butPrevious = butPrevious;
        this.butPreviousLandscape = butPreviousLandscape;
        this.butRetakePhoto = butRetakePhoto;
        this.butStartAnnotation = butStartAnnotation;
        this.comparedContainer = comparedContainer;
        this.container = container;
        this.containerAnnotation = containerAnnotation;
        this.guideline = guideline;
        this.imageResult = imageResult;
        this.miniature = miniature;
        this.photoContainer = photoContainer;
        this.photoTitle = photoTitle;
        this.photoTitleVertical = photoTitleVertical;
        this.retakeContainer = retakeContainer;
        this.topBar = topBar;
        this.tvPhotoSignaled = tvPhotoSignaled;
        this.tvPhotoSignaledLandscape = tvPhotoSignaledLandscape;
        this.tvRetakePhoto = tvRetakePhoto;
        this.tvStartAnnotation = tvStartAnnotation;
    }

    //--------------------------------------------------
    // STATIC METHODS
    //--------------------------------------------------

    /**
     * This method will inflate from xml.
     */
    @NonNull
    public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default DataBindingComponent. Inflates with no parent and does not
        // attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method will inflate from xml.
     */
    @NonNull
    @Deprecated
    public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent with attachToRoot false means layout params from the root tag are
        // not applied until the caller adds the view to a parent.
        return (WprvActivityPhotoViewerBinding) ViewDataBinding.inflateInternal(inflater, com.talvivo.sdk.R.layout.wprv_activity_photo_viewer, null, false, bindingComponent);
    }


    /**
     * This method will inflate from xml. If attachToRoot is true, it will require a non-null parent inside the `root` tag of the xml.
     */
    @NonNull
    public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, but with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method will inflate from xml. If attachToRoot is true, it will require a non-null parent inside the `root` tag of the xml.
     */
    @NonNull
    @Deprecated
    public static WprvActivityPhotoViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, root must be non-null. The returned binding still wraps the
        // inflated layout, not root.
        return (WprvActivityPhotoViewerBinding) ViewDataBinding.inflateInternal(inflater, com.talvivo.sdk.R.layout.wprv_activity_photo_viewer, root, attachToRoot, bindingComponent);
    }

    /**
     * This method will bind the view from xml.
     */
    @NonNull
    public static WprvActivityPhotoViewerBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method will bind the view from xml.
     */
    @NonNull
    @Deprecated
    public static WprvActivityPhotoViewerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view has to come from this layout, since the lookup is keyed on the layout resource.
        return (WprvActivityPhotoViewerBinding)bind(bindingComponent, view, com.talvivo.sdk.R.layout.wprv_activity_photo_viewer);
    }

}
