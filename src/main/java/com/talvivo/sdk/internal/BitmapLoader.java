/*
 * Loads AbstractPhoto pictures into a Glide target as bitmaps. LiveData observers tied to a
 * LifecycleOwner start a new load for every emitted photo. Default options skip both the disk and
 * memory caches, decode as RGB_565, and request the original size before BigBitmapTransformation
 * scales the image down to GLHelper.getMaximumSize(). Load failures reach the listener only while
 * the owner is at least STARTED.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.talvivo.sdk.R;
import com.talvivo.sdk.internal.transformations.BigBitmapTransformation;

public class BitmapLoader {
    private static final String TAG = "BitmapLoader";
    public interface LoadFailedListener{
        void onLoadFailed(Exception e);
    }

    /**
     * Same as the full overload but reports failures through a StdBitmapLoaderFailListener built
     * on ctx.
     */
    public static void loadLast(RequestManager glideRequestManager, final LifecycleOwner lifecycleOwner, final Context ctx, final Target<Bitmap> target, LiveData<AbstractPhoto> photoLiveData){
        loadLast(glideRequestManager,lifecycleOwner,ctx,target,photoLiveData, new StdBitmapLoaderFailListener(ctx));
    }

    public static void loadLast(RequestManager glideRequestManager, final LifecycleOwner lifecycleOwner, final Context ctx, final Target<Bitmap> target, LiveData<AbstractPhoto> photoLiveData, final LoadFailedListener listener){
        // When the photo is compared or has no final picture, state 0 is displayed, otherwise state 1.
        photoLiveData.observe(lifecycleOwner, new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto photo) {
                // A null photo is skipped. For example, a compared photo maps to state 0 even when
                // it has a final picture, and a plain photo with a final picture maps to state 1.
                if(photo != null) {
                    int typePhoto = (photo.isCompared() || !photo.hasFinalPicture()) ? 0 : 1;
                    // If the chosen state has no picture, nothing is requested and there is no
                    // fallback to the other state, so the target keeps whatever it already shows.
                    if (photo.hasPictureInState(typePhoto)) {
                        if(ctx != null) {
                            BitmapLoader.load(glideRequestManager, lifecycleOwner, ctx, photo, typePhoto, target, listener);
                        }
                    }
                }
            }
        });
    }

    /**
     * Unlike loadLast, the state is fixed by the caller and never derived from the photo.
     */
    public static void load(RequestManager glideRequestManager, final LifecycleOwner lifecycleOwner, final Context ctx, final int viewerState, final Target<Bitmap> target, LiveData<AbstractPhoto> photoLiveData){
        load(glideRequestManager,lifecycleOwner,ctx,viewerState,target,photoLiveData,new StdBitmapLoaderFailListener(ctx));
    }

    public static void load(RequestManager glideRequestManager, final LifecycleOwner lifecycleOwner, final Context ctx, final int viewerState, final Target<Bitmap> target, LiveData<AbstractPhoto> photoLiveData, final LoadFailedListener listener){
        // The observer is bound to lifecycleOwner and stops when the owner is destroyed. Each
        // emission issues a fresh request into the same target, and Glide replaces any request
        // already running on that target.
        photoLiveData.observe(lifecycleOwner,new Observer<AbstractPhoto>() {
            @Override
            public void onChanged(AbstractPhoto photo) {
                if (photo != null) {
                    if (photo.hasPictureInState(viewerState)) {
                        if(ctx != null) {
                            BitmapLoader.load(glideRequestManager, lifecycleOwner, ctx, photo, viewerState, target,listener);
                        }
                    }
                }
            }
        });
    }

    /**
     * Cache-free options with no size override or transformation, leaving scaling to the target
     * view.
     */
    public static RequestOptions getDefaultNoCache(){
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
    }

    /**
     * Adds centerCrop plus hourglass and broken-image drawables to the cache-free base.
     */
    public static RequestOptions getDefaultNoCacheCenterCrop(){
        return getDefaultNoCache().centerCrop()
                .placeholder(R.drawable.wprv_ic_hourglass)
                .error(R.drawable.wprv_ic_broken_image);
    }

    /**
     * Requests the full source size, then BigBitmapTransformation limits it to the size GLHelper
     * reports.
     */
    public static RequestOptions getDefaultOptions(){
        return new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .transform(new BigBitmapTransformation(GLHelper.getMaximumSize()))
                .placeholder(R.drawable.wprv_ic_hourglass)
                .error(R.drawable.wprv_ic_broken_image);
    }

    public static void load(RequestManager glideRequestManager, final LifecycleOwner lifecycleOwner, final Context ctx, final AbstractPhoto photo, final int typePhoto, final Target<Bitmap> target,final LoadFailedListener listener){
        glideRequestManager.asBitmap()
                .load(photo.getUrlInState(typePhoto))
                .apply(getDefaultOptions())
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // Failures that arrive after the owner has dropped below STARTED are
                        // dropped, so no error is reported to a stopped screen.
                        if(lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)){
                            if(listener != null){
                                if(e != null) {
                                    listener.onLoadFailed(e);
                                } else {
                                    // Glide may pass a null exception, so a generic localized
                                    // error message is substituted.
                                    listener.onLoadFailed(new RuntimeException(ctx.getString(R.string.wprv_global_error)));
                                }
                            }
                        }
                        // Returning false lets Glide continue its normal failure handling, so the
                        // target still receives the error drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the bitmap be delivered to the target as usual.
                        return false;
                    }
                })
                .into(target);
    }
}
