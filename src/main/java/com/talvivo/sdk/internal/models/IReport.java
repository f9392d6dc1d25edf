/*
 * Defines a full report. It has an ordered list of parts and processes reached by position, and
 * dropin, dropoff and history states that decide what may be edited. Writes for infos, checklists,
 * supports and process pictures address their target by part or process position plus the child
 * position. Registered WriteListeners are exposed through addListener and removeListener. Saving
 * to the server returns a Task of String, and setNextStep and some writers may throw.
 */
package com.talvivo.sdk.internal.models;

import com.google.android.gms.tasks.Task;

import items.Struct;

public interface IReport {
    /**
     * Receives a callback after a value is written. Listeners are added and removed through
     * addListener and removeListener.
     */
    interface WriteListener {
        void onValueWritten();
    }
    boolean isDropoff();
    boolean isHistory();
    String isCompleted();

    IPart getPart(int position);

    boolean isDropin();


    IProcess getProcess(int position);

    long getCategoryId();

    int partsCount();

    int processCount();

    String getFinishedAt();

    String getProovCode();

    void updateWithItem(Struct item, boolean isScanned);

    Task<String> saveToServerTask();

    String getUpdatedAt();

    String setNextStep() throws Exception;

    void writeInfoValue(int partPosition, int infoPosition, String s);

    void writeChecklistValue(int partPosition, int checklistPosition, String value);

    /**
     * The picture is given as raw bytes for the support at the given part and support positions. A
     * string is returned, and the call can throw.
     */
    String writeSupportValue(int partPosition, int requiredPicturePosition, byte[] picture) throws Exception;

    String writeProcessValue(int processPosition, byte[] picture) throws Exception;


    boolean getDropoff();

    boolean getFullDropoff();

    void updateWithRegistration(String registration) throws Exception;

    Long getCountSetIaReturn();

    int requiredProcessCount();

    int freeProcessCount();

    long getSumPrices();

    void addListener(WriteListener listener);

    void removeListener(WriteListener listener);

    boolean isLoadingData();

    void setLoadingData(boolean loadingData);

    boolean isValid();

    boolean hasSigner();

    boolean isMatrix();

    void save();

    boolean isGeolocEnabled();
}
