/*
 * Shows a paged list of ILanronex contacts as rows with name, company, phone, email and a round
 * avatar, and passes a tap on a row to the OnImportListener. List changes are diffed with
 * ILanronex.DIFF_CALLBACK. Empty text fields are hidden, and a row whose image URL is empty shows
 * the contact's initial in place of the picture.
 */
package com.talvivo.sdk.internal;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewContactItemBinding;
import com.talvivo.sdk.internal.logic.NameFormatter;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.sdk.internal.models.ILanronex;

public class ContactAdapter extends PagedListAdapter<ILanronex, GenericViewHolder> {
    private Context mContext;
    private OnImportListener mListener;
    private RequestOptions mGlideRequestOptions;


    public ContactAdapter(Context pContext, OnImportListener pListener) {
        super(ILanronex.DIFF_CALLBACK);
        mContext = pContext;
        mListener = pListener;
        // Built once and reused for every row: BitmapLoader's no-cache defaults plus a circle crop
        // drawing on Glide's shared bitmap pool.
        mGlideRequestOptions = BitmapLoader.getDefaultNoCache().transform(new CropCircleTransformation(Glide.get(mContext).getBitmapPool()));
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup pViewGroup, int pI) {
        WprvViewContactItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.wprv_view_contact_item, pViewGroup, false);
        binding.getRoot().setTag(DividerDecorator.DRAW_DIVIDER);
        binding.imgArrow.setColorFilter(mContext.getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);
        return new GenericViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder pGenericViewHolder, int pI) {
       final ILanronex  lanronex = getItem(pI);
        WprvViewContactItemBinding binding = (WprvViewContactItemBinding) pGenericViewHolder.binding;
        // The listener keeps the item bound here, so a recycled holder reports the contact it now
        // shows.
        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onImportClick(lanronex);
            }
        });
        binding.tvFullName.setText(NameFormatter.getFullName(lanronex));
        binding.tvCompany.setText(lanronex.company());
        // goneIfEmpty hides each optional line when its text is empty, so blank fields take no
        // space.
        binding.tvCompany.setVisibility(VisibilityUtils.goneIfEmpty(lanronex.company()));
        binding.tvCell.setText(lanronex.phoneNumber());
        binding.tvCell.setVisibility(VisibilityUtils.goneIfEmpty(lanronex.phoneNumber()));
        binding.tvEmail.setText(lanronex.email());
        binding.tvEmail.setVisibility(VisibilityUtils.goneIfEmpty(lanronex.email()));
        // Both branches set the visibility of both views, since a recycled holder may still show
        // the other state from its previous contact.
        if(!TextUtils.isEmpty(lanronex.getImageUrl())){
            ((WprvViewContactItemBinding) pGenericViewHolder.binding).tvEmptyImg.setVisibility(View.GONE);
            ((WprvViewContactItemBinding) pGenericViewHolder.binding).imgProfile.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(lanronex.getImageUrl()).apply(mGlideRequestOptions).into(((WprvViewContactItemBinding) pGenericViewHolder.binding).imgProfile);
        }else{
            ((WprvViewContactItemBinding) pGenericViewHolder.binding).imgProfile.setVisibility(View.GONE);
            ((WprvViewContactItemBinding) pGenericViewHolder.binding).tvEmptyImg.setVisibility(View.VISIBLE);
            ((WprvViewContactItemBinding) pGenericViewHolder.binding).tvEmptyImg.setText(NameFormatter.getInitial(lanronex));
        }
    }
}
