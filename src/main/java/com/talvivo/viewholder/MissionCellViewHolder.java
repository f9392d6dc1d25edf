/*
 * Fills a mission list row from a mission.Struct: the title, a sender line whose wording depends
 * on the list type, an asynchronously loaded picture, a due-date line with overdue coloring, and a
 * click that opens mission details. mType is fixed per holder and chooses the sender text and the
 * open-button styling. mBoundMission records the latest mission passed to set. A picture that
 * arrives late for an earlier binding is therefore discarded instead of being shown in a recycled
 * row.
 */
package com.talvivo.viewholder;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cachedimage.Delegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.talvivo.R;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.databinding.ViewMissionItemBinding;
import com.talvivo.helper.GoUserHelper;
import com.talvivo.helper.IntentHelper;
import com.talvivo.util.DateUtils;

import java.util.Date;

import mission.Struct;

public class MissionCellViewHolder extends RecyclerView.ViewHolder {
    private BaseActivity mActivity;
    private ViewMissionItemBinding mLayout;
    /**
     * List variant. With 0 the owner fills mission_send_by_ and the open button is filled. With 1
     * the recipient fills mission_send_to_. With 2 the recipient fills mission_done_by_ and a past
     * due date stays grey. Any other value leaves the sender text as it was.
     */
    private final int mType;
    private Struct mBoundMission;
    private final static String TAG = "MissionCellViewHolder";

    public MissionCellViewHolder(BaseActivity v, ViewMissionItemBinding binding, int type) {
        super(binding.getRoot());
        mActivity = v;
        mLayout = binding;
        mType = type;
    }

    public void set( final Struct mission)
    {
        // The title is upper-cased and wrapped in guillemets, so "Audit" shows as « AUDIT ».
        mLayout.tvTitle.setText("« " + mission.getTitle().toUpperCase() + " »");

        if (mType == 1) {
            String identifierSend = GoUserHelper.getUserIdentifier(mission.getReceivedInfos(), mission);
            mLayout.tvSender.setText(String.format(mActivity.getString(R.string.mission_send_to_), identifierSend));
        } else if (mType == 0) {
            String identifierReceived = GoUserHelper.getUserIdentifier(mission.getOwnerInfos(), mission);
            mLayout.tvSender.setText(String.format(mActivity.getString(R.string.mission_send_by_), identifierReceived));
        } else if (mType == 2) {
            String identifierReceived = GoUserHelper.getUserIdentifier(mission.getReceivedInfos(), mission);
            mLayout.tvSender.setText(String.format(mActivity.getString(R.string.mission_done_by_), identifierReceived));
        }
        // The image stays hidden until this mission's picture arrives, so a recycled row never
        // keeps the previous image, and a failed download leaves it hidden.
        mLayout.imgLogo.setVisibility(View.GONE);
        // Must be assigned before the download starts so the check in onResourceReady compares
        // against this binding.
        mBoundMission = mission;

        mission.downloadPictureMission(new Delegate() {
            @Override
            public void onCachedImageError(Exception e) {
                Log.e(TAG, String.valueOf(e.getLocalizedMessage()));
            }

            @Override
            public void onCachedImageSuccess(long successfulCount, final String path) {
                // runOnUiThread moves the Glide request and the view updates onto the UI thread.
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // No image request is started while the activity's isActive flag is false.
                        if (mActivity.isActive) {
                            // RGB_565 uses two bytes per pixel instead of four. Both caches are
                            // bypassed, so the file at path is decoded afresh on each bind.
                            RequestOptions requestOptions = new RequestOptions().format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
                            Glide.with(mActivity).asBitmap().load(path).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // The holder was rebound to another mission while the image
                                    // loaded, and showing the image would put the wrong picture in
                                    // this row.
                                    if (mBoundMission != mission) {
                                        return;
                                    }
                                    mLayout.imgLogo.setVisibility(View.VISIBLE);
                                    mLayout.imgLogo.setImageBitmap(bitmap);
                                }
                            });
                        }
                    }
                });
            }
        });

        // A due date of 0 means none, so the line is hidden, although its text below is still
        // computed from epoch 0.
        mLayout.tvLastDate.setVisibility(mission.getDueDateUnix() != 0 ? View.VISIBLE : View.GONE);

        // The due date is stored in Unix seconds, and multiplying by 1000L gives milliseconds in
        // long arithmetic, so 1700000000 becomes 1700000000000.
        Date dateMission = new Date(mission.getDueDateUnix() * 1000L);
        mLayout.tvLastDate.setText( String.format(mActivity.getString(R.string.last_date_), DateUtils.toDeadLineFormat(dateMission)) );

        // A mission counts as overdue only when it has a due date and that date is earlier than
        // the current time.
        if ((mission.getDueDateUnix() != 0) && dateMission.before(new Date())) {
            if (mType != 2) {
                mLayout.tvLastDate.setTextColor(mActivity.getResources().getColor(R.color.error));
            } else {
                mLayout.tvLastDate.setTextColor(mActivity.getResources().getColor(R.color.dark_grey));
            }
            // Only type 0 switches to the error button background when overdue. The other types
            // keep the inverse primary button whatever the date.
            if (mType == 0) {
                mLayout.tvOpen.setTextColor(mActivity.getResources().getColor(R.color.white));
                mLayout.butOpen.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_but_error));
            }else{
                mLayout.tvOpen.setTextColor(mActivity.getResources().getColor(R.color.primary));
                mLayout.butOpen.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_but_primary_inverse));
            }
        } else {
            mLayout.tvLastDate.setTextColor(mActivity.getResources().getColor(R.color.dark_grey));

            if (mType == 0) {
                mLayout.tvOpen.setTextColor(mActivity.getResources().getColor(R.color.white));
                mLayout.butOpen.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_but_primary));
            }else{
                mLayout.tvOpen.setTextColor(mActivity.getResources().getColor(R.color.primary));
                mLayout.butOpen.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_but_primary_inverse));
            }
        }

        // The listener is replaced on each bind and captures this mission and mType, so a click
        // opens the detail of the mission currently shown.
        mLayout.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.startActivity(IntentHelper.getMissionDetail(mActivity, mission, mType));
            }
        });

    }
}
