/*
 * Lists the account's team members and opens a bottom sheet for a tapped member. The team view
 * model loads the members and posts them as a pair whose list replaces the adapter's data, and
 * errors are shown in a dialog. Adding a member goes through AddTeammateActivity for a result, and
 * a RESULT_OK runs the same load again so the list picks up the new member.
 */
package com.talvivo.activity.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvivo.R;
import com.talvivo.databinding.ActivityMyTeamBinding;
import com.talvivo.databinding.ViewTeammateCellBinding;
import com.talvivo.fragment.TeammateBottomSheetFragment;
import com.talvivo.sdk.internal.BaseActivity;
import com.talvivo.sdk.internal.ErrorDisplayer;
import com.talvivo.viewholder.GenericViewHolder;
import com.talvivo.viewmodel.TeamViewModel;

import java.util.ArrayList;
import java.util.List;

import team.Struct;

/**
 * The team of the account: its members (a tap opens call / e-mail / remove), and the way to add one.
 */
public class MyTeamActivity extends BaseActivity {

    /**
     * Request code for AddTeammateActivity, checked in onActivityResult.
     */
    private static final int REQ_ADD = 1;

    private TeamViewModel mViewModel;
    /**
     * The list is replaced, not changed in place, on each load, and the adapter reads it by index.
     */
    private List<Struct> mMembers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyTeamBinding layout = DataBindingUtil.setContentView(this, R.layout.activity_my_team);
        mViewModel = ViewModelProviders.of(this).get(TeamViewModel.class);

        RecyclerView.Adapter<GenericViewHolder<ViewTeammateCellBinding>> adapter = new RecyclerView.Adapter<GenericViewHolder<ViewTeammateCellBinding>>() {
            @NonNull
            @Override
            public GenericViewHolder<ViewTeammateCellBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GenericViewHolder<>(ViewTeammateCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull GenericViewHolder<ViewTeammateCellBinding> holder, int position) {
                Struct member = mMembers.get(position);
                // Trimming removes the space left by an empty part, so first "" and last "Doe"
                // give " Doe", which is shown as "Doe".
                holder.binding.tvName.setText((member.getFirstName() + " " + member.getLastName()).trim());
                holder.binding.tvEmail.setText(member.getEmail());
                holder.binding.getRoot().setOnClickListener(v -> {
                    TeammateBottomSheetFragment sheet = TeammateBottomSheetFragment.newInstance();
                    // The sheet is given the member it acts on before it is shown under the tag
                    // "teammate".
                    sheet.setTeam(member);
                    sheet.show(getSupportFragmentManager(), "teammate");
                });
            }

            @Override
            public int getItemCount() {
                return mMembers.size();
            }
        };
        layout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        layout.recyclerView.setAdapter(adapter);

        mViewModel.postList.observe(this, (Pair<List<Struct>, Boolean> list) -> {
            // A null pair empties the list. The pair's second value is not used here.
            mMembers = list == null ? new ArrayList<>() : list.first;
            adapter.notifyDataSetChanged();
        });
        mViewModel.errorEmitter.observe(this, e -> ErrorDisplayer.displayError(this, e));
        layout.butAdd.setOnClickListener(v -> startActivityForResult(new Intent(this, AddTeammateActivity.class), REQ_ADD));
        // This is the initial load; the same call with the same argument runs again after a member
        // is added.
        mViewModel.load(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful add reloads the list; backing out of the add screen leaves it as it
        // is.
        if (requestCode == REQ_ADD && resultCode == Activity.RESULT_OK) mViewModel.load(0);
    }
}
