/*
 * Callbacks for a PDF download: an error, or the _pdf string.
 */
package report;

public interface PDFDownloadDelegate {

    void onPdfDownloadedError(Exception err0);

    void onPdfDownloadedSuccess(String _pdf);
}
