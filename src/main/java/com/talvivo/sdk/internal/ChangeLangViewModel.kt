/*
 * Holds the language rows and the state stream the activity observes. On creation it picks the
 * starting language and posts FIRST_LOAD. changeLang records a pick and posts CHECK.
 */
package com.talvivo.sdk.internal

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.talvivo.helper.SessionManager
import com.talvivo.sdk.WPConfig
import user.User

class ChangeLangViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * This changes to RESULT_OK as soon as any language is picked.
     */
    var result = Activity.RESULT_CANCELED
    var listData: List<LangData>
    val sendStateLiveData = MutableLiveData<StateLang>()


    init {
        listData = SessionManager.getSupportedLanguage(getApplication()).map { LangData(it.flag, it.lang, it.locale) }
        // WPConfig.forcedLng is used only if a supported row has that language. Otherwise the
        // current user's lang is used, so a forced "de" with no German row falls back to the
        // user's language.
        val defaultLang: String?  = listData.firstOrNull { (it.local.language == WPConfig.forcedLng) }?.let { WPConfig.forcedLng } ?:  User.getCurrent().lang
        // `!!` throws if both sources give null.
        sendStateLiveData.postValue(StateLang(State.FIRST_LOAD, defaultLang!!))

    }


    fun changeLang(data: LangData) {
        result = Activity.RESULT_OK
        // Keeping the pick in WPConfig.forcedLng makes the next opening of this screen start on
        // it.
        WPConfig.forcedLng = data.local.language
        sendStateLiveData.postValue(StateLang(State.CHECK, data.local.language))
    }


}
