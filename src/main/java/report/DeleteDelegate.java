/*
 * Callbacks for deleting a report: an error, or plain success.
 */
package report;

public interface DeleteDelegate {

    void onDeleteError(Exception err0);

    void onDeleteSuccess();
}
