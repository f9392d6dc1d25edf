/*
 * Changes the current user's language and reports progress as a pair of state code and language
 * code: first the loading state, then either an error with no code or a check state with the code
 * once the remote save answers.
 */
package com.talvivo.viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talvivo.model.LangData;

import user.Delegate;
import user.Struct;
import user.User;

public class ChangeLangViewModel extends ViewModel {

    public static int STATE_FIRST_LOAD = 0;
    public static int STATE_LOAD = 1;
    public static int STATE_ERROR = 2;
    public static int STATE_EMPTY = 0;
    public static int STATE_CHECK = 4;

    public MutableLiveData<Pair<Integer, String>> sendStateLiveData;

    public ChangeLangViewModel() {
        sendStateLiveData = new MutableLiveData<>();
    }



    /**
     * The language is stored on the user and saved locally before the remote save starts. A French
     * locale, for example, yields the code "fr". Lock and multiple-authentication answers post
     * nothing, so the last state stays STATE_LOAD.
     */
    public void changeLang(LangData langData) {
        sendStateLiveData.postValue(getPair(STATE_LOAD, langData.getLocale().getLanguage()));
        Struct user = User.getCurrent();
        user.setLang(langData.getLocale().getLanguage());
        user.saveLocal();
        user.save(new Delegate() {
            @Override
            public void onUserError(Exception e) {
                sendStateLiveData.postValue(getPair(STATE_ERROR, null));
            }

            @Override
            public void onUserTimeout(Exception e) {
                sendStateLiveData.postValue(getPair(STATE_ERROR, null));
            }

            @Override
            public void onUserSuccess(Struct struct) {
                sendStateLiveData.postValue(getPair(STATE_CHECK, langData.getLocale().getLanguage()));
            }

            @Override
            public void onUserLock(Exception e) {

            }

            @Override
            public void onUserNeedMultipleAuthentication(long l, String s) {

            }
        });
    }

    private Pair<Integer, String> getPair(Integer state, String data) {
        return new Pair<>(state, data);
    }

}
