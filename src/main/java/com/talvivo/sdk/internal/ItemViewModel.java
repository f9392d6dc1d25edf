/*
 * Exposes one Struct item to a data-bound list row: text fields built from its value and info
 * rows, a thumbnail URL that arrives asynchronously, and a click handler that passes the item to
 * the import listener. Two binding adapters drive image views from that URL: one loads a
 * circle-cropped image, and the other shows a placeholder only while the URL is empty.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;
import com.talvivo.sdk.BR;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.sdk.R;

import items.Struct;

import s3image.ThumbDelegate;

public class ItemViewModel extends BaseObservable {

    private Context mContext;
    private Struct mItem;
    private OnImportListener mListener;
    private String mImageUrl;

    public ItemViewModel(Context context, Struct item, OnImportListener<Struct> listener) {

        mContext = context;
        mItem = item;
        mListener = listener;

        // The preview thumbnail is requested as soon as the model is built. On success the second
        // string becomes the URL, and notifying BR.url makes bound views read getUrl again; on
        // error the URL stays null.
        item.getPreviewThumb(new ThumbDelegate() {
            @Override
            public void onProcessImageSuccess(String s, String s1) {
                mImageUrl = s1;
                notifyPropertyChanged(BR.url);
            }

            @Override
            public void onProcessImageError(Exception e) {
            }
        });
    }

    @Bindable
    public String getUrl() {
        return mImageUrl;
    }

    public String getDate() {
        return "";
    }

    public Struct getItem() {
        return mItem;
    }

    /**
     * Kept as a public field so layouts can bind it directly; a click hands the wrapped item to
     * the import listener.
     */
    public View.OnClickListener onImportClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            mListener.onImportClick(mItem);
        }
    };

    /**
     * Display the item value, or a placeholder when it is empty
     */
    public String getField1() {
        if (!TextUtils.isEmpty(mItem.getValue())) {
            return mItem.getValue();
        } else {
            return mContext.getString(R.string.wprv_field_empty);
        }
    }

    /**
     * Display item informations' if exist
     */
    public String getField2() {
        // Requires at least one info row; for example, an item with tr "Size" and value "M" shows
        // "Size : M".
        if (mItem.infoCount() >= 1)
            return mItem.getTr() + " : " + mItem.getValue();
        else return "";
    }

    public String getField3() {
        if (mItem.infoCount() >= 1)
            return mItem.getInfo(0).getFormatedRow();
        else return "";
    }

    public String getField4() {
        // The second info row exists only when the count is two or more, so the access at index 1
        // is guarded by that count.
        if (mItem.infoCount() >= 2)
            return mItem.getInfo(1).getFormatedRow();
        else return "";
    }


    @BindingAdapter({"bind:imageUrlCrop"})
    public static void loadImageCropCircle(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            RequestOptions mRequestOptionsCircleCert = BitmapLoader.getDefaultNoCache().transform(new CropCircleTransformation(Glide.get(imageView.getContext()).getBitmapPool()));
            Glide.with(imageView.getContext()).load(url).apply(mRequestOptionsCircleCert).into(imageView);
        }
    }

    /**
     * Works the opposite way to the crop adapter: the image view is visible only while the URL is
     * empty, so it can serve as a placeholder until a thumbnail arrives.
     */
    @BindingAdapter({"bind:imageUrl"})
    public static void visibleIfUrlEmpty(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
