/*
 * Shows the choices of a pack questionnaire as a two-column grid with a full-width header and
 * footer, and records taps in the activity-scoped GoProViewModel. On first display the list comes
 * from all packs; once the view model holds selections, it comes from the children of the last
 * one, so the same fragment serves each level. ChoiceAdapter maps adapter positions to the header,
 * the answer cells and the footer. QuestionnaireCellHolder binds one pack, loads its image and
 * reports clicks through select. Each cell observes packSelectionEventEmitter and shows its check
 * mark when its own pack is the selected one.
 */
package com.talvivo.fragment.go_pro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cachedimage.Delegate;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.talvivo.R;
import com.talvivo.databinding.FragmentGoProPickAnswerBinding;
import com.talvivo.databinding.ViewGoProPickFooterBinding;
import com.talvivo.databinding.ViewGoProQuestionnaireAnswerBinding;
import com.talvivo.databinding.ViewGoProQuestionnaireHeaderBinding;
import com.talvivo.fragment.BaseFragment;
import com.talvivo.fragment.SupportBottomSheetFragment;
import com.talvivo.sdk.internal.GoListHelper;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.viewmodel.GoProViewModel;

import java.util.List;

import pack.Pack;
import pack.Packs;
import pack.Struct;

public class GoProPickAnswerFragment extends BaseFragment {

    private FragmentGoProPickAnswerBinding mLayout;
    private ChoiceAdapter mAdapter;
    private Packs mPacks;
    private GoProViewModel mViewModel;
    private BottomSheetDialogFragment myBottomSheet;

    public static GoProPickAnswerFragment newInstance() {
        return new GoProPickAnswerFragment();
    }

    private static final String QUESTIONNAIRE_ITEM = "QUESTIONNAIRE_ITEM";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = ViewModelProviders.of(getActivity()).get(GoProViewModel.class);
        // Loaded once per fragment instance and used only when no pack has been selected yet.
        mPacks = Pack.getAlls();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = DataBindingUtil.inflate(inflater, R.layout.fragment_go_pro_pick_answer, container, false);

        // The last entry of selectedPacks is the deepest choice so far, so its sub-packs become
        // the next answers.
        if (mViewModel.selectedPacks.isEmpty()) {
            mAdapter = new ChoiceAdapter(mPacks);
        } else {
            Struct selectedPack = mViewModel.selectedPacks.get(mViewModel.selectedPacks.size() - 1);
            mAdapter = new ChoiceAdapter(selectedPack);
        }

        GridLayoutManager mgr = new GridLayoutManager(getContext(), 2);
        // Must match ChoiceAdapter.getItemViewType: the header at position 0 and the footer at the
        // last position fill both columns, and answers take one. Example: with 3 sub-packs there
        // are 5 items; positions 0 and 4 span 2, and positions 1 to 3 span 1.
        mgr.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else if (position == mAdapter.getItemCount() - 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mLayout.gridview.setLayoutManager(mgr);
        mLayout.gridview.setAdapter(mAdapter);

        // Created here so the footer button shows this same sheet instance each time it is tapped.
        myBottomSheet = SupportBottomSheetFragment.newInstance();
        return mLayout.getRoot();
    }

    private class ChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Struct> mSubPackList;
        /**
         * Stays null when the adapter is built from all packs; the header then keeps the text from
         * its layout.
         */
        private Struct mRoot;

        public ChoiceAdapter(Packs root) {
            mSubPackList = GoListHelper.getPackList(root);
        }

        public ChoiceAdapter(Struct root) {
            mRoot = root;
            mSubPackList = GoListHelper.getPackList(root);
        }

        @Override
        public int getItemViewType(int position) {
            // Type 0 is the header, 2 is the footer and 1 is every answer cell between them;
            // onCreateViewHolder picks the layout by these numbers.
            if (position == 0) {
                return 0;
            } else if (position == getItemCount() - 1) {
                return 2;
            } else {
                return 1;
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                ViewGoProQuestionnaireHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_go_pro_questionnaire_header, parent, false);
                return new GenericViewHolder<>(binding);
            } else if (viewType == 1) {
                ViewGoProQuestionnaireAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_go_pro_questionnaire_answer, parent, false);
                return new QuestionnaireCellHolder(binding);
            } else {
                ViewGoProPickFooterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_go_pro_pick_footer, parent, false);
                return new GenericViewHolder<>(binding);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The header and footer both use GenericViewHolder, so the binding class decides which
            // one is being bound.
            if (holder instanceof GenericViewHolder && ((GenericViewHolder) holder).binding instanceof ViewGoProQuestionnaireHeaderBinding) {
                if (mRoot != null) {
                    ViewGoProQuestionnaireHeaderBinding binding = (ViewGoProQuestionnaireHeaderBinding) ((GenericViewHolder) holder).binding;
                    // The header texts are replaced only when the root pack has a question to ask.
                    if (mRoot.haveAsk()) {
                        binding.tvTitle.setText(mRoot.getAskTr());
                        binding.tvSubtitle.setText(getString(R.string.go_pro_content_2));
                    }
                }
            } else if (holder instanceof GenericViewHolder && ((GenericViewHolder) holder).binding instanceof ViewGoProPickFooterBinding) {
                ViewGoProPickFooterBinding binding = (ViewGoProPickFooterBinding) ((GenericViewHolder) holder).binding;
                binding.butAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myBottomSheet.show(getChildFragmentManager(), myBottomSheet.getTag());
                    }
                });
            } else if (holder instanceof QuestionnaireCellHolder) {
                // Position 0 is the header, so answer positions shift down by one: position 1
                // binds the first sub-pack.
                Struct pack = mSubPackList.get(position - 1);
                ((QuestionnaireCellHolder) holder).set(pack);
            }
        }

        @Override
        public int getItemCount() {
            // Two extra rows hold the header and footer, so an empty list still shows both.
            return mSubPackList.size() + 2;
        }

    }

    private class QuestionnaireCellHolder extends RecyclerView.ViewHolder {
        ViewGoProQuestionnaireAnswerBinding mLayout;
        private Struct mPack;

        public QuestionnaireCellHolder(ViewGoProQuestionnaireAnswerBinding binding) {
            super(binding.getRoot());
            mLayout = binding;
            // Each holder observes once, at creation, with the fragment as owner; because holders
            // are rebound through set, the observer compares against whichever pack is bound at
            // that moment.
            mViewModel.packSelectionEventEmitter.observe(GoProPickAnswerFragment.this, selectedPackObserver);
        }

        public void set(Struct pack) {
            mPack = pack;
            mLayout.cell.setQuestion(pack);
            // The callback's thread is not assumed, so the path is posted to the UI thread before
            // Glide loads it into the view; nothing is posted once the fragment has no activity.
            pack.getImage(new Delegate() {
                @Override
                public void onCachedImageSuccess(long id, String path) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // RGB_565 uses two bytes per pixel instead of four, and both Glide
                                // caches are bypassed, so each bind decodes the file at path
                                // again.
                                RequestOptions options = new RequestOptions()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                                Glide.with(getContext()).load(path).apply(options).into(mLayout.cell.getImageView());
                            }
                        });
                    }
                }

                @Override
                public void onCachedImageError(Exception e) {
                }
            });
            mLayout.cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewModel.select(mPack);
                }
            });
        }

        private Observer<Struct> selectedPackObserver = new Observer<Struct>() {
            @Override
            public void onChanged(Struct selectedPack) {
                // Every cell receives each selection; a cell shows its check only when its pack
                // equals the selected one, and hides it otherwise.
                if (mPack != null && mPack.equals(selectedPack)) {
                    mLayout.cell.showCheck();
                } else {
                    mLayout.cell.hideCheck();
                }
            }
        };
    }
}
