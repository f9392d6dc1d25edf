/*
 * Base for paged data-source factories that accept a search string, can be invalidated, and report
 * a load State.
 */
package com.talvivo.sdk.internal.data_source.factory

import androidx.paging.DataSource

internal abstract class SearchableDataFactory<V> : DataSource.Factory<Int, V>() {
    abstract fun setSearch(search: String)
    abstract fun invalidate()

    enum class State {
        LOADING, LIST, EMPTY
    }
}
