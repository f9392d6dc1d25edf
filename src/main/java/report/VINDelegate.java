/*
 * Callbacks for the VIN step: an error, or plain success.
 */
package report;

public interface VINDelegate {

    void onVINError(Exception err0);

    void onVINSuccess();
}
