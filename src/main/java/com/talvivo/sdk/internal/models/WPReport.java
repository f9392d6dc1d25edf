/*
 * Adapts the current global report, Report.getCurrent(), to IReport and serves as the hub for
 * change notifications. Most methods fetch Report.getCurrent() again on each call, so they follow
 * whichever report is current at that moment, while the process wrappers are built once in the
 * constructor. getPart wraps a part fresh on each call. Write methods locate the target part,
 * info, checklist, support or process, write the value and, once written, call triggerListener,
 * which the other wrappers also call after their edits.
 */
package com.talvivo.sdk.internal.models;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import report.Part;
import report.Report;
import report.Struct;

public class WPReport implements IReport {
    private static final String TAG = "WPReport";
    private List<WriteListener> mListeners;
    private List<WPProcess> mProcesses;
    /**
     * Set by setLoadingData and read back only by isLoadingData; no other method here uses it.
     */
    private boolean isLoading = false;


    public WPReport() {
        mListeners = new ArrayList<>();
        mProcesses = new ArrayList<>();

        // The process list is a snapshot taken here, while processCount later reads the live
        // count. With no current report, the processCount call throws NullPointerException.
        for (long i = 0; i < Report.getCurrent().processCount(); i++) {
            mProcesses.add(new WPProcess(Report.getCurrent().getProcess(i), this));
        }
    }

    @Override
    public void addListener(WriteListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(WriteListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public boolean hasSigner() {
        Struct report = Report.getCurrent();
        // Returns true as soon as any part is a signer, and false for a report with no parts.
        for (long i = 0; i < report.partsCount(); i++) {
            if (report.getParts(i).getSigner())
                return true;
        }

        return false;
    }

    @Override
    public String setNextStep() throws Exception {
        return Report.getCurrent().setNextStep();
    }

    @Override
    public void updateWithItem(items.Struct item, boolean needDuplicatePix) {
        // The item's fields always fill the report; its pictures only when they were downloaded.
        Report.getCurrent().updateWithItem(item,true, needDuplicatePix);
    }

    @Override
    public void updateWithRegistration(String registration) throws Exception {
        Report.getCurrent().updateWithRegistration(registration,null);
    }


    /**
     * Listeners run synchronously on the caller's thread in insertion order. A listener that adds
     * or removes listeners during the loop makes the ArrayList iterator throw
     * ConcurrentModificationException.
     */
    public void triggerListener() {
        if (mListeners != null) {
            for (WriteListener listener : mListeners) {
                listener.onValueWritten();
            }
        }
    }

    @Override
    public IPart getPart(int pos) {
        return new WPPart(Report.getCurrent().getParts(pos), this);
    }

    @Override
    public IProcess getProcess(int pos) {
        // Out-of-range positions are clamped to the last process, so pos 7 with 5 processes
        // returns index 4. A negative pos or an empty list still throws IndexOutOfBoundsException.
        if(pos>=mProcesses.size())
            return  mProcesses.get(mProcesses.size() - 1);

        return mProcesses.get(pos);
    }


    /**
     * Does no clamping, unlike getProcess.
     */
    public WPProcess getWPProcess(int pos) {
        return mProcesses.get(pos);
    }

    @Override
    public boolean isHistory() {
        return Report.getCurrent().isHistory();
    }

    @Override
    public boolean isDropin() {
        return Report.getCurrent().isDropin();
    }

    @Override
    public boolean isDropoff() {
        return Report.getCurrent().isDropoff();
    }

    @Override
    public boolean isMatrix() {
        return Report.getCurrent().isMatrix();
    }

    @Override
    public long getSumPrices() {
        return Report.getCurrent().getSumPrices();
    }

    @Override
    public boolean getFullDropoff() {
        return Report.getCurrent().getFullDropoff();
    }

    @Override
    public boolean getDropoff() {
        return Report.getCurrent().getDropoff();
    }

    @Override
    public int partsCount() {
        return (int) Report.getCurrent().partsCount();
    }

    @Override
    public int processCount() {
        return (int) Report.getCurrent().processCount();
    }

    @Override
    public long getCategoryId() {
        return Report.getCurrent().getCategoryId();
    }

    @Override

    public  String isCompleted() {
        // Completion is signalled by exception. The thrown exception's message is returned (null
        // if it has none), and an empty string means complete.
        try {
        Report.getCurrent().isCompleted();
        }catch (Exception e){
            return e.getMessage();
        }

        return "";
    }

    @Override
    public String getFinishedAt() {
        return Report.getCurrent().getFinishedAt();
    }

    @Override
    public String getUpdatedAt() {
        return Report.getCurrent().getUpdatedAt();
    }

    @Override
    public boolean isValid() {
        return Report.getCurrent() != null;
    }

    @Override
    public String getProovCode() {
        return Report.getCurrent().getProovCode();
    }

    @Override
    public boolean isLoadingData() {
        return isLoading;
    }

    @Override
    public void setLoadingData(boolean loading) {
        isLoading = loading;
        triggerListener();
    }

    @Override
    public void writeInfoValue(int partPos, int infoPos, String value) {
        Part part = Report.getCurrent().getParts(partPos);

        // Infos are matched by their own position value, not by list index. If none matches,
        // nothing is written and no listener fires.
        for (long i = 0; i < part.infosCount(); i++) {
            if (part.getInfos(i).getPosition() == infoPos) {
                part.getInfos(i).writeValue(value);
                triggerListener();
                return;
            }
        }
    }

    @Override
    public void writeChecklistValue(int partPos, int checklisPos, String value) {
        Part part = Report.getCurrent().getParts(partPos);

        for (long i = 0; i < part.checklistsCount(); i++) {
            if (part.getChecklists(i).getPosition() == checklisPos) {
                part.getChecklists(i).writeValue(value);
                triggerListener();
                return;
            }
        }
    }

    @Override
    public String writeSupportValue(int partPos, int supportPos, byte[] value) throws Exception{
        String rs = Report.getCurrent().getParts(partPos).getSupports(supportPos).writeImage(value);
        triggerListener();

        return rs;
    }

    @Override
    public String writeProcessValue(int pos, byte[] value) throws Exception {
        String rs = Report.getCurrent().getProcess(pos).writeImage(value);
        triggerListener();

        return rs;
    }

    @Override
    public int requiredProcessCount() {
        int count = 0;
        // Counts up to the live processCount through getProcess, whose clamping repeats the last
        // snapshot process if the live count has grown.
        for (int i = 0; i < processCount(); i++) {
            if (getProcess(i).getRequired())
                count ++;
        }
        return count;
    }

    @Override
    public int freeProcessCount() {
        int count = 0;
        for (int i = 0; i < processCount(); i++) {
            if (!getProcess(i).getRequired())
                count ++;
        }
        return count;
    }

    @Override
    public void save() {
        Report.saveReport(Report.getCurrent());
    }

  @Override
    public Task<String> saveToServerTask() {
        // Each call builds its own single-thread executor. The server save runs there, off the
        // caller's thread, and the Task completes with the returned string or the thrown
        // exception.
        return Tasks.call(Executors.newSingleThreadExecutor(), new Callable<String>() {
            @Override
            public String call() throws Exception {
                return Report.getCurrent().saveToServer();
            }
        });
    }

    @Override
    public boolean isGeolocEnabled() {
        // Unlike the other getters, this one checks haveCurrent first and returns false when no
        // report is current.
        if (Report.haveCurrent())
            return Report.getCurrent().getShowGeolocPDF();

        return false;
    }

    @Override
    public Long getCountSetIaReturn(){
        return Report.getCurrent().getCountSetIaReturn();
    }
}
