/*
 * Lists the supported languages with a check mark on the account's current one, and lets the user
 * pick another. A tap hands the language to the view model, which saves it; its state LiveData
 * then reports either an error or the confirmed language code. On success the check mark moves,
 * the app locale is switched and the screen closes.
 */
package com.talvivo.activity.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.databinding.ActivityChangeLangBinding;
import com.talvivo.databinding.ViewChangeLangRowBinding;
import com.talvivo.helper.SessionManager;
import com.talvivo.model.LangData;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.viewmodel.ChangeLangViewModel;

import java.util.List;
import java.util.Locale;

import user.User;

/**
 * The language of the app and of the account: the picked one is saved on the account, then the app
 * shows it.
 */
public class ChangeLangActivity extends BaseActivity {

    private List<LangData> mLangs;
    /**
     * Holds the language code of the checked row. It is compared with each row's
     * Locale.getLanguage(), so it must be in the same form, such as "en", for the mark to appear.
     */
    private String mChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChangeLangBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_change_lang);
        ChangeLangViewModel viewModel = ViewModelProviders.of(this).get(ChangeLangViewModel.class);
        mLangs = SessionManager.getSupportedLanguage(this);
        mChecked = User.getCurrent().getLang();

        RecyclerView.Adapter<GenericViewHolder<ViewChangeLangRowBinding>> adapter = new RecyclerView.Adapter<GenericViewHolder<ViewChangeLangRowBinding>>() {
            @NonNull
            @Override
            public GenericViewHolder<ViewChangeLangRowBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GenericViewHolder<>(ViewChangeLangRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GenericViewHolder<ViewChangeLangRowBinding> holder, int position) {
                LangData lang = mLangs.get(position);
                holder.binding.imgFlag.setImageResource(lang.getFlag());
                holder.binding.tvLang.setText(lang.getLang());
                // INVISIBLE rather than GONE keeps the check's space, so rows stay aligned whether
                // marked or not.
                holder.binding.imgCheck.setVisibility(lang.getLocale().getLanguage().equals(mChecked) ? View.VISIBLE : View.INVISIBLE);
                // Nothing changes on screen at the tap itself; the mark moves only when the view
                // model confirms.
                holder.binding.getRoot().setOnClickListener(v -> viewModel.changeLang(lang));
            }

            @Override
            public int getItemCount() {
                return mLangs.size();
            }
        };
        layout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layout.recyclerView.setAdapter(adapter);

        viewModel.sendStateLiveData.observe(this, state -> {
            // Any error is reported as a network error, and state values other than error and
            // check are ignored.
            if (state.first == ChangeLangViewModel.STATE_ERROR) {
                ErrorDisplayer.displayError(this, getString(R.string.global_error), getString(R.string.wprv_global_error_network));
            } else if (state.first == ChangeLangViewModel.STATE_CHECK) {
                // state.second carries the confirmed language code, which is used both for the
                // check mark and to build the new Locale.
                mChecked = state.second;
                adapter.notifyDataSetChanged();
                SessionManager.setAppLanguage(getApplicationContext(), new Locale(state.second));
                finish();
            }
        });
    }
}
