/*
 * Callbacks for a full report load: an error, or its Struct.
 */
package report;

public interface FullDelegate {

    void onReportFullError(Exception err0);

    void onReportFullSuccess(Struct _report);
}
