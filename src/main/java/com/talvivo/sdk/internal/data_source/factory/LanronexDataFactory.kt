package com.talvivo.sdk.internal.data_source.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.talvivo.sdk.internal.SingleLiveEvent
import com.talvivo.sdk.internal.data_source.LanronexDataSource
import com.talvivo.sdk.internal.models.ILanronex

import java.util.Timer
import java.util.TimerTask

/**
 * Paged lanronex list that reloads after a search with a 500 ms debounce; errors are sent through
 * mErrorEventEmitter.
 */
internal class LanronexDataFactory(private val mErrorEventEmitter: SingleLiveEvent<Throwable>) : SearchableDataFactory<ILanronex>() {
    private var mDataSource: LanronexDataSource? = null

    private var mTimer = Timer()
    private var mSearch = ""

    @JvmField
    var state: MutableLiveData<SearchableDataFactory.State> = MutableLiveData()

    override fun create(): DataSource<Int, ILanronex> {
        mDataSource = LanronexDataSource(mErrorEventEmitter, state, mSearch)
        return mDataSource as LanronexDataSource
    }

    override fun invalidate() {
        mDataSource?.invalidate()
    }

    override fun setSearch(search: String) {
        mSearch = search
        // Throws if called before create() has produced a data source.
        mDataSource!!.setSearch(search)
        state.postValue(State.LOADING)

        // Restart the delay so the data source is only reloaded once typing pauses
        mTimer.cancel()
        // A Timer that has been cancelled cannot schedule again, so a new one is needed on each
        // keystroke.
        mTimer = Timer()
        mTimer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the timer thread; create() then builds a fresh source that uses the
                // latest mSearch.
                mDataSource!!.invalidate()
            }
        }, 500)
    }
}
