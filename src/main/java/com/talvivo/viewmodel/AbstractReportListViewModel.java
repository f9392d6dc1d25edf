/*
 * Shared model for screens that list reports: it opens a report through a downloader, posts a
 * report's code for sharing, and downloads a report's PDF either to show or to send, raising
 * isLoading around each download. Subclasses supply listing, expanding and deleting.
 */
package com.talvivo.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.talvivo.helper.PDFReportNotReadyException;
import com.talvivo.sdk.internal.PDFUtil;
import com.talvivo.livedata.DowloadPdfLiveData;
import com.talvivo.model.ExpandableReport;
import com.talvivo.sdk.WPReportDownloader;
import com.talvivo.sdk.internal.Listener;

import report.PDFDownloadDelegate;
import report.Struct;

public abstract class AbstractReportListViewModel extends AbstractLoadMoreSearchViewModel<ExpandableReport> {

    public WPReportDownloader mReportLoader;
    public MutableLiveData<String> shareCode;
    public DowloadPdfLiveData showPdf;
    public DowloadPdfLiveData sendPdf;

    public AbstractReportListViewModel() {
        mReportLoader = new WPReportDownloader();
        shareCode = new MutableLiveData<>();
    }

    /**
     * Must run before onSeeReport or onShareReport, because the two PDF LiveData fields they feed
     * are created only here, from the given context.
     */
    public void init(Context context) {
        showPdf = new DowloadPdfLiveData(context);
        sendPdf = new DowloadPdfLiveData(context);
    }

    public void openReport(Struct report) {
        mReportLoader.load(report.getProovCode());
    }

    public abstract void expand(Struct report, boolean playAnimation);

    public abstract void delete(Struct report);

    public void onShareCodeMission(Struct report) {
        shareCode.postValue(report.getProovCode());
    }

    /**
     * Any download failure is replaced by PDFReportNotReadyException, so observers see that one
     * error type rather than the cause; on success the file path goes to showPdf.
     */
    public void onSeeReport(Struct report) {
        isLoading.postValue(true);
        PDFUtil.downloadPDF(report, new Listener<String>() {
            @Override
            public void onFinish(String filePath) {
                isLoading.postValue(false);
                showPdf.loadData(filePath);
            }

            @Override
            public void onError(Exception e) {
                isLoading.postValue(false);
                errorEmitter.postValue(new PDFReportNotReadyException());
            }
        });
    }

    /**
     * Unlike onSeeReport, this uses the report's own last-PDF download and forwards its exception
     * unchanged; the path goes to sendPdf.
     */
    public void onShareReport(Struct report) {
        isLoading.postValue(true);
        report.downloadLastPdf(new PDFDownloadDelegate() {
            @Override
            public void onPdfDownloadedError(Exception e) {
                isLoading.postValue(false);
                errorEmitter.postValue(e);
            }

            @Override
            public void onPdfDownloadedSuccess(String pdfPath) {
                isLoading.postValue(false);
                sendPdf.loadData(pdfPath);
            }
        });
    }
}
