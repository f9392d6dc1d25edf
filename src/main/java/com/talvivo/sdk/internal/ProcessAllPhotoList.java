package com.talvivo.sdk.internal;

import com.talvivo.sdk.internal.models.IReport;

/**
 * Every photo of the report's photo process, in order.
 */
public class ProcessAllPhotoList extends AbstractProcessPhotoList {
    public ProcessAllPhotoList(IReport report) {
        super(report);
    }
}
