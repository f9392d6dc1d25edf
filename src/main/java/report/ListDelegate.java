/*
 * Callbacks for a report search: an error, or the found List.
 */
package report;

public interface ListDelegate {

    void onReportFindError(Exception err0);

    void onReportFindsuccess(List list);
}
