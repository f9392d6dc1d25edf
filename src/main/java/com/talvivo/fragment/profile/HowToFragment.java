/*
 * Fills one page of a three-page guide from a position kept in the fragment's arguments.
 * newInstance writes the position, and onCreateView reads it back to pick the same index from
 * three matching resource arrays.
 */
package com.talvivo.fragment.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.talvivo.R;
import com.talvivo.databinding.FragmentHowToBinding;

/**
 * One page of the how-to guide: a picture, a title and a text, by position.
 */
public class HowToFragment extends Fragment {

    private static final String POSITION = "POSITION";
    /**
     * These three arrays run in parallel: one index picks the image, the title and the content
     * together. A new page needs an entry in all three.
     */
    private static final int[] IMAGES = {R.drawable.ic_tab_new, R.drawable.wprv_ic_camera, R.drawable.ic_check};
    private static final int[] TITLES = {R.string.account_how_to_title_0, R.string.account_how_to_title_1, R.string.account_how_to_title_2};
    private static final int[] CONTENTS = {R.string.account_how_to_content_0, R.string.account_how_to_content_1, R.string.account_how_to_content_2};

    public static HowToFragment newInstance(int position) {
        HowToFragment fragment = new HowToFragment();
        Bundle args = new Bundle();
        // The arguments bundle is kept when the fragment is recreated, so the position is not
        // lost.
        args.putInt(POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        FragmentHowToBinding layout = FragmentHowToBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was created without newInstance. A position
        // outside 0 to 2 throws ArrayIndexOutOfBoundsException on the next line.
        int position = requireArguments().getInt(POSITION);
        layout.img.setImageResource(IMAGES[position]);
        layout.tvTitle.setText(TITLES[position]);
        layout.tvContent.setText(CONTENTS[position]);
        return layout.getRoot();
    }
}
