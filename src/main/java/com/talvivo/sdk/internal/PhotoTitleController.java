/*
 * Drives the title bar of the photo scanner, holding a root view, a background container and three
 * text views taken from either generated binding or passed directly. The constructor only fixes
 * whether the final tag shows. setPhotoList must be called afterwards to bind the title and the
 * index/total text to the current index, shifted by mOffset, for as long as the lifecycle owner is
 * active. setDark, setPrimary and setError only swap the background drawable.
 */
package com.talvivo.sdk.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexBinding;
import com.talvivo.sdk.databinding.WprvViewPhotoTitleIndexVerticalBinding;

/**
 * The Controller responsible of the title at the top of the photo scanner
 */
public class PhotoTitleController {

    private View mRoot;
    private TextView mTVTitle;
    private TextView mTVTagFinal;
    private TextView mTVIndexTotal;
    private LinearLayout mBackground;
    private LiveData<Integer> mCurIndex;
    private int mOffset;
    private LifecycleOwner mLifecycleOwner;

    public PhotoTitleController(
            LifecycleOwner owner,
            LiveData<Integer> curIndex,
            int tag_final,
            WprvViewPhotoTitleIndexBinding binding,
            int offset
    ) {
        this(
                owner, curIndex, tag_final,
                binding.getRoot(),
                binding.background,
                binding.tvTagFinal,
                binding.tvTitle,
                binding.tvIndexTotal,
                offset
        );
    }

    public PhotoTitleController(
            LifecycleOwner owner,
            LiveData<Integer> curIndex,
            int tag_final,
            WprvViewPhotoTitleIndexVerticalBinding binding,
            int offset
    ) {
        this(
                owner, curIndex, tag_final,
                binding.getRoot(),
                binding.background,
                binding.tvTagFinal,
                binding.tvTitle,
                binding.tvIndexTotal,
                offset
        );
    }

    public PhotoTitleController(
            LifecycleOwner owner,
            LiveData<Integer> curIndex,
            int tag_final,
            View root,
            LinearLayout background,
            TextView tvTagFinal,
            TextView tvTitle,
            TextView tvIndexTotal,
            int offset
    ) {
        mRoot = root;
        mBackground = background;
        mTVTagFinal = tvTagFinal;
        mTVTitle = tvTitle;
        mTVIndexTotal = tvIndexTotal;
        mCurIndex = curIndex;
        mOffset = offset;
        mLifecycleOwner = owner;

        // Only the exact value 1 shows the tag; any other value hides it with GONE, so it takes no
        // layout space.
        if (tag_final == 1) {
            mTVTagFinal.setVisibility(View.VISIBLE);
        } else {
            mTVTagFinal.setVisibility(View.GONE);
        }

    }

    /**
     * Each call registers new observers on fresh LiveData, so calling it twice leaves two
     * observers writing the same views.
     */
    public void setPhotoList(AbstractPhotoList photoList) {
        // Captured by the anonymous Function, which reads the list each time the index changes.
        final AbstractPhotoList finalPhotoList = photoList;

        PhotoTitleData
                .create(Transformations.map(
                    mCurIndex,
                    new Function<Integer, AbstractPhoto>() {
                        @Override
                        public AbstractPhoto apply(Integer input) {
                            // An unset index gives a null photo, which PhotoTitleData shows as an
                            // empty title; otherwise index 2 with offset 1 reads photo 3, with no
                            // bounds check here.
                            if (input != null)
                                return finalPhotoList.get(input + mOffset);
                            return null;
                        }
                    }
                ))
                .observe(mLifecycleOwner, new TextObserver(mTVTitle));

        // The index/total text gets the same offset, so it counts the same photo as the title.
        IndexTotalData
                .create(mCurIndex, finalPhotoList, mOffset)
                .observe(mLifecycleOwner, new IndexTotalObserver(mTVIndexTotal));
    }

    public void setDark() {
        mBackground.setBackgroundResource(R.drawable.wprv_bg_dark_rounded_5);
    }

    public void setPrimary() {
        mBackground.setBackgroundResource(R.drawable.wprv_bg_primary_rounded_5);
    }

    public void setError() {
        mBackground.setBackgroundResource(R.drawable.wprv_bg_error_rounded_5);
    }

    public View getRoot() {
        return mRoot;
    }
}
