/*
 * Callbacks for a signature upload: an error, or plain success.
 */
package report;

public interface SignPartDelegate {

    void onSignatureUploadError(Exception err0);

    void onSignatureUploadSuccess();
}
