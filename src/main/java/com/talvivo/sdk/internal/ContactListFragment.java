/*
 * A searchable, refreshable list of items the user can import, driven by an ImportContactViewModel
 * shared at activity scope. onCreate builds the view model from the PART_POSITION argument, plus
 * the adapter and layout manager. onCreateView wires the scan button, recycler view,
 * pull-to-refresh and search field. onViewCreated subscribes to the view model's error, list,
 * state and finish outputs. Search text and row import clicks go into the view model. Results come
 * back only through those observers, so onCreate must run with arguments set as newInstance sets
 * them.
 */
package com.talvivo.sdk.internal;

import com.talvivo.activity.ScanBarCodeActivity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talvivo.sdk.R;
import com.talvivo.sdk.databinding.WprvFragmentContactBinding;
import com.talvivo.sdk.internal.data_source.factory.SearchableDataFactory;
import com.talvivo.sdk.internal.models.ILanronex;
import com.talvivo.sdk.internal.viewmodel_factory.ImportContactViewModelFactory;
import com.talvivo.sdk.internal.viewmodels.ImportContactViewModel;

/**
 * A fragment to list and search Proovers to import.
 */
public class ContactListFragment extends Fragment implements OnImportListener<ILanronex> {

    public static final String CONTACT_RESULT = "ContactResult";

    /**
     * Values for the from argument of newInstance, which stores them in the arguments under FROM.
     */
    public static final int FROM_TALVIVO = 0;
    public static final int FROM_CONTACT = 1;

    private static final String FROM = "From";
    private static final String TAG = "ContactListFragment";
    private WprvFragmentContactBinding mLayout;
    private ContactAdapter mAdapter;
    private ImportContactViewModel mViewModel;
    /**
     * Created once in onCreate, so the same manager is handed to each new recycler view if the
     * view is recreated.
     */
    public LinearLayoutManager mLayoutManager;

    /**
     * Pull-to-refresh only invalidates the data; the spinner is turned off by the list observer
     * when the next list arrives.
     */
    public SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = () -> {
        mViewModel.invalidate();
    };

    /**
     * Create a new instance of this fragment.
     *
     * @param from         Where the contacts come from
     * @param partPosition The position of the part
     * @return A new instance of fragment ContactListFragment.
     */
    public static ContactListFragment newInstance(int from, int partPosition) {
        // onCreate reads getArguments() without a null check, so build instances here rather than
        // with the bare constructor.
        ContactListFragment fragment = new ContactListFragment();
        Bundle args = new Bundle();
        args.putInt(FROM, from);
        args.putInt("PART_POSITION", partPosition);
        fragment.setArguments(args);
        return fragment;
    }

    public ContactListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so fragments in the same activity share one view model. The
        // factory's part position (-1 when absent) only matters for whichever call creates it
        // first.
        mViewModel = ViewModelProviders.of(getActivity(), new ImportContactViewModelFactory(
                getArguments().getInt("PART_POSITION", -1)
        )).get(ImportContactViewModel.class);
        // Passing this as the listener routes each row's import click to onImportClick.
        mAdapter = new ContactAdapter(getContext(), this);
        mLayoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mLayout = DataBindingUtil.inflate(inflater, R.layout.wprv_fragment_contact, container, false);

        // MULTIPLY blends the icon's pixels with the active field color to tint the scan button.
        mLayout.search.butScan.setColorFilter(getContext().getResources().getColor(R.color.wprv_fieldActiveColor), PorterDuff.Mode.MULTIPLY);
        mLayout.search.butScan.setOnClickListener(view -> {
            // The activity starts the scan, so its onActivityResult gets the code 4024 and the result.
            getActivity().startActivityForResult(ScanBarCodeActivity.getIntent(getContext()), 4024);
        });

        mLayout.statedList.recyclerView.setLayoutManager(mLayoutManager);
        mLayout.statedList.recyclerView.addItemDecoration(new DividerDecorator(getContext()));
        mLayout.statedList.recyclerView.setAdapter(mAdapter);
        mLayout.statedList.swipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);

        // Uses the field initialised below; instance initialisers run before onCreateView, so it
        // is never null here.
        mLayout.search.editText.addTextChangedListener(mSearchWatcher);

        return mLayout.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The finish and state observers use the fragment as owner; the error and list observers
        // use the view's lifecycle.
        mViewModel.finishWithResultEmitter.observe(this, mFinishResultObserver);

        mViewModel.errorEventEmitter.observe(getViewLifecycleOwner(), error -> {
            ErrorDisplayer.displayError(getContext(), error);
        });

        // Stopping the refresh spinner on each list delivery ends both pull-to-refresh and
        // search-driven reloads.
        mViewModel.listLiveData.observe(getViewLifecycleOwner(), listLiveData -> {
            mLayout.statedList.swipeRefreshLayout.setRefreshing(false);
            mAdapter.submitList(listLiveData);
        });

        // LIST shows only the list, and LOADING shows only the progress bar. EMPTY shows the empty
        // text while keeping the swipe layout visible with its recycler INVISIBLE. A null state
        // leaves visibility as it was.
        mViewModel.state.observe(this, state -> {

           if (state != null) {
               if (state == SearchableDataFactory.State.LIST) {
                   mLayout.statedList.tvEmpty.setVisibility(View.INVISIBLE);
                   mLayout.statedList.progressBar.setVisibility(View.GONE);
                   mLayout.statedList.recyclerView.setVisibility(View.VISIBLE);
                   mLayout.statedList.swipeRefreshLayout.setVisibility(View.VISIBLE);
               } else if (state == SearchableDataFactory.State.LOADING) {
                   mLayout.statedList.tvEmpty.setVisibility(View.INVISIBLE);
                   mLayout.statedList.progressBar.setVisibility(View.VISIBLE);
                   mLayout.statedList.recyclerView.setVisibility(View.GONE);
                   mLayout.statedList.swipeRefreshLayout.setVisibility(View.GONE);
               } else if (state == SearchableDataFactory.State.EMPTY) {
                   mLayout.statedList.tvEmpty.setVisibility(View.VISIBLE);
                   mLayout.statedList.progressBar.setVisibility(View.GONE);
                   mLayout.statedList.recyclerView.setVisibility(View.INVISIBLE);
                   mLayout.statedList.swipeRefreshLayout.setVisibility(View.VISIBLE);
               }
           }

        });
    }

    @Override
    public void onImportClick(ILanronex item) {
        mViewModel.onImport(item);
    }

    /**
     * A non-null value is used as the activity's result code and closes the activity; null
     * emissions are ignored.
     */
    private Observer<Integer> mFinishResultObserver = result -> {
        if (result != null) {
            getActivity().setResult(result);
            getActivity().finish();
        }
    };

    private TextWatcher mSearchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Sends the whole current text, including an empty string after clearing, on every
            // edit, so each keystroke triggers a search.
            mViewModel.onSearch(editable.toString());
        }
    };
}
