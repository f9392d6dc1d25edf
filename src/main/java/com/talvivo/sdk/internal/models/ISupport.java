/*
 * Defines one required picture of a part. It exposes dropin and dropoff paths, its owning part and
 * report, and a raw-byte image writer that may throw.
 */
package com.talvivo.sdk.internal.models;

public interface ISupport {
    int getPosition();
    boolean getRequired();
    void removeTemporary();

    String titleTr();
    String getDropinPath();

    boolean haveDropin();

    IPart getPart();

    String getDropoffPicturePath();

    String getDropoffPath();

    long getLastChangeTime();

    IReport getReport();

    boolean getDropoff();

    String writeImage(byte[] picture) throws Exception;

    void infosClean();

    boolean isCompleted();
}
