package com.talvivo.sdk.internal.exceptions;

/**
 * There is no report to show: nothing is loaded, or the loaded report can't be opened.
 */
public class NoValidReportException extends Exception {
}
