package com.talvivo.fragment;

import androidx.fragment.app.Fragment;

/**
 * The base fragment of the app.
 */

public class BaseFragment extends Fragment {
}
