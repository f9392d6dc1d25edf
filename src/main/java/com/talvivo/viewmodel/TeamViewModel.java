/*
 * Loads the team member list page by page into postList and adds a user to the team by email,
 * reporting each step through LiveData fields. load clears postList and starts at offset 0.
 * loadMore asks Team.getList for 20 members and passes the page to the inherited post.
 */
package com.talvivo.viewmodel;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.talvivo.sdk.internal.GoListHelper;
import com.talvivo.livedata.DisableSearchEmptyListLiveData;

import java.util.List;

import team.Delegate;
import team.ListDelegate;
import team.Struct;
import team.Team;

public class TeamViewModel extends AbstractLoadMoreSearchViewModel<Struct> {

    public MutableLiveData<Pair<List<Struct>, Boolean>> postList = new MutableLiveData<>();

    public MutableLiveData<Exception> ErrorLiveData;

    /**
     * Set to false while an add request runs and back to true once it ends, on either outcome.
     */
    public MutableLiveData<Boolean> IsButtonEnableLiveData;

    public MutableLiveData<Boolean> SucessLiveData;

    public TeamViewModel() {
        ErrorLiveData = new MutableLiveData<>();
        IsButtonEnableLiveData = new MutableLiveData<>();
        SucessLiveData = new MutableLiveData<>();
        disableSearch = new DisableSearchEmptyListLiveData<>(searchingText, postList);
    }


    /**
     * get the team member list
     */
    @Override
    public void loadMore(int idx, int start){
        // idx is not used and the search string passed is "", so searchingText plays no part here;
        // e.g. loadMore(0, 40) asks for members 40 to 59.
        Team.getList("", start, 20L, new ListDelegate() {
            @Override
            public void onTeamFindError(Exception e) {
                // On failure only the loading flag is cleared.
                isLoading.postValue(false);
            }

            @Override
            public void onTeamFindsuccess(team.List aListResult) {

                isLoading.postValue(false);
                // The page's position comes from the response's offset, not from start.
                post((int)aListResult.getOffset(), GoListHelper.getTeammateList(aListResult), aListResult.getHaveMore(), postList);
            }
        });
    }

    /**
     * add new user in the current account
     */
    public void AddingOnMyteam(String email){
        IsButtonEnableLiveData.postValue(false);

        Team.addToTeam(email, new Delegate() {

            @Override
            public void onTeamError(Exception e) {
                ErrorLiveData.postValue(e);

               IsButtonEnableLiveData.postValue(true);
            }

            @Override
            public void onTeamSuccess() {

                SucessLiveData.postValue(true);

                IsButtonEnableLiveData.postValue(true);
            }
        });
    }

    /**
     * override of load from abstract parent
     */
    @Override
    public void load(int idx){
        isLoading.postValue(true);
        // Posting null first clears the shown list before the fresh first page arrives; idx is
        // ignored and the load always starts at 0.
        postList.postValue(null);
        loadMore(0,0);
    }

}
