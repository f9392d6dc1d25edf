/*
 * Loads a report either by its proov code or from a template, then downloads the report's images
 * and, when an item id is given, that item's data and images, publishing progress, state, the
 * finished report and errors through LiveData. A load first checks that the current user's phone
 * is certified, posts a LOADING state and hands a report callback to Report; its success calls
 * loadTemplateImages, which waits for the download on a worker thread and then finishes or
 * continues through an item callback. Cancellation only records a ReportPrint; the callbacks check
 * that list at several steps and stop publishing for matching reports.
 */
package com.talvivo.sdk;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvivo.sdk.internal.HTTPNativeGo;
import com.talvivo.sdk.internal.SingleLiveEvent;

import items.FullDelegate;

import java.util.ArrayList;
import java.util.List;

import brivaren.ManagerDelegate;

import report.ExistDelegate;
import report.Report;
import report.Struct;

import rn.Rn;

import user.User;

public class WPReportDownloader {

    private static final String TAG = "ReportLoader";

    /**
     * LOADING is posted when a load starts and PENDING on the paths that end it; the controller
     * shows and hides its dialog on these two values.
     */
    public static final int STATE_PENDING = 0;
    public static final int STATE_LOADING = 1;

    /**
     * Posted to the error emitter, instead of starting a load, when the current user's phone is
     * not certified.
     */
    public static class PhoneRequiredException extends Exception {

    }

    /**
     * Percent from 0 to 100; when an item follows, the report's images fill 0 to 50 and the item's
     * images 50 to 100.
     */
    private MutableLiveData<Integer> downloadProgress;
    private SingleLiveEvent<Struct> downloadFinishedEvent;
    private MutableLiveData<ReportState> isLoadingState;
    private List<ReportPrint> mCancelledLoad;
    /**
     * Receives load errors, and also null when a load stops on cancellation or on a failed item
     * download.
     */
    private MutableLiveData<Throwable> errorEmitter;

    /**
     * LiveData.setValue must run on the main thread, so the downloader has to be constructed
     * there; the other emitters stay unset until their first post.
     */
    public WPReportDownloader() {
        downloadProgress = new MutableLiveData<>();
        downloadProgress.setValue(0);
        errorEmitter = new SingleLiveEvent<>();
        isLoadingState = new MutableLiveData<>();
        downloadFinishedEvent = new SingleLiveEvent<>();
        mCancelledLoad = new ArrayList<>();
    }

    /**
     * The pair holds (null, exists) on success or (exception, null) on failure; the HTTP delegate
     * is installed before the Report call, as load does.
     */
    public static LiveData<Pair<Exception, Boolean>> checkIfExists(final String proovCode) {
        final MutableLiveData<Pair<Exception, Boolean>> liveData = new MutableLiveData<>();

        Rn.setDelegate(new HTTPNativeGo());

        Report.exist(proovCode, new ExistDelegate() {
            @Override
            public void reportExist(boolean exist) {
                liveData.postValue(Pair.create(null, exist));
            }

            @Override
            public void reportExistError(Exception e) {
                liveData.postValue(Pair.create(e, null));
            }
        });
        return liveData;
    }

    /**
     * Passes reuse true, so a current report with the same code is kept, unlike the controller's
     * one-argument load.
     */
    public void load(final String proovCode) {
        System.out.println("PROOVCODE => " + proovCode);
        load(proovCode, true);
    }

    public void load(final String proovCode, boolean reuse) {
        Rn.setDelegate(new HTTPNativeGo());

        // Loading a code again clears one earlier cancellation of it; List.remove drops only the
        // first equal print, so a code cancelled twice still counts as cancelled.
        mCancelledLoad.remove(new ReportPrint(proovCode));

        // The check comes before any state is posted, so a rejected load never shows as LOADING.
        if (!User.getCurrent().getCellCertified()) {
            errorEmitter.postValue(new PhoneRequiredException());
            return;
        }

        // The state carries a code-only print, which the controller keeps so that a later cancel
        // matches this load.
        isLoadingState.postValue(new ReportState(STATE_LOADING, proovCode));
        downloadProgress.postValue(0);
        System.out.println("Report.haveCurrent() => " +   Report.haveCurrent());
        System.out.println("Report.getCurrent() =! null => " + ((Report.haveCurrent() && Report.getCurrent() != null)));
        // Example: with report ABC current, load(ABC, true) keeps it, while load(ABC, false) or
        // load(XYZ, true) call WPConfig.reset(true) first.
        if (
                (Report.haveCurrent() && Report.getCurrent() != null)
                        && (!Report.getCurrent().getProovCode().equals(proovCode) || !reuse)
        ) {
            WPConfig.reset(true);

        }

        // Item id -1 means no item, so loadTemplateImages finishes right after the report images,
        // on the full 0 to 100 scale.
        Report.getProovCode(proovCode, new InnerFullDelegate(-1));
    }

    public void loadTemplate(final int idReport, final int idItem, boolean downloadImage, String fields) {
        // The id-only print has no code, so it equals any cancelled print carrying this id.
        mCancelledLoad.remove(new ReportPrint(idReport));

        if (!User.getCurrent().getCellCertified()) {
            errorEmitter.postValue(new PhoneRequiredException());
            return;
        }

        isLoadingState.postValue(new ReportState(STATE_LOADING, idReport));

        // downloadImage reaches Report only on the path without fields; getFromTemplateWithFields
        // is called without it.
        if(fields ==null) {
            Report.getFromTemplate(downloadImage, idReport, new InnerFullDelegate(idItem));
        } else {
            Report.getFromTemplateWithFields(idReport, fields, new InnerFullDelegate(idItem));
        }

    }

    public LiveData<ReportState> getLoadingStateLiveData() {
        return isLoadingState;
    }

    public LiveData<Integer> getDownloadProgressLiveData() {
        return downloadProgress;
    }

    public LiveData<Struct> getReportDownloadedLiveData() {
        return downloadFinishedEvent;
    }


    public LiveData<Throwable> getErrorEmitterLiveData() {
        return errorEmitter;
    }

    /**
     * Nothing running is stopped; later callbacks that find their report in this list publish no
     * more progress or results.
     */
    public void cancel(ReportPrint reportPrint) {
        mCancelledLoad.add(reportPrint);
    }

    /**
     * Downloads images for a template
     */
    private void loadTemplateImages(final Struct report, final int idItem) {
        // A print built from the Struct holds both its code and template id, so it matches a
        // cancellation made by either.
        if (isCancelled(new ReportPrint(report))) {
            return;
        }

        final brivaren.Struct pull = report.download(new ManagerDelegate() {
            @Override
            public void onDownloadProgress(long max, long progress) {
                // Example: progress 30 of max 60 gives 50 without an item and 25 when an item
                // follows, leaving 50 to 100 for the item.
                final int p = (int) ((idItem < 0) ? ((float) progress / max) * 100 : (((float) progress / max) * 100) / 2);

                if (!isCancelled(new ReportPrint(report))) {
                    downloadProgress.postValue(p);
                }

            }
        });

        // waits() is read on a new thread; on success the load continues with the item or
        // finishes, unless it was cancelled meanwhile.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (pull.waits()) {
                    if (isCancelled(new ReportPrint(report))) {
                        // A cancelled load ends with PENDING and a null error, and no report is
                        // delivered.
                        isLoadingState.postValue(new ReportState(STATE_PENDING));
                        errorEmitter.postValue(null);
                    } else {
                        if (idItem != -1) {
                            items.Struct item = new items.Struct();
                            item.setId(idItem);
                            item.getFull(new InnerItemFullDelegate(report));
                        } else {
                            handleDownloadFinished(report);
                        }
                    }
                } else {
                    // When the image download fails, the report is still delivered, unless its
                    // load was cancelled, and the error is only logged.
                    isLoadingState.postValue(new ReportState(STATE_PENDING));
                    Log.e("[ERROR] load Tmp Img:", new Exception(pull.getLastErrorString()).getMessage());
                    if (!isCancelled(new ReportPrint(report))) handleDownloadFinished(report);
                }
            }
        }).start();
    }

    /**
     * Progress is set to 100 and the report saved temporarily before it is published, then PENDING
     * closes the load; values are posted, so observers receive them on the main thread.
     */
    private void handleDownloadFinished(Struct report) {
        downloadProgress.postValue(100);
        report.saveTemp();
        downloadFinishedEvent.postValue(report);
        isLoadingState.postValue(new ReportState(STATE_PENDING));
    }

    private boolean isCancelled(ReportPrint reportPrint) {
        return mCancelledLoad.contains(reportPrint);
    }

    public class ReportPrint {
        String proovCode;
        int idItem;

        public ReportPrint(Struct s) {
            proovCode = s.getProovCode();
            idItem = (int) s.getTemplateId();
        }

        public ReportPrint(int idItem) {
            this.idItem = idItem;
        }

        public ReportPrint(String proovCode) {
            this.proovCode = proovCode;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == null)
                return false;

            if (obj == this)
                return true;

            if (!(obj instanceof ReportPrint))
                return false;

            ReportPrint r = (ReportPrint) obj;
            // Either field matching is enough, but ids are compared only when one side has no
            // code. A code-only print defaults the id to 0, so it equals any id-0 print without a code.
            return ((proovCode != null && proovCode.equals(r.proovCode))
                    || (idItem == r.idItem && (proovCode == null || r.proovCode == null)));
        }
    }

    /**
     * LiveData value describing a load; states built with only a state, as PENDING ones are, carry
     * no print.
     */
    public class ReportState {
        public ReportPrint print;
        public String title;
        public int state;

        public ReportState(int state) {
            this.state = state;
        }

        /**
         * The title doubles as the proov code of the print.
         */
        public ReportState(int state, String title) {
            this(state);
            this.title = title;
            this.print = new ReportPrint(title);
        }

        /**
         * Template loads show the placeholder title "..." with an id-only print.
         */
        public ReportState(int state, int idReport) {
            this(state);
            this.title = "...";
            this.print = new ReportPrint(idReport);
        }
    }

    /**
     * An item of a report has been filled, download its image
     */
    private class InnerItemFullDelegate implements FullDelegate {
        private Struct report;

        public InnerItemFullDelegate(Struct report) {
            this.report = report;
        }

        @Override
        public void onFullSuccess(final items.Struct item) {
            final brivaren.Struct pull = item.download(new ManagerDelegate() {
                @Override
                public void onDownloadProgress(long max, long progress) {
                    // The item's images fill the upper half: progress 30 of max 60 gives 25 + 50 =
                    // 75.
                    final int p = (int) (((float) progress / max) * 100 / 2) + 50;
                    if (!isCancelled(new ReportPrint(report))) {
                        downloadProgress.postValue(p);
                    }
                }
            });

            new Thread(new Runnable() {

                @Override
                public void run() {
                    // Unlike a failed report image download, a failed item download delivers no
                    // report, only PENDING and a null error.
                    if (pull.waits()) {
                        if (isCancelled(new ReportPrint(report))) {
                            isLoadingState.postValue(new ReportState(STATE_PENDING));
                            errorEmitter.postValue(null);
                            return;
                        }
                        // The item is merged into the report before the report is saved and
                        // published.
                        report.updateWithItem(item, true, true);
                        handleDownloadFinished(report);

                    } else {
                        isLoadingState.postValue(new ReportState(STATE_PENDING));
                        errorEmitter.postValue(null);
                    }
                }
            }).start();

        }

        @Override
        public void onFullError(Exception e) {
            isLoadingState.postValue(new ReportState(STATE_PENDING));
            errorEmitter.postValue(e);
        }
    }

    /**
     * Fulldelegate of a report
     */
    private class InnerFullDelegate implements report.FullDelegate {
        private int idItem;

        public InnerFullDelegate(int idItem) {
            this.idItem = idItem;
        }

        @Override
        public void onReportFullSuccess(Struct report) {
            // A load cancelled while the report was fetched stops here without posting any further
            // state.
            if (!isCancelled(new ReportPrint(report))) {
                loadTemplateImages(report, idItem);
            }
        }

        @Override
        public void onReportFullError(Exception e) {
            isLoadingState.postValue(new ReportState(STATE_PENDING));
            errorEmitter.postValue(e);
        }
    }

}
