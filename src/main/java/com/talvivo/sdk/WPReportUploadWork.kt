/*
 * Runs one report upload pass in the background through WorkManager. The worker succeeds when
 * startUpload returns no errors and asks WorkManager to retry otherwise, and request() builds a
 * one-time request for the worker.
 */
package com.talvivo.sdk

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

internal class WPReportUploadWork(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {
        val errors = WPReportUploader.getInstance().startUpload()
        return if( errors.isEmpty() ){
            Result.success()
        }else {
            Result.retry()
        }
    }

}

fun request(): WorkRequest {
    return OneTimeWorkRequest.Builder(WPReportUploadWork::class.java)
        .build()
}
