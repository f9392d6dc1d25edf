/*
 * Callback pair for an upload by the user: an error with its exception, or a bare success.
 */
package user;

public interface UploadDelegate {

    void onUploadError(Exception e);

    void onUploadSuccess();
}
