/*
 * Callbacks for closing a report: an error, or plain success.
 */
package report;

public interface CloseDelegate {

    void onCloseError(Exception err0);

    void onCloseSuccess();
}
