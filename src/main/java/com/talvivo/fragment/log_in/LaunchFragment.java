/*
 * Shows the app's start screen: a three-page image carousel, buttons that navigate to log-in,
 * account creation and code entry, and a banner that appears when there is no network. onCreate
 * takes the activity-scoped LaunchViewModel, initialises it and observes its hasNet value, and
 * onCreateView inflates the data-bound layout and wires the carousel and buttons. The network
 * observer writes to mLayout, so it relies on the layout having been inflated before the first
 * value arrives.
 */
package com.talvivo.fragment.log_in;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jama.carouselview.CarouselViewListener;
import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;
import com.talvivo.R;
import com.talvivo.databinding.FragmentLaunchBinding;
import com.talvivo.util.MixpanelSingleton;
import com.talvivo.viewmodel.LaunchViewModel;

public class LaunchFragment extends Fragment {

    private FragmentLaunchBinding mLayout;
    private LaunchViewModel mViewModel;

    /**
     * These two arrays run in parallel and are indexed by carousel position, so their lengths must
     * both match the size passed to setSize below.
     */
    private int[] carouselImages = {R.drawable.launcher_1, R.drawable.launcher_2, R.drawable.launcher_3};
    private String[] carouselTexts = { "Inspectez vos véhicules grâce à des formulaires personnalisés", "Identifiez les dommages et commandez des devis carrosserie", "Créez de la confiance et de la transparence"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the activity, so this fragment and LogInFragment share one
        // instance, including its network state.
        mViewModel = ViewModelProviders.of(getActivity()).get(LaunchViewModel.class);
        mViewModel.init(getContext());
        // The observer is bound to this fragment's lifecycle, so updates stop when the fragment is
        // destroyed.
        mViewModel.hasNet.observe(this, mHasNetObserver);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_launch, container, false);

        mLayout.fragmentLaunchAppVersion.setText("Version 3.10.8");

        mLayout.fragmentLaunchConnectionButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_start_fragment_to_login_fragment, null));
        mLayout.fragmentLaunchCreationButton.setOnClickListener(Navigation.createNavigateOnClickListener(R.id.action_start_fragment_to_no_account_fragment, null));

        // The banner starts hidden and becomes visible only when hasNet reports false.
        mLayout.fragmentLaunchNetwork.setVisibility(View.INVISIBLE);
        // The size of 3 matches both arrays above; a larger size would make onBindView index past
        // their ends.
        mLayout.carouselLauncher.setSize(3);
        mLayout.carouselLauncher.setResource(R.layout.fragment_launch_cell_carousel);
        mLayout.carouselLauncher.setIndicatorAnimationType(IndicatorAnimationType.THIN_WORM);
        mLayout.carouselLauncher.setCarouselOffset(OffsetType.CENTER);

        mLayout.carouselLauncher.setCarouselViewListener(new CarouselViewListener() {
            @Override
            public void onBindView(View view, int position) {

                // Each image is sized to the display width divided by 2.5 and then truncated, so a
                // 1080-pixel-wide display gives 1080 / 2.5 = 432 pixels.
                int windowWidth = (int) (getActivity().getWindowManager().getDefaultDisplay().getWidth()/2.5);

                // Each image takes a fraction of the screen width
                ImageView imageView = view.findViewById(R.id.carousel_image);
                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                params.width = windowWidth;
                imageView.setLayoutParams(params);

                // The position passed by the carousel picks both the drawable here and the caption
                // below, so each page pairs the image and the text at the same index.
                imageView.setImageDrawable(getResources().getDrawable(carouselImages[position]));

                TextView textView = view.findViewById(R.id.carousel_text);
                textView.setText(carouselTexts[position]);

            }
        });

        mLayout.carouselLauncher.show();

        // Navigation happens first and the analytics event is tracked afterwards inside try/catch,
        // so a tracking failure is printed and does not undo the navigation.
        mLayout.fragmentLaunchProovcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NavController navController = Navigation.findNavController(view);
                navController.navigate(R.id.action_start_to_go_fragment);
                try {
                    MixpanelSingleton.getInstance(getContext()).getMixpanel().track("Signin_CodeMission");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return mLayout.getRoot();
    }

    private Observer<Boolean> mHasNetObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean enable) {
            if(enable != null){
                // True hides the banner and false shows it; a null value leaves the current
                // visibility unchanged.
                mLayout.fragmentLaunchNetwork.setVisibility(enable ? View.INVISIBLE : View.VISIBLE);
            }
        }
    };

}
