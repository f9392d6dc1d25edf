/*
 * Exposes a report as LiveData that carries the report only while it is valid and null otherwise.
 * While observed, it listens for the report's writes and republishes after each write and on each
 * reactivation, so validity is re-checked every time.
 */
package com.talvivo.sdk.internal.livedata

import androidx.lifecycle.LiveData

import com.talvivo.sdk.internal.models.IReport

internal class WPReportLiveData(private val mReport: IReport?) : LiveData<IReport?>(), IReport.WriteListener {
    init {
        if (mReport != null) {
            value = if (mReport.isValid) mReport else null
        } else {
            value = null
        }
    }

    override fun onValueWritten() {
        publish()
    }

    override fun onActive() {
        mReport?.addListener(this)
        publish()
    }

    override fun onInactive() {
        mReport?.removeListener(this)
    }

    fun publish() {
        if (mReport != null) {
            value = if (mReport.isValid) mReport else null
        } else {
            value = null
        }
    }
}
