package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

/**
 * Counts over the report's photo process.
 */
public class ProcessHelper {

    /** Number of process photos still missing (required and not complete). */
    public static int getInvalidCount(IReport report) {
        ProcessAllPhotoList list = new ProcessAllPhotoList(report);
        int count = 0;
        for (int i = 0; i < list.count(); i++) {
            if (list.get(i).isInvalid()) count++;
        }
        return count;
    }
}
