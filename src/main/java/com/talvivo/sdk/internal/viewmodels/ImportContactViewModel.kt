/*
 * Backs the contact import screen. It provides a paged contact list from a searchable factory and
 * events for errors and for finishing, and onImport writes the picked contact into the part.
 */
package com.talvivo.sdk.internal.viewmodels

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.talvivo.sdk.internal.ReportProvider
import com.talvivo.sdk.internal.SingleLiveEvent
import com.talvivo.sdk.internal.data_source.factory.LanronexDataFactory
import com.talvivo.sdk.internal.data_source.factory.SearchableDataFactory
import com.talvivo.sdk.internal.models.ILanronex

/**
 * The contact list of the import screen (the account's contacts, searched and paged); a picked
 * contact fills the part at partPosition and closes the screen with RESULT_OK.
 */
class ImportContactViewModel(private val partPosition: Int) : ViewModel() {

    @JvmField
    val errorEventEmitter = SingleLiveEvent<Throwable>()

    @JvmField
    val finishWithResultEmitter = SingleLiveEvent<Int>()

    /**
     * The factory gets the error emitter, so loading errors reach the same observers as import
     * errors.
     */
    private val dataFactory = LanronexDataFactory(errorEventEmitter)

    @JvmField
    internal val state: MutableLiveData<SearchableDataFactory.State> = dataFactory.state

    /**
     * Contacts are loaded from the factory in pages of 20.
     */
    @JvmField
    val listLiveData: LiveData<PagedList<ILanronex>> = LivePagedListBuilder(dataFactory, 20).build()

    fun invalidate() {
        dataFactory.invalidate()
    }

    fun onSearch(search: String) {
        dataFactory.setSearch(search)
    }

    fun onImport(item: ILanronex) {
        try {
            // With no report loaded, the safe calls skip the update and RESULT_OK is still posted.
            // An exception from the update posts the error instead.
            ReportProvider.report?.getPart(partPosition)?.updateByLanronex(item)
            finishWithResultEmitter.postValue(Activity.RESULT_OK)
        } catch (e: Exception) {
            errorEventEmitter.postValue(e)
        }
    }
}
