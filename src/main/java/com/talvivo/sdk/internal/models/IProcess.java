/*
 * Defines one picture-taking process of a report. It covers its completion state, its minimum and
 * maximum picture counts, and its dropin and dropoff picture paths. It lists dropin and dropoff
 * damages by index below their counts, and damages can be created, added from a detected area, or
 * removed. Pictures are written from raw bytes and may throw. The getReturnIA and setReturnIA pair
 * carries a stored string result, and the compared flag records whether the process has been
 * compared.
 */
package com.talvivo.sdk.internal.models;

import report.CProcess;

public interface IProcess {
    int getPosition();

    void infosClean();
    void removeTemporary();

    String titleTr();
    String getDropinPicturePath();
    String getDropoffPicturePath();

    long getLastChangeTime();
    boolean isCompleted();

    IReport getReport();
    boolean getRequired();
    int maxPictureCount();
    int minPictureCount();
    boolean haveAnyPicture();
    boolean haveAnyDropoffPicture();
    void importDropinDamages();
    CProcess getAdditionnalPictureProcess(int position);

    int dropinDamageCount();
    IProcessInfos dropinDamageGet(int position);

    int dropoffDamageCount();
    IProcessInfos dropoffDamageGet(int position);

    boolean isAnnotationActive();
    String getOrientation();

    int createDamage(int type, float distX, float distY, float width, float height);

    boolean isFreePicture();
    boolean isPictureAllowed();
    String getIAModels();
    String getReturnIA();
    String getReturnIA(boolean asArray);
    void addInfos(int choice, String description, int goalType, int selectedArea, float top, float left, float bottom, float right);
    void removeDamage(IProcessInfos infos);
    void setCompared(boolean isCompared);

    boolean isCompared();

    void setReturnIA(String s);

    String getProcessCachedPath();

    String writeImage(byte[] picture, Boolean forDropoff) throws Exception;
}
