/*
 * Creates an ImportContactViewModel for partPosition whatever class is asked for; that unchecked
 * cast is why the warning is suppressed.
 */
package com.talvivo.sdk.internal.viewmodel_factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talvivo.sdk.internal.viewmodels.ImportContactViewModel

/** Builds the contact import view model for the part at partPosition. */
class ImportContactViewModelFactory(private val partPosition: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = ImportContactViewModel(partPosition) as T
}
