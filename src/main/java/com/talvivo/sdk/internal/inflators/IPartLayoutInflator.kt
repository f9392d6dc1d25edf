/*
 * Declares one contract for turning a list of part data into views inside a container and
 * recording their view holders in a sparse array.
 */
package com.talvivo.sdk.internal.inflators

import android.util.SparseArray
import android.view.ViewGroup

import com.talvivo.sdk.internal.models.part.AbstractPartData
import com.talvivo.sdk.internal.models.part.AbstractPartDataViewHolder

internal interface IPartLayoutInflator {
    fun inflate(dataList: List<AbstractPartData>, container: ViewGroup, mViewHolders: SparseArray<AbstractPartDataViewHolder>)
}
