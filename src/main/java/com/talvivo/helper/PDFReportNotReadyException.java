package com.talvivo.helper;

/**
 * The report's PDF is not made yet (the report is still being uploaded or processed).
 */
public class PDFReportNotReadyException extends Exception {
}
