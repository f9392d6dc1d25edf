/*
 * Pairs a report Struct with an expanded flag that starts false.
 */
package com.talvivo.model;

import report.Struct;

public class ExpandableReport {
    public Boolean expanded;
    public Struct report;

    public ExpandableReport(Struct report) {
        this.report = report;
        this.expanded = false;
    }
}
