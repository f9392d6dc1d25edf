package com.talvivo.sdk.internal

import com.talvivo.sdk.internal.models.IReport
import com.talvivo.sdk.internal.models.WPReport
import report.Report
import report.Struct

/**
 * The report the screens work on: the core's current report, seen through one WPReport for as
 * long as that report stays current (so that the write listeners of the screens are kept).
 */
object ReportProvider {

    private var wpReport: WPReport? = null
    private var struct: Struct? = null

    fun hasReport(): Boolean = Report.haveCurrent()

    /** The current report, or null when none is open. */
    val report: IReport?
        get() = getWPReport()

    fun getWPReport(): WPReport? {
        if (!Report.haveCurrent()) {
            wpReport = null
            struct = null
            return null
        }
        val current = Report.getCurrent()
        if (wpReport == null || current !== struct) {
            struct = current
            wpReport = WPReport()
        }
        return wpReport
    }

    /** The report the home screen offers to resume. */
    @Throws(CurrentReportException::class)
    fun getReportForHome(): IReport = report ?: throw CurrentReportException()

    /** Drops the current report. */
    fun closeReport() {
        Report.removeCurrent()
        wpReport = null
        struct = null
    }
}
