/*
 * In-memory IReport for tests whose behaviour comes from a state and a type chosen through the
 * static factories. The state alone drives isDropin, isDropoff and isHistory, which TestProcess
 * reads to choose the picture and damage list to change; the type drives getDropoff and
 * getFullDropoff. parts and processes are public and start as null, so tests must assign them
 * before any count or lookup. TestProcess calls triggerListener after each change, and that runs
 * the callbacks registered through addListener. Most persistence and write methods do nothing and
 * return null or a fixed value.
 */
package com.talvivo.sdk.internal.models.mock;

import com.google.android.gms.tasks.Task;
import com.talvivo.sdk.internal.models.IPart;
import com.talvivo.sdk.internal.models.IProcess;
import com.talvivo.sdk.internal.models.IReport;

import items.Struct;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class TestReport implements IReport {

    private ReportState state;
    private ReportType type;
    /**
     * Stays null for dropin reports because createDropin sets no dates; getFinishedAt returns this
     * value.
     */
    private String createdAt;
    private String updatedAt;
    private List<WriteListener> mListener;

    /**
     * Null until a test assigns them; partsCount, processCount and the required or free counts
     * throw NullPointerException before then.
     */
    public List<IPart> parts;
    public List<IProcess> processes;

    protected TestReport(ReportState state, ReportType type) {

        this.state = state;
        this.type = type;
        mListener = new ArrayList<>();
    }


    public static TestReport createDropin(ReportType type) {

        return new TestReport(ReportState.DROPIN, type);
    }

    /**
     * A SIMPLE type is rejected here, and only here: createDropin and createArchived accept any
     * type.
     */
    public static TestReport createDropoff(ReportType type, Date createdAt, Date updatedAt) {

        if (type.equals(ReportType.SIMPLE)) {

            throw new IllegalArgumentException("Report type can't be 'SIMPLE' for a report in dropoff state");
        } else {

            TestReport report = new TestReport(ReportState.DROPOFF, type);
            // The quoted parts are literals, and SSSS prints the milliseconds padded to four
            // digits, so 7 ms becomes +0007. The output uses the default time zone.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss' '+SSSS");
            report.createdAt = format.format(createdAt);
            report.updatedAt = format.format(updatedAt);
            return report;
        }
    }

    public static TestReport createArchived(ReportType type, Date createdAt, Date updatedAt) {

        TestReport report = new TestReport(ReportState.ARCHIVED, type);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss' '+SSSS");
        report.createdAt = format.format(createdAt);
        report.updatedAt = format.format(updatedAt);
        return report;
    }

    @Override
    public boolean isGeolocEnabled() {
        return false;
    }

    @Override
    public boolean isMatrix() {
        return true;
    }

    @Override
    public int partsCount() {
        return parts.size();
    }

    @Override
    public IPart getPart(int i) {
        return parts.get(i);
    }

    @Override
    public Long getCountSetIaReturn() {
        return 0L;
    }

    /**
     * Archived reports count as history, and neither isDropin nor isDropoff is true for them.
     */
    @Override
    public boolean isHistory() {
        return state.equals(ReportState.ARCHIVED);
    }

    @Override
    public boolean isDropin() {
        return state.equals(ReportState.DROPIN);
    }

    @Override
    public boolean isDropoff() {
        return state.equals(ReportState.DROPOFF);
    }

    @Override
    public boolean getFullDropoff() {
        return type.equals(ReportType.FULL_DROPOFF);
    }

    /**
     * Reads the type, not the state, so a report in dropin state with COMPARE_DROPOFF type returns
     * true here while isDropoff returns false.
     */
    @Override
    public boolean getDropoff() {
        return type.equals(ReportType.FULL_DROPOFF) || type.equals(ReportType.COMPARE_DROPOFF);
    }

    @Override
    public boolean isLoadingData() {
        return false;
    }

    @Override
    public void setLoadingData(boolean mIsLoadingData) {

    }

    @Override
    public void updateWithItem(Struct it, boolean change) {

    }

    @Override
    public String getFinishedAt()
    {
        return createdAt;
    }

    @Override
    public String getUpdatedAt()
    {
        return updatedAt;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int processCount() {
        return processes.size();
    }

    @Override
    public IProcess getProcess(int i) {
        return processes.get(i);
    }

    /**
     * Every process counts either here or in freeProcessCount, so the two sums always add up to
     * processCount.
     */
    @Override
    public int requiredProcessCount() {
        int nbrRequired = 0;

        for (int i = 0; i < processes.size(); i++) {
            if (processes.get(i).getRequired()) {
                nbrRequired += 1;
            }
        }

        return nbrRequired;
    }

    @Override
    public int freeProcessCount() {
        int nbrFree = 0;

        for (int i = 0; i < processes.size(); i++) {
            if (!processes.get(i).getRequired()) {
                nbrFree += 1;
            }
        }

        return nbrFree;
    }


    @Override
    public String getProovCode()
    {
        return "";
    }

    @Override
    public boolean hasSigner() {
        return true;
    }

    @Override
    public void writeInfoValue(int partPosition, int infoPosition, String value) {

    }

    @Override
    public void updateWithRegistration(String registration) throws Exception {

    }

    @Override
    public void addListener(WriteListener callback) {
        mListener.add(callback);
    }

    /**
     * ArrayList.remove drops one matching entry, so a listener added twice is still called once
     * until it is removed again.
     */
    @Override
    public void removeListener(WriteListener callback) {
        mListener.remove(callback);
    }

    @Override
    public void save() {

    }

    @Override
    public Task<String> saveToServerTask() {
        return null;
    }

    @Override
    public String setNextStep() throws Exception {
        return null;
    }

    /**
     * Callbacks run in registration order on the caller's thread. A callback that adds or removes
     * a listener during the loop makes the iterator throw ConcurrentModificationException.
     */
    public void triggerListener() {

        if  (mListener != null)
        {
            for (WriteListener callback : mListener) {

                callback.onValueWritten();
            }
        }
    }

    @Override
    public void writeChecklistValue(int partPosition, int checklistPosition, String value) {

    }

    @Override
    public long getSumPrices()
    {
        return -1;
    }

    @Override
    public String writeSupportValue(int partPosition, int supportPosition, byte[] imageData) throws Exception {

        return null;
    }

    @Override
    public long getCategoryId() {
        return 0;
    }

    @Override
    public String writeProcessValue(int i, byte[] bytes) throws Exception
    {
        return null;
    }

    /**
     * Always returns this fixed string, whatever the state or the processes.
     */
    @Override
    public String isCompleted() {

        return "bad.length";
    }

    public enum ReportType {

        SIMPLE,
        COMPARE_DROPOFF,
        FULL_DROPOFF
    }

    public enum ReportState {

        DROPIN,
        DROPOFF,
        ARCHIVED
    }
}
