/*
 * A checked exception that adds no fields or messages to what Exception provides.
 */
package com.talvivo.sdk.internal;

public class CurrentReportException extends Exception {
}
